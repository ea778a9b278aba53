/*
 * Identifies a court by five integer parts: category, land, OLG, LG and AG, each -1 until set.
 * getIdString and stringToGerichtID convert the parts to and from an underscore-joined string. The
 * same five parts drive equals, hashCode, compareTo, isValid and clear. copy and clone both go
 * through the copy constructor, which also carries over the inherited additional key.
 */
package com.selbelio.lwc.core.domain;

public class GerichtID extends ID implements Cloneable
{

	private static final long serialVersionUID = 1406068154116792011L;

	public static final int GER_KAT_ORD_GOV = 1;

	public static final int GER_KAT_TD14_B_ARG = 7;

	public static final int GER_KAT_TD14_B_FIG = 8;

	public static final int GER_KAT_TD14_B_ZVG = 9;

	public static final int GER_KAT_TD14_B_AGH = 10;

	public static final int GER_KAT_TD14_B_AGI = 11;

	public static final int GER_KAT_TD14_B_JVA = 12;

	public static final int GER_KAT_TD14_B_VST = 13;

	public static final int GER_KAT_TD14_B_SON = 14;

	public static final int GER_KAT_TD14_B_PAR = 15;

	public static final int GER_KAT_TD14_B_AGR = 16;

	public static final int GER_KAT_TD14_B_STA = 17;

	public static final int GER_KAT_TD14_B_NOT = 18;

	public static final int GER_KAT_TD14_B_VFG = 19;

	public static final int GER_KAT_TD14_B_VWG = 20;

	public static final int GER_KAT_TD14_B_SOG = 21;

	public static final String GERICHT_ID_DELIMITER = "_"; //$NON-NLS-1$

	/**
	 * A null id maps to an empty string, which stringToGerichtID turns back into null.
	 */
	public static String gerichtIDToString(GerichtID id) {
		return id != null ? id.getIdString() : ""; //$NON-NLS-1$
	}

	public static GerichtID stringToGerichtID(String idString) {
		if (isBlank(idString)) {
			return null;
		}

		// Parses 1_2_3_4_5 into category 1, land 2, OLG 3, LG 4 and AG 5. Any other number of
		// parts gives null. A part that is not an integer makes Integer.parseInt throw
		// NumberFormatException.
		final String[] sa = idString.split(GERICHT_ID_DELIMITER);

		if (sa.length != 5) {
			return null;
		}

		return new GerichtID(
			Integer.parseInt(sa[0]), Integer.parseInt(sa[1]), Integer.parseInt(sa[2]), Integer.parseInt(sa[3]),
			Integer.parseInt(sa[4]));
	}

	/**
	 * -1 marks a part as unset: isValid needs all five parts set, and clear resets them to -1.
	 */
	private int idKategorie = -1;

	private int idLand = -1;

	private int idOLG = -1;

	private int idLG = -1;

	private int idAG = -1;

	public GerichtID() {
		super();
	}

	public GerichtID(int idKategorie) {
		this();
		setIdKategorie(idKategorie);
	}

	public GerichtID(int idKategorie, int idLand, int idOLG, int idLG, int idAG) {
		this(idKategorie);
		setIdLand(idLand);
		setIdOLG(idOLG);
		setIdLG(idLG);
		setIdAG(idAG);
	}

	/**
	 * A null source leaves all parts at -1. Otherwise all five parts and the additional key are
	 * copied.
	 */
	public GerichtID(GerichtID id) {
		this();

		if (id != null) {
			setIdOLG(id.getIdOLG());
			setIdLG(id.getIdLG());
			setIdAG(id.getIdAG());

			setIdKategorie(id.getIdKategorie());
			setIdLand(id.getIdLand());

			setAdditionalKey(id.getAdditionalKey());
		}
	}

	public int getIdKategorie() {
		return idKategorie;
	}

	public void setIdKategorie(int idKategorie) {
		this.idKategorie = idKategorie;
	}

	public int getIdLand() {
		return idLand;
	}

	public void setIdLand(int idLand) {
		this.idLand = idLand;
	}

