package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.DocumentMenuItem;
import com.selbelio.lwc.core.domain.DomainObject;
import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.TreeNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Wrapper for TreeNode of DocumentMenuItems.
 */
public class DocumentMenuTreeNodeWrapper extends DomainObject {
	private static final long serialVersionUID = -7793524715204061907L;

	/**
	 * The default node holds a fresh DocumentMenuItem, so the delegating getters and setters work
	 * on a wrapper built with the no-arg constructor.
	 */
	private TreeNode<DocumentMenuItem> node = new TreeNode<>(new DocumentMenuItem());

	public DocumentMenuTreeNodeWrapper() {
		super();
	}

	/**
	 * Wraps the given node without copying it; changes made through this wrapper show up in that
	 * tree. A null node makes getChildren return an empty list, but every delegating accessor then
	 * throws.
	 */
	public DocumentMenuTreeNodeWrapper(final TreeNode<DocumentMenuItem> node) {
		this();
		this.node = node;
	}

	/**
	 * @return a list (or empty list, if there are none) of all Children of the
	 *         wrapped TreeNode, each wrapped in a DocumentMenuTreeNodeWrapper
	 */
	public List<DocumentMenuTreeNodeWrapper> getChildren() {
		// A leaf or a null node yields an immutable empty list, so callers must not add to the
		// result.
		if (node != null && node.getNumberOfChildren() > 0) {
			final List<DocumentMenuTreeNodeWrapper> childs = new ArrayList<DocumentMenuTreeNodeWrapper>(node.getNumberOfChildren());
			// Each call builds new wrappers over the same child nodes, so two calls never return
			// identical wrapper objects, but edits through either reach the same data.
			for (final TreeNode<DocumentMenuItem> child : node.getChildren()) {
				childs.add(new DocumentMenuTreeNodeWrapper(child));
			}

			return childs;
		}
		else {
			return Collections.emptyList();
		}
	}

	/**
	 * Appends the wrapped nodes of each element in iteration order and always returns true; a null
	 * collection or a null element throws.
	 */
	public boolean addAll(final Collection<DocumentMenuTreeNodeWrapper> c) {
		for (final DocumentMenuTreeNodeWrapper child : c) {
			node.addChild(child.node);
		}
		return true;
	}

	/**
	 * Links the other wrapper's node itself, not a copy, so both wrappers share that subtree
	 * afterwards.
	 */
	public void addChild(final DocumentMenuTreeNodeWrapper wrapper) {
		node.addChild(wrapper.node);
	}

	/**
	 * @return the wrapped TreeNode
	 */
	public TreeNode<DocumentMenuItem> getDocumentMenuItemTreeNode() {
		return node;
	}

	/*
	 * Following get/setters delegate to the DocumentMenuItem of the wrapped tree
	 * node.
	 */

	/**
	 * @return the documentMenuItem.docID_FNr
	 */
	public int getMenuItemFNr() {
		return node.getData().getDocID_FNr();
	}

	/**
	 * @param docID_FNr the documentMenuItem.docID_FNr to set
	 */
	public void setMenuItemFNr(final int docID_FNr) {
		node.getData().setDocID_FNr(docID_FNr);
	}

	/**
	 * @return the documentMenuItem.docID_Nr
	 */
	public String getMenuItemNr() {
		return node.getData().getDocID_Nr();
	}

	/**
	 * @param docID_Nr the documentMenuItem.docID_Nr to set
	 */
	public void setMenuItemNr(final String docID_Nr) {
		node.getData().setDocID_Nr(docID_Nr);
	}

	/**
	 * @return the documentMenuItem.templateID.fnr
	 */
	public int getTemplateFnr() {
		return node.getData().getTemplateID().getFnr();
	}

	/**
	 * @param templateFnr the documentMenuItem.templateID.fnr to set
	 */
	public void setTemplateFnr(final int templateFnr) {
		// A new FID is built rather than changing the existing one, keeping the current nr and
		// replacing only fnr; a null templateID throws here.
		final FID newTemplateID = new FID(templateFnr, node.getData().getTemplateID().getNr());
		node.getData().setTemplateID(newTemplateID);
	}

	/**
	 * @return the documentMenuItem.templateID.nr
	 */
	public long getTemplateNr() {
		return node.getData().getTemplateID().getNr();
	}

	/**
	 * @param templateNr the documentMenuItem.templateID.nr to set
	 */
	public void setTemplateNr(final long templateNr) {
		// Same as setTemplateFnr with the roles swapped: the current fnr is kept and only nr is
		// replaced.
		final FID newTemplateID = new FID(node.getData().getTemplateID().getFnr(), templateNr);
		node.getData().setTemplateID(newTemplateID);
	}

	/**
	 * @return the documentMenuItem.bezeichnung
	 */
	public String getBezeichnung() {
		return node.getData().getBezeichnung();
	}

	/**
	 * @param bezeichnung the documentMenuItem.bezeichnung to set
	 */
	public void setBezeichnung(final String bezeichnung) {
		node.getData().setBezeichnung(bezeichnung);
	}

	/**
	 * @return the documentMenuItem.typ
	 */
	public int getTyp() {
		return node.getData().getTyp();
	}

	/**
	 * @param typ the documentMenuItem.typ to set
	 */
	public void setTyp(final int typ) {
		node.getData().setTyp(typ);
	}

	/**
	 * @return the documentMenuItem.standortID
	 */
	public int getStandortNr() {
		return node.getData().getStandortID();
	}

	/**
	 * @param standortNr documentMenuItem.standortID to set
	 */
	public void setStandortNr(final int standortNr) {
		node.getData().setStandortID(standortNr);
	}

	/**
	 * @return the documentMenuItem.anmerkung
	 */
	public String getBemerkung() {
		return node.getData().getAnmerkung();
	}

	/**
	 * @param bemerkung the documentMenuItem.anmerkung to set
	 */
	public void setBemerkung(final String bemerkung) {
		node.getData().setAnmerkung(bemerkung);
	}

	/**
	 * @return the documentMenuItem.autor
	 */
	public String getAuthor() {
		return node.getData().getAutor();
	}

	/**
	 * @param author documentMenuItem.autor to set
	 */
	public void setAuthor(final String author) {
		node.getData().setAutor(author);
	}

	/**
	 * @return the documentMenuItem.kategorie
	 */
	public String getKategorie() {
		return node.getData().getKategorie();
	}

	/**
	 * @param kategorie the documentMenuItem.kategorie to set
	 */
	public void setKategorie(final String kategorie) {
		node.getData().setKategorie(kategorie);
	}

	/**
	 * @return the documentMenuItem.manager
	 */
	public String getManager() {
		return node.getData().getManager();
	}

	/**
	 * @param manager the documentMenuItem.manager to set
	 */
	public void setManager(final String manager) {
		node.getData().setManager(manager);
	}

	/**
	 * @return the documentMenuItem.thema
	 */
	public String getThema() {
		return node.getData().getThema();
	}

	/**
	 * @param thema the documentMenuItem.thema to set
	 */
	public void setThema(final String thema) {
		node.getData().setThema(thema);
	}

}
