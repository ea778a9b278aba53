/*
 * Adds an output-format code and an include-values flag to the search filters inherited from
 * AkteSearchExtParams, so one object carries both the filters of the search and how its result
 * list is rendered. The class declares its own unlimited-results value of Integer.MAX_VALUE and
 * format codes 1 to 5 rather than taking them from BaseReportParams, which it does not extend.
 * setOutputFormat stores any int without checking it against those codes. toString calls nearly
 * every inherited getter to print the full state.
 */
package com.selbelio.lwc.core.domain.support.reports;

import com.selbelio.lwc.core.domain.support.search.AkteSearchExtParams;

import java.io.Serializable;

/**
 * Bean mit der getAktenListe-Parameter-Zusammenfassung
 *
 */
public class AktenListeReportParams extends AkteSearchExtParams implements Serializable {
	private static final long serialVersionUID = -7404240136065214674L;

	/** Unbegrenzte Anzahl Ergebnisse */
	public static final int UNLIMITED_RESULTS = Integer.MAX_VALUE;
	
	/**
	 * Refers to OUTPUT_FORMAT_PDF before it is declared; this compiles because the name is
	 * qualified by the class. Because OUTPUT_FORMAT_PDF is a constant expression, the default is 1
	 * and not the int default 0, and changing the PDF code changes this default with it.
	 */
	public static final int OUTPUT_FORMAT_DEFAULT = AktenListeReportParams.OUTPUT_FORMAT_PDF;
	
	/** Tabular PDF */
	public static final int OUTPUT_FORMAT_PDF = 1;
	/** Tabular RTF */
	public static final int OUTPUT_FORMAT_RTF = 2;
	/** Tabular HTML */
	public static final int OUTPUT_FORMAT_HTML = 3;
	/** Tabular EXCEL */
	public static final int OUTPUT_FORMAT_EXCEL = 4;
	/** Tabular EXCEL 2007 */
	public static final int OUTPUT_FORMAT_EXCEL_2007 = 5;

	/**Output-Format */
	protected int outputFormat = OUTPUT_FORMAT_DEFAULT;
	/** Wenn true, dann werden bei einer Feldauswahl auch die Werte mit exportiert */
	protected boolean optIncludeWerte = true;


	/**
	 * Leaves every field at its declared default: outputFormat 1 (PDF) and optIncludeWerte true.
	 */
	public AktenListeReportParams() {
	}

	/**
	 * Returns the raw stored code, which is 1 (PDF) until setOutputFormat is called.
	 */
	public int getOutputFormat() {
		return outputFormat;
	}

	/**
	 * Any int is stored unchanged, including values outside 1 to 5. For example, 6, which
	 * BaseReportParams names as DOCX, has no constant in this class but is still accepted.
	 */
	public void setOutputFormat(int outputFormat) {
		this.outputFormat = outputFormat;
	}

	/**
	 * True by default, so a field selection exports its values unless a caller switches this off.
	 */
	public boolean isOptIncludeWerte() {
		return optIncludeWerte;
	}

	public void setOptIncludeWerte(boolean optIncludeWerte) {
		this.optIncludeWerte = optIncludeWerte;
	}

