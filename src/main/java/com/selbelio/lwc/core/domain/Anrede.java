/*
 * Holds one salutation entry: a numeric id, a key, a du/Sie flag, a grammatical gender code, a
 * person-kind mapping, a prefix, and the text pieces printed in address lines or put in for the
 * letter opening and closing placeholders. Static constants supply the default keys, the numeric
 * gender codes and the gender letter codes. Identity rests on id alone: hashCode uses only id, and
 * equals needs the parent's equality plus a matching id. isDefault marks entries that carry any
 * preset text for creating a person's master data.
 */
package com.selbelio.lwc.core.domain;

public class Anrede extends DomainObject {

	private static final long	serialVersionUID	= 3063760325895925509L;

	/**
	 * Preset key values for schluessel. Nothing in this class checks that a stored key is one of
	 * them.
	 */
	public static final String	DEFAULT_HERR		= "DEFAULT0";
	public static final String	DEFAULT_FRAU		= "DEFAULT1";
	public static final String	DEFAULT_FIRMA_W		= "DEFAULT2";
	public static final String	DEFAULT_FIRMA_M		= "DEFAULT3";
	public static final String	DEFAULT_DIVERS		= "DEFAULT5";
	public static final String	DEFAULT_UNBESTIMMT	= "DEFAULT6";

	/**
	 * Numeric codes meant for the sprachgeschlecht field. The setter takes any int without
	 * checking it against this set.
	 */
	public static final int		SPRACHGESCHLECHT_UNDEFINED		= 0;
	public static final int		SPRACHGESCHLECHT_HERR			= 1;
	public static final int		SPRACHGESCHLECHT_FRAU			= 2;
	public static final int		SPRACHGESCHLECHT_FIRMA_W		= 3;
	public static final int		SPRACHGESCHLECHT_FIRMA_M		= 4;
	public static final int		SPRACHGESCHLECHT_DIVERS			= 5;
	public static final int		SPRACHGESCHLECHT_UNBESTIMMT		= 6;

	/**
	 * Kuerzel fuer Sprachgeschlecht "maennlich"
	 */
	public static final String	SPRACHGESCHLECHT_KUERZEL_M = "M";

	/**
	 * Kuerzel fuer Sprachgeschlecht "weiblich"
	 */
	public static final String	SPRACHGESCHLECHT_KUERZEL_W = "W";

	/**
	 * A letter code with no description here; it is used only where other code refers to it.
	 */
	public static final String	SPRACHGESCHLECHT_KUERZEL_I = "I";

	/**
	 * Kuerzel fuer Sprachgeschlecht "divers"
	 */
	public static final String	SPRACHGESCHLECHT_KUERZEL_D = "D";

	/**
	 * Kuerzel fuer Sprachgeschlecht "unbestimmt"
	 */
	public static final String	SPRACHGESCHLECHT_KUERZEL_U = "U";

	/**
	 * The only field that takes part in hashCode and equals.
	 */
	private int				id;
	private String			schluessel;

	/** Du- oder Sie-Anrede */
	private boolean			anredeDu;

	/**
	 * Das Sprachgeschlecht dieses Eintrages.
	 */
	private int				sprachgeschlecht;

	/**
	 * Zuordnung des Anredeobjektes zu einer Person<br/>
	 * 1=herrAnrede<br/>
	 * 2=frauAnrede<br/>
	 * 3=firmaAnrede<br/>
	 */
	private int				herrfraufirma = 0;
	/**
	 * Stored and returned as given; it is not part of toString.
	 */
	private String			prefix;

	/** Wird in Adresszeile der Beteiligten statt dem Namen gedruckt */
	private String			adresszeile;

	/** Briefende (ersetzt Platzhalter {#Anrede.Briefende#}) */
	private String			briefende;

	/** Briefanfang (ersetzt Platzhalter {#Anrede.Briefanfang#}) */
	private String			briefanfang;

	/** Voreinstellung bei Stammdaten-Anlage einer Person */
	private String			voreinstellung;

	public Anrede() {

	}

	public int getId() {
		return id;
	}

	public void setId(final int newId) {
		this.id = newId;
	}

	/**
	 * Setzt den Schluessel der Anrede
	 *
	 * @param schluessel Der uebergebene Schluessel
	 */
	public void setSchluessel(final String schluessel) {
		this.schluessel = schluessel;
	}

	/**
	 * @return Der Schluessel der Anrede
	 */
	public String getSchluessel() {
		return schluessel;
	}

	public void setAnredeDu(final boolean anredeDu) {
		this.anredeDu = anredeDu;
	}

	public boolean isAnredeDu() {
		return anredeDu;
	}

	public void setSprachgeschlecht(final int sprachgeschlecht) {
		this.sprachgeschlecht = sprachgeschlecht;
	}

	public int getSprachgeschlecht() {
		return sprachgeschlecht;
	}

	public void setHerrfraufirma(final int herrfraufirma) {
		this.herrfraufirma = herrfraufirma;
	}

	public int getHerrfraufirma() {
		return herrfraufirma;
	}

	public void setPrefix(final String prefix) {
		this.prefix = prefix;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setAdresszeile(final String adresszeile) {
		this.adresszeile = adresszeile;
	}

	public String getAdresszeile() {
		return adresszeile;
	}

	public void setBriefende(final String briefende) {
		this.briefende = briefende;
	}

	public String getBriefende() {
		return briefende;
	}

	public void setBriefanfang(final String briefanfang) {
		this.briefanfang = briefanfang;
	}

	public String getBriefanfang() {
		return briefanfang;
	}

	public void setVoreinstellung(final String voreinstellung) {
		this.voreinstellung = voreinstellung;
	}

	public String getVoreinstellung() {
		return voreinstellung;
	}

	/**
	 * Any non-blank voreinstellung makes this a default entry, whatever its content. The blank
	 * test comes from the inherited isBlank.
	 */
	public boolean isDefault() {
		return !isBlank(getVoreinstellung());
	}

	/**
	 * Leaves out schluessel and prefix, so two entries that differ only in those print the same.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("Anrede [ID=");
		builder.append(id);
		builder.append(", anredeDu=");
		builder.append(anredeDu);
		builder.append(", sprachgeschlecht=");
		builder.append(sprachgeschlecht);
		builder.append(", herrfraufirma=");
		builder.append(herrfraufirma);
		builder.append(", adresszeile=");
		builder.append(adresszeile);
		builder.append(", briefende=");
		builder.append(briefende);
		builder.append(", briefanfang=");
		builder.append(briefanfang);
		builder.append(", voreinstellung=");
		builder.append(voreinstellung);
		builder.append("]");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		// Depends only on id. For example, id 5 gives 31 * 1 + 5 = 36, so equal ids always hash
		// alike and stay consistent with equals.
		final int prime = 31;
		int result = 1;
		result = prime * result + id;
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The parent's check runs before the type and id checks. Both sides must pass it even when
		// their ids match.
		if (!super.equals(obj)) {
			return false;
		}
		if (!(obj instanceof Anrede)) {
			return false;
		}
		final Anrede other = (Anrede) obj;
		if (id != other.id) {
			return false;
		}
		return true;
	}

}
