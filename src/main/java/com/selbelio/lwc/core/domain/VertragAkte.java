/*
 * Extends Akte into a contract file, adding contract text fields, a fixed term object, a
 * replaceable term extension, financial data, a status and two SID references. Text fields start
 * as empty strings and nested objects as fresh instances. The null-tolerant setters keep
 * laufzeitExt and vertragStatus non-null. The document type is split between the inherited
 * dokumenttyp and vertrDokumenttyp, and each getter falls back to the other when its own value is
 * blank. Equality and hashing are left to Akte.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

import java.util.Objects;

/**
 * The list names this class's own fields and dotted paths into laufzeit and finanzdaten.
 * laufzeitExt, wiedervorlageID and vitaItemID are not among them.
 */
@DBUpdateCheck(fields = { "produkt", "artikelNr", "vertragsart", "region", "wettbewerbsbeschraenkung",
		"geltendesRecht", "aktuell", "aehnliche", "aenderungen", "schlichtungsklausel", "kuendigungsregel",
		"statustext", "vertrDokumenttyp", "verletzungsklausel", "laufzeit.vertragsschluss", "laufzeit.vertragsbeginn",
		"laufzeit.vertragsende", "laufzeit.befristungsart", "laufzeit.kuendigungsart", "laufzeit.minLaufzeit",
		"laufzeit.minLaufzeitEinheit", "laufzeit.kuendigungsFrist", "laufzeit.kuendigungsfristEinheit",
		"finanzdaten.forderungFest", "finanzdaten.forderungFestBetrag", "finanzdaten.forderungLaufend",
		"finanzdaten.forderungLaufendBetrag", "finanzdaten.verbindlichkeitFest", "finanzdaten.verbindlichkeitFestBetrag",
		"finanzdaten.verbindlichkeitLaufend", "finanzdaten.verbindlichkeitLaufendBetrag",
		"finanzdaten.patentProvision", "finanzdaten.trademarkProvision", "finanzdaten.copyrightProvision",
		"vertragStatusID" }, inheritSuperclassFields = false)
public class VertragAkte extends Akte {
	private static final long serialVersionUID = -6579580419938954397L;

	// Unlike the other fields, this flag defaults to true and reports true until set otherwise.
	private boolean verletzungsklausel = true;

	// Text fields start empty rather than null, but the setters store whatever they receive, null
	// included.
	private String produkt = "";
	private String artikelNr = "";
	private String vertragsart = "";
	private String region = "";
	private String wettbewerbsbeschraenkung = "";
	private String geltendesRecht = "";

	private String aktuell = "";
	private String aehnliche = "";
	private String aenderungen = "";

	private String schlichtungsklausel = "";
	private String kuendigungsregel = "";

	private String statustext = "";
	private String vertrDokumenttyp = "";

	// Final and without a setter, like finanzdaten. Callers change the term by mutating the
	// returned object, and the instance can never be swapped or become null.
	private final VertragLaufzeit laufzeit = new VertragLaufzeit();

	private VertragLaufzeitExt laufzeitExt = new VertragLaufzeitExt();
	private final VertragFinanzdaten finanzdaten = new VertragFinanzdaten();
	private VertragStatus vertragStatus = new VertragStatus();

	private SID wiedervorlageID = new SID();
	private SID vitaItemID = new SID();

	public VertragAkte() {
		super();
	}

	// Always true here, so code holding an Akte can tell this subtype apart.
	@Override
	public boolean isVertragsAkte() {
		return true;
	}

	public void setVerletzungsklausel(final boolean verletzungsklausel) {
		this.verletzungsklausel = verletzungsklausel;
	}

	public boolean isVerletzungsklausel() {
		return verletzungsklausel;
	}

	public void setProdukt(final String produkt) {
		this.produkt = produkt;
	}

	public String getProdukt() {
		return produkt;
	}

	public void setArtikelNr(final String artikelNr) {
		this.artikelNr = artikelNr;
	}

	public String getArtikelNr() {
		return artikelNr;
	}

	public void setVertragsart(final String vertragsart) {
		this.vertragsart = vertragsart;
	}