	/**
	 * Only the entries listed here are printed, so a field added to this class or its superclasses
	 * appears only after a matching entry is added to this concatenation.
	 */
	@Override
	public String toString() {
		// Builds the text from getters rather than fields, so each entry shows what its getter
		// returns, and lists and dates print through their own toString. The superclass's toString
		// is nested midway under the label toString(). The last entry is labelled rightsFilter()
		// but calls getRightsFilter. Every getter runs on each call, so a getter that throws makes
		// this method throw as well.
		return "AktenListeReportParams [getOutputFormat()=" + getOutputFormat() + ", isOptIncludeWerte()="
				+ isOptIncludeWerte() + ", isOptAutoWildcards()=" + isOptAutoWildcards()
				+ ", isOptIncludeVertragAkteFields()=" + isOptIncludeVertragAkteFields()
				+ ", isOptIncludeMarkenAkteFields()=" + isOptIncludeMarkenAkteFields()
				+ ", isOptIncludeKostenerfassungSummary()=" + isOptIncludeKostenerfassungSummary()
				+ ", getOrderFieldID()=" + getOrderFieldID() + ", getAktenArtID()=" + getAktenArtID() + ", getSo()="
				+ getSo() + ", getStandortID()=" + getStandortID() + ", getStandortIDListe()=" + getStandortIDListe()
				+ ", getSachbearbeiterIDListe()=" + getSachbearbeiterIDListe() + ", getHauptsachbearbeiterIDListe()="
				+ getHauptsachbearbeiterIDListe() + ", getAktenTypIDListe()=" + getAktenTypIDListe()
				+ ", getReferatIDListe()=" + getReferatIDListe() + ", getReferatID()=" + getReferatID()
				+ ", getGegenstandIDListe()=" + getGegenstandIDListe() + ", getSpracheIDListe()=" + getSpracheIDListe()
				+ ", getWaehrungIDListe()=" + getWaehrungIDListe() + ", getVerfahrensrolleIDListe()="
				+ getVerfahrensrolleIDListe() + ", getAnlageUserIDListe()=" + getAnlageUserIDListe()
				+ ", getAenderungUserIDListe()=" + getAenderungUserIDListe() + ", getAnlageDatumStart()="
				+ getAnlageDatumStart() + ", getAnlageDatumEnde()=" + getAnlageDatumEnde()
				+ ", getVorgangAnlageDatumStart()=" + getVorgangAnlageDatumStart() + ", getVorgangAnlageDatumEnde()="
				+ getVorgangAnlageDatumEnde() + ", getAenderungDatumStart()=" + getAenderungDatumStart()
				+ ", getAenderungDatumEnde()=" + getAenderungDatumEnde() + ", getAblageDatumStart()="
				+ getAblageDatumStart() + ", getAblageDatumEnde()=" + getAblageDatumEnde()
				+ ", getAbschlussDatumStart()=" + getAbschlussDatumStart() + ", getAbschlussDatumEnde()="
				+ getAbschlussDatumEnde() + ", getVerjaehrungDatumStart()=" + getVerjaehrungDatumStart()
				+ ", getVerjaehrungDatumEnde()=" + getVerjaehrungDatumEnde() + ", getVernichtungDatumStart()="
				+ getVernichtungDatumStart() + ", getVernichtungDatumEnde()=" + getVernichtungDatumEnde()
				+ ", getKurzrubrum()=" + getKurzrubrum() + ", getProjektnummer()=" + getProjektnummer()
				+ ", getKurzwegen()=" + getKurzwegen() + ", getLangwegen()=" + getLangwegen() + ", getAnmerkung()="
				+ getAnmerkung() + ", getAktenzeichen()=" + getAktenzeichen() + ", getBudgetMin()=" + getBudgetMin()
				+ ", getBudgetMax()=" + getBudgetMax() + ", getErfolgswertMin()=" + getErfolgswertMin()
				+ ", getErfolgswertMax()=" + getErfolgswertMax() + ", getGegenstandswertMin()="
				+ getGegenstandswertMin() + ", getGegenstandswertMax()=" + getGegenstandswertMax()
				+ ", getAusgangsstreitwertMin()=" + getAusgangsstreitwertMin() + ", getAusgangsstreitwertMax()="
				+ getAusgangsstreitwertMax() + ", getVertragProdukt()=" + getVertragProdukt()
				+ ", getVertragArtikelNr()=" + getVertragArtikelNr() + ", getVertragVertragsart()="
				+ getVertragVertragsart() + ", getVertragRegion()=" + getVertragRegion()
				+ ", getVertragForderungFest()=" + getVertragForderungFest() + ", getVertragForderungLaufend()="
				+ getVertragForderungLaufend() + ", getVertragVerbindlichkeitFest()=" + getVertragVerbindlichkeitFest()
				+ ", getVertragVerbindlichkeitLaufend()=" + getVertragVerbindlichkeitLaufend()
				+ ", getVertragPatentProvision()=" + getVertragPatentProvision() + ", getVertragTrademarkProvision()="
				+ getVertragTrademarkProvision() + ", getVertragCopyrightProvision()=" + getVertragCopyrightProvision()
				+ ", getVertragWettbewerbsbeschraenkung()=" + getVertragWettbewerbsbeschraenkung()
				+ ", getVertragGeltendesRecht()=" + getVertragGeltendesRecht() + ", getVertragAktuell()="
				+ getVertragAktuell() + ", getVertragAehnliche()=" + getVertragAehnliche()
				+ ", getVertragAenderungen()=" + getVertragAenderungen() + ", getVertragSchlichtungsklausel()="
				+ getVertragSchlichtungsklausel() + ", getVertragKuendigungsregel()=" + getVertragKuendigungsregel()
				+ ", getVertragStatustext()=" + getVertragStatustext() + ", getVertragVertrDokumenttyp()="
				+ getVertragVertrDokumenttyp() + ", getVertragForderungFestBetragMin()="
				+ getVertragForderungFestBetragMin() + ", getVertragForderungFestBetragMax()="
				+ getVertragForderungFestBetragMax() + ", getVertragForderungLaufendBetragMin()="
				+ getVertragForderungLaufendBetragMin() + ", getVertragForderungLaufendBetragMax()="
				+ getVertragForderungLaufendBetragMax() + ", getVertragVerbindlichkeitFestBetragMin()="
				+ getVertragVerbindlichkeitFestBetragMin() + ", getVertragVerbindlichkeitFestBetragMax()="
				+ getVertragVerbindlichkeitFestBetragMax() + ", getVertragVerbindlichkeitLaufendBetragMin()="
				+ getVertragVerbindlichkeitLaufendBetragMin() + ", getVertragVerbindlichkeitLaufendBetragMax()="
				+ getVertragVerbindlichkeitLaufendBetragMax() + ", getVertragVertragsschlussStart()="
				+ getVertragVertragsschlussStart() + ", getVertragVertragsschlussEnde()="
				+ getVertragVertragsschlussEnde() + ", getVertragVertragsbeginnStart()="
				+ getVertragVertragsbeginnStart() + ", getVertragVertragsbeginnEnde()=" + getVertragVertragsbeginnEnde()
				+ ", getVertragVertragsendeStart()=" + getVertragVertragsendeStart() + ", getVertragVertragsendeEnde()="
				+ getVertragVertragsendeEnde() + ", getVertragKuendigenAmDatumStart()="
				+ getVertragKuendigenAmDatumStart() + ", getVertragKuendigenAmDatumEnde()="
				+ getVertragKuendigenAmDatumEnde() + ", getVertragKuendigungsdatumStart()="
				+ getVertragKuendigungsdatumStart() + ", getVertragKuendigungsdatumEnde()="
				+ getVertragKuendigungsdatumEnde() + ", getVertragLaufendDatum()=" + getVertragLaufendDatum()
				+ ", getVertragLaufendDatumPuma()=" + getVertragLaufendDatumPuma() + ", getVertragStatusIDListe()="
				+ getVertragStatusIDListe() + ", getMarkeGegenseiteRegisterNr()="
				+ getMarkeGegenseiteRegisterNr() + ", getMarkeAnmeldeNr()=" + getMarkeAnmeldeNr()
				+ ", getMarkeKlassen()=" + getMarkeKlassen() + ", getMarkeKlassenZusatz()=" + getMarkeKlassenZusatz()
				+ ", getMarkeStatusText()=" + getMarkeStatusText() + ", getMarkeSchutzdauer()=" + getMarkeSchutzdauer()
				+ ", getMarkeAnmeldungDatumStart()=" + getMarkeAnmeldungDatumStart() + ", getMarkeAnmeldungDatumEnde()="
				+ getMarkeAnmeldungDatumEnde() + ", getMarkeSchonfristDatumStart()=" + getMarkeSchonfristDatumStart()
				+ ", getMarkeSchonfristDatumEnde()=" + getMarkeSchonfristDatumEnde()
				+ ", getMarkeEintragungDatumStart()=" + getMarkeEintragungDatumStart()
				+ ", getMarkeEintragungDatumEnde()=" + getMarkeEintragungDatumEnde()
				+ ", getMarkeVeroeffentlichungDatumStart()=" + getMarkeVeroeffentlichungDatumStart()
				+ ", getMarkeVeroeffentlichungDatumEnde()=" + getMarkeVeroeffentlichungDatumEnde()
				+ ", getMarkeSchutzendeDatumStart()=" + getMarkeSchutzendeDatumStart()
				+ ", getMarkeSchutzendeDatumEnde()=" + getMarkeSchutzendeDatumEnde()
				+ ", getMarkeVerfahrensstandIDListe()=" + getMarkeVerfahrensstandIDListe()
				+ ", getMarkeVorgangsartIDListe()=" + getMarkeVorgangsartIDListe() + ", getMarkeBenutzungIDListe()="
				+ getMarkeBenutzungIDListe() + ", getKeywordListe()=" + getKeywordListe() + ", getInstanzIDListe()="
				+ getInstanzIDListe() + ", getRisikoklasseIDListe()=" + getRisikoklasseIDListe()
				+ ", getLagerortIDListe()=" + getLagerortIDListe() + ", isOptIncludeSubLists()="
				+ isOptIncludeSubLists() + ", isOptIncludeSachbearbeiterList()=" + isOptIncludeSachbearbeiterList()
				+ ", isOptIncludeGegenstandList()=" + isOptIncludeGegenstandList()
				+ ", getFreigeschalteteAktenFilter()=" + getFreigeschalteteAktenFilter() + ", getAktiveAktenFilter()="
				+ getAktiveAktenFilter() + ", getVersendeteAktenFilter()=" + getVersendeteAktenFilter()
				+ ", getAktennummerMin()=" + getAktennummerMin() + ", getAktennummerMax()=" + getAktennummerMax()
				+ ", getAblagenummerMin()=" + getAblagenummerMin() + ", getAblagenummerMax()=" + getAblagenummerMax()
				+ ", getAbformalIDListe()=" + getAbformalIDListe() + ", getAbinhaltIDListe()=" + getAbinhaltIDListe()
				+ ", isOptIncludeAktuelleInstanzDetails()=" + isOptIncludeAktuelleInstanzDetails()
				+ ", isOptIncludeBeteiligungList()=" + isOptIncludeBeteiligungList() + ", isOptIncludeFreiFeldList()="
				+ isOptIncludeFreiFeldList() + ", isOptFreiFeldListGridMode()=" + isOptFreiFeldListGridMode()
				+ ", isOptIncludeKeywordList()=" + isOptIncludeKeywordList() + ", toString()=" + super.toString()
				+ ", getSearchString()=" + getSearchString() + ", getWildcardSearchString()="
				+ getWildcardSearchString() + ", getSearchMode()=" + getSearchMode() + ", getMaxResults()="
				+ getMaxResults() + ", isUnlimitedResults()=" + isUnlimitedResults() + ", getStartIndex()="
				+ getStartIndex() + ", getMaxPageResults()=" + getMaxPageResults() + ", getDatumStart()="
				+ getDatumStart() + ", getDatumEnde()=" + getDatumEnde() + ", isOptMinutePrecision()="
				+ isOptMinutePrecision() + ", isOptUseDatabaseRegex()=" + isOptUseDatabaseRegex()
				+ ", getDatenschutzFilterID()=" + getDatenschutzFilterID() + ", isOptSortAscending()="
				+ isOptSortAscending() + ", getLocale()=" + getLocale() + ", getSpracheID()=" + getSpracheID()
				+ ", getUserID()=" + getUserID() + ", getRoleUserID()=" + getRoleUserID()
				+ ", isOptIgnoreAllRightChecks()=" + isOptIgnoreAllRightChecks() + ", isOptIgnoreAkteVertraulichkeitCheck()="
				+ isOptIgnoreAkteVertraulichkeitCheck() + ", isOptEvalWebAccessRights()="
				+ isOptEvalWebAccessRights() + ", rightsFilter()=" + getRightsFilter() + "]";
	}
}
