/*
 * Groups dialog groups under an integer ID. getDialogFeldListe flattens their fields into one
 * list, and isHavingContents checks that list for any enabled option.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VorlageDialog extends DomainObject
{
	private static final long serialVersionUID = -5100157581059246552L;
	private int                id = -1;
	private List<DialogGruppe> dialogGruppenListe;

	public int getId() {
		return id;
	}
	public void setId(final int id) {
		this.id = id;
	}
	public List<DialogGruppe> getDialogGruppenListe() {
		return dialogGruppenListe;
	}
	public void setDialogGruppenListe(final List<DialogGruppe> dialogGruppenListe) {
		this.dialogGruppenListe = dialogGruppenListe;
	}

	/**
	 * Returns an immutable empty list when there are no groups; otherwise it returns a new list of
	 * all groups' fields in order, skipping groups whose field list is null.
	 */
	public List<DialogFeld> getDialogFeldListe()
	{
		if (dialogGruppenListe != null)
		{
			// TODO Duplikate vermeiden
			List<DialogFeld> flist = new ArrayList<>();

			for (DialogGruppe gruppe : dialogGruppenListe)
			{
				if (gruppe.getDialogFeldListe() != null)
				{
					flist.addAll(gruppe.getDialogFeldListe());
				}
			}

			return flist;
		}
		else
		{
			return Collections.emptyList();
		}
	}

	public boolean isHavingContents()
	{
		// getDialogFeldListe never returns null, so only the emptiness test matters; each call
		// rebuilds the list. The result is true when at least one field reports isOptEnabled.
		if ((getDialogFeldListe() != null) && !getDialogFeldListe().isEmpty())
		{
			return getDialogFeldListe().stream().anyMatch(t -> t.isOptEnabled());
		}
		
		return false;
	}

	@Override
	public String toString() {
		return "VorlageDialog [id=" + id + ", dialogGruppenListe="
				+ dialogGruppenListe + "]";
	}
}
