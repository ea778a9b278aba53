package com.selbelio.lwc.core.domain.support.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Enthält mehrere Freifeld-Suchparameter und speichert, wofür das Suchergebnis verwendet wird (Filter in GUIs).
 *
 */
public class FreiFeldSearchParams implements Serializable {

	private static final long serialVersionUID = 6882063565685684338L;

	/** spezifiziert den Bereich für den die Freifeld-Suchparameter genutzt werden sollen, also Akten, Personen, Gerichte, Manager... */
	private int kategorieID = -1;
	/** Aktenart-ID der Akte, falls kategorieID AKTE und nur für diese Aktenart Suchkriterien (z.B. für Filter) verwendet werden sollen */
	private int aktenartID = -1;

	/**
	 * getParams recreates the list when it is null, which can happen after deserialization or use
	 * of the private constructor.
	 */
	private List<FreiFeldSearchParam> params = new ArrayList<>();

	private FreiFeldSearchParams() {}

	public FreiFeldSearchParams(final int kategorieID) {
		this.kategorieID = kategorieID;
	}

	public FreiFeldSearchParams(final int kategorieID, final int aktenartID) {
		this.kategorieID = kategorieID;
		this.aktenartID = aktenartID;
	}

	public List<FreiFeldSearchParam> getParams() {
		if(this.params == null) {
			this.params = new ArrayList<>();
		}
		return this.params;
	}

	public void add(final FreiFeldSearchParam param) {
		// null entries are not filtered out and are stored.
		getParams().add(param);
	}

	public void remove(String id) {
		// Matches on the random UUID of each parameter, not on feldID, so only that exact instance
		// is removed.
		getParams().removeIf(p -> p.getId().equals(id));
	}

	public void addAll(final Collection<? extends FreiFeldSearchParam> parameters) {
		// A null collection is ignored instead of throwing.
		if (parameters != null)
			getParams().addAll(parameters);
	}

	public void clear() {
		getParams().clear();
	}

	public int getKategorieID() {
		return kategorieID;
	}

	public int getAktenartID() {
		return aktenartID;
	}

	public void setAktenartID(int aktenartID) {
		this.aktenartID = aktenartID;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof FreiFeldSearchParams)) {
			return false;
		}

		final FreiFeldSearchParams that = (FreiFeldSearchParams) o;

		// Only the parameter lists are compared, in order; kategorieID and aktenartID play no
		// part, so filters for different categories with the same entries are equal.
		return getParams().equals(that.getParams());

	}

	@Override
	public int hashCode() {
		return getParams().hashCode();
	}

	@Override
	public String toString() {
		return "FreiFeldSearchParams{" +
				"kategorieID=" + kategorieID +
				", params=" + params +
				'}';
	}
}
