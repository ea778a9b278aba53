package com.selbelio.rest.provider;

import com.selbelio.lwc.core.domain.TreeNode;
import com.selbelio.lwc.core.domain.VitaOrdner;

import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Adapts a TreeNode<VitaOrdner> hierarchy to a JFace tree viewer. Every method casts its argument
 * to TreeNode without checking, so the viewer input and every element must be a TreeNode or a
 * ClassCastException follows. getElements passes the input to getChildren, so the root node itself
 * is never shown, only its children.
 */
public class TreeContentProvider implements ITreeContentProvider {
	public Object[] getElements(final Object inputElement) {
		// The top-level input is the root TreeNode; its children are the top-level folders.
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(final Object parentElement) {
		@SuppressWarnings("unchecked")
		final
		TreeNode<VitaOrdner> tn = (TreeNode<VitaOrdner>) parentElement;
		// The viewer receives the children in the order the node holds them.
		return tn.getChildren().toArray();
	}

	@Override
	public Object getParent(final Object element) {
		@SuppressWarnings("unchecked")
		final
		TreeNode<VitaOrdner> tn = (TreeNode<VitaOrdner>) element;
		return tn.getParent();
	}

	@Override
	public boolean hasChildren(final Object element) {
		@SuppressWarnings("unchecked")
		final
		TreeNode<VitaOrdner> tn = (TreeNode<VitaOrdner>) element;
		return tn.hasChildren();
	}
}
