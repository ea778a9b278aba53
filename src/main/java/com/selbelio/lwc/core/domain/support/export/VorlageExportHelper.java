/*
 * Extends Vorlage with export and import state: a file id and a list of Baustein references. The
 * copy constructor takes the id, name, dot id, contents, file type, invalid flag and the script,
 * field and dialog-group lists from an existing Vorlage. The parts of the id and dot id are
 * exposed as flat numeric properties, the invalid flag as an integer, and each list can be grown
 * one item at a time.
 */
package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.DialogGruppe;
import com.selbelio.lwc.core.domain.Vorlage;
import com.selbelio.lwc.core.domain.VorlageBaustein;
import com.selbelio.lwc.core.domain.VorlageFeld;
import com.selbelio.lwc.core.domain.VorlageSkript;

import java.util.ArrayList;
import java.util.List;

public class VorlageExportHelper extends Vorlage implements DocumentMenuExportFileObjectHelper {
	private static final long serialVersionUID = -2966874520805497246L;

	/**
	 * only used for export and import
	 */
	private int fileId = -1;
	/**
	 * Null until setBausteinRefs or addBausteinRef is called, so getBausteinRefs may return null.
	 */
	private List<VorlageBaustein> bausteine;

	public VorlageExportHelper() {

	}

	public VorlageExportHelper(final Vorlage parent) {
		this();
		setId(parent.getId());
		setBezeichnung(parent.getBezeichnung());
		setDotID(parent.getDotID());
		setContents(parent.getContents());
		setFiletype(parent.getFiletype());
		setInvalid(parent.isInvalid());
		setScriptList(parent.getScriptList());
		setFieldList(parent.getFieldList());
		setDialogGruppenListe(parent.getDialogGruppenListe());
	}

	@Override
	public void setNr(final long nr) {
		getId().setNr(nr);
	}

	@Override
	public long getNr() {
		return getId().getNr();
	}

	@Override
	public void setFnr(final int fnr) {
		getId().setFnr(fnr);
	}

	@Override
	public int getFnr() {
		return getId().getFnr();
	}

	public long getDotNr() {
		return getDotID().getNr();
	}

	public void setDotNr(final long dotNr) {
		// Changes the dot id object in place instead of assigning a new one; the same holds for
		// setDotFnr.
		getDotID().setNr(dotNr);
	}

	public int getDotFnr() {
		return getDotID().getFnr();
	}

	public void setDotFnr(final int dotFnr) {
		getDotID().setFnr(dotFnr);
	}

	public int getAktuell() {
		// Returns 1 when the template is flagged invalid and 0 otherwise.
		return isInvalid() ? 1 : 0;
	}

	public void setAktuell(final int aktuell) {
		// Only exactly 1 marks the template invalid; for example 0 or 2 both clear the flag.
		setInvalid(aktuell == 1);
	}

	@Override
	public int getFileId() {
		return fileId;
	}

	@Override
	public void setFileId(final int fileId) {
		this.fileId = fileId;
	}

	/**
	 * @return the bausteine
	 */
	public List<VorlageBaustein> getBausteinRefs() {
		return bausteine;
	}

	/**
	 * @param bausteine the bausteine to set
	 */
	public void setBausteinRefs(final List<VorlageBaustein> bausteine) {
		this.bausteine = bausteine;
	}

	public void addBausteinRef(final VorlageBaustein baustein) {
		// Creates the list on first use, so adding works on a helper built with the no-argument
		// constructor.
		if (bausteine == null) {
			bausteine = new ArrayList<>();
		}
		bausteine.add(baustein);
	}

	public void addField(final VorlageFeld field) {
		// Same lazy creation for the inherited field list: the new list is stored through
		// setFieldList and then read back with getFieldList before the add.
		if (getFieldList() == null) {
			this.setFieldList(new ArrayList<>());
		}
		this.getFieldList().add(field);
	}

	public void addScript(final VorlageSkript script) {
		if (getScriptList() == null) {
			this.setScriptList(new ArrayList<>());
		}
		this.getScriptList().add(script);
	}

	public void addDialogGruppe(final DialogGruppe gruppe) {
		if (getDialogGruppenListe() == null) {
			this.setDialogGruppenListe(new ArrayList<>());
		}
		this.getDialogGruppenListe().add(gruppe);
	}

}