	public int getIdOLG() {
		return idOLG;
	}

	public void setIdOLG(int idOLG) {
		this.idOLG = idOLG;
	}

	public int getIdLG() {
		return idLG;
	}

	public void setIdLG(int idLG) {
		this.idLG = idLG;
	}

	public int getIdAG() {
		return idAG;
	}

	public void setIdAG(int idAG) {
		this.idAG = idAG;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from 1 rather than super.hashCode(), so only the five parts count. Because equals
		// also requires all five to match, equal ids always hash alike.
		int result = 1;
		result = (prime * result) + idAG;
		result = (prime * result) + idKategorie;
		result = (prime * result) + idLG;
		result = (prime * result) + idLand;
		result = (prime * result) + idOLG;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!super.equals(obj)) {
			return false;
		}

		if (obj instanceof GerichtID) {
			final GerichtID other = (GerichtID) obj;

			if (idKategorie != other.idKategorie) {
				return false;
			}
			if (idLand != other.idLand) {
				return false;
			}
			if (idOLG != other.idOLG) {
				return false;
			}
			if (idLG != other.idLG) {
				return false;
			}
			if (idAG != other.idAG) {
				return false;
			}
			return true;
		}

		return false;
	}

	@Override
	public GerichtID clone() {
		return copy();
	}

	public GerichtID copy() {
		return new GerichtID(this);
	}

	public String getIdString() {
		// Joins the five parts with the delimiter, in the order stringToGerichtID reads them, so
		// 1_2_3_4_5 round-trips. Unset parts appear as -1.
		return String.format(
			"%d%s%d%s%d%s%d%s%d", //$NON-NLS-1$
			getIdKategorie(), GERICHT_ID_DELIMITER, getIdLand(), GERICHT_ID_DELIMITER, getIdOLG(), GERICHT_ID_DELIMITER,
			getIdLG(), GERICHT_ID_DELIMITER, getIdAG());
	}

	@Override
	public String toString() {
		return "GerichtID{" + //$NON-NLS-1$
			"idKategorie=" + idKategorie + //$NON-NLS-1$
			", idLand=" + idLand + //$NON-NLS-1$
			", idOLG=" + idOLG + //$NON-NLS-1$
			", idLG=" + idLG + //$NON-NLS-1$
			", idAG=" + idAG + //$NON-NLS-1$
			'}';
	}

	@Override
	public boolean isValid() {
		return (idKategorie != -1) && (idLand != -1) && (idOLG != -1) && (idLG != -1) && (idAG != -1);
	}

	/**
	 * Orders by category, then land, OLG, LG and AG, and returns at the first difference. When all
	 * five parts match, or the argument is not a GerichtID, res stays 0.
	 */
	@Override
	public int compareTo(Object o) {
		final int res = 0;

		if (o instanceof GerichtID) {
			final GerichtID id = (GerichtID) o;

			if (equals(id)) {
				return 0;
			}

			if (getIdKategorie() > id.getIdKategorie()) {
				return 1;
			}

			if (getIdKategorie() < id.getIdKategorie()) {
				return -1;
			}

			if (getIdLand() > id.getIdLand()) {
				return 1;
			}

			if (getIdLand() < id.getIdLand()) {
				return -1;
			}

			if (getIdOLG() > id.getIdOLG()) {
				return 1;
			}

			if (getIdOLG() < id.getIdOLG()) {
				return -1;
			}

			if (getIdLG() > id.getIdLG()) {
				return 1;
			}

			if (getIdLG() < id.getIdLG()) {
				return -1;
			}

			if (getIdAG() > id.getIdAG()) {
				return 1;
			}

			if (getIdAG() < id.getIdAG()) {
				return -1;
			}
		}

		return res;
	}

	@Override
	public void clear() {
		// Also resets the inherited additional key, so a cleared id fails isValid and matches a
		// newly built one in all five parts.
		setAdditionalKey(-1L);
		setIdKategorie(-1);
		setIdLand(-1);
		setIdOLG(-1);
		setIdLG(-1);
		setIdAG(-1);
	}
}