	public String getVertragsart() {
		return vertragsart;
	}

	public void setRegion(final String region) {
		this.region = region;
	}

	public String getRegion() {
		return region;
	}

	public void setWettbewerbsbeschraenkung(final String wettbewerbsbeschraenkung) {
		this.wettbewerbsbeschraenkung = wettbewerbsbeschraenkung;
	}

	public String getWettbewerbsbeschraenkung() {
		return wettbewerbsbeschraenkung;
	}

	public void setGeltendesRecht(final String geltendesRecht) {
		this.geltendesRecht = geltendesRecht;
	}

	public String getGeltendesRecht() {
		return geltendesRecht;
	}

	public void setAktuell(final String aktuell) {
		this.aktuell = aktuell;
	}

	public String getAktuell() {
		return aktuell;
	}

	public void setAehnliche(final String aehnliche) {
		this.aehnliche = aehnliche;
	}

	public String getAehnliche() {
		return aehnliche;
	}

	public void setAenderungen(final String aenderungen) {
		this.aenderungen = aenderungen;
	}

	public String getAenderungen() {
		return aenderungen;
	}

	public void setSchlichtungsklausel(final String schlichtungsklausel) {
		this.schlichtungsklausel = schlichtungsklausel;
	}

	public String getSchlichtungsklausel() {
		return schlichtungsklausel;
	}

	public void setKuendigungsregel(final String kuendigungsregel) {
		this.kuendigungsregel = kuendigungsregel;
	}

	public String getKuendigungsregel() {
		return kuendigungsregel;
	}

	public void setStatustext(final String statustext) {
		this.statustext = statustext;
	}

	public String getStatustext() {
		return statustext;
	}

	@Override
	public String getDokumenttyp() {
		// A non-blank inherited dokumenttyp wins; otherwise the contract-specific value is
		// returned. Example: dokumenttyp "" with vertrDokumenttyp "V" yields "V".
		if (!isBlank(dokumenttyp)) {
			return dokumenttyp;
		}
		return vertrDokumenttyp;
	}

	public void setVertrDokumenttyp(final String vertrDokumenttyp) {
		this.vertrDokumenttyp = vertrDokumenttyp;
	}

	public String getVertrDokumenttyp() {
		// Mirrors getDokumenttyp with the priority reversed. With vertrDokumenttyp "V" and
		// dokumenttyp "D", this returns "V" while getDokumenttyp returns "D".
		if (!isBlank(vertrDokumenttyp)) {
			return vertrDokumenttyp;
		}
		return dokumenttyp;
	}

	public SID getWiedervorlageID() {
		return wiedervorlageID;
	}

	public void setWiedervorlageID(final SID wiedervorlageID) {
		this.wiedervorlageID = wiedervorlageID;
	}

	public SID getVitaItemID() {
		return vitaItemID;
	}

	public void setVitaItemID(final SID vitaItemID) {
		this.vitaItemID = vitaItemID;
	}

	public VertragLaufzeit getLaufzeit() {
		return laufzeit;
	}

	public VertragLaufzeitExt getLaufzeitExt() {
		return laufzeitExt;
	}

	/**
	 * @param laufzeitExt
	 *            the laufzeitExt to set
	 */
	public void setLaufzeitExt(final VertragLaufzeitExt laufzeitExt) {
		// A null argument is replaced by a new empty instance, so getLaufzeitExt never returns
		// null.
		this.laufzeitExt = Objects.requireNonNullElseGet(laufzeitExt, VertragLaufzeitExt::new);
	}

	public VertragFinanzdaten getFinanzdaten() {
		return finanzdaten;
	}

	public VertragStatus getVertragStatus() {
		return vertragStatus;
	}

	public void setVertragStatus(final VertragStatus vertragStatus) {
		// Applies the same null replacement as setLaufzeitExt, which keeps getVertragStatus
		// non-null.
		this.vertragStatus = Objects.requireNonNullElseGet(vertragStatus, VertragStatus::new);
	}

	// Delegates to Akte, so none of the fields, nested objects or IDs declared here affect
	// hashing. This stays consistent with equals, which delegates the same way.
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		return super.equals(obj);
	}

}
