/*
 * Holds one booking of a claim ledger as a mutable data object: a record key made of akteID,
 * fokoID and buchungID, a large set of amount, date, interest and cost fields, and integer code
 * tables for those fields. Callers fill it through the setters and read it back through the
 * getters; no setter checks its input, except that setWaehrung swaps null for a fresh Waehrung.
 * The buchungsartID code drives the three classification tests, which split it into claim, payment
 * and special ranges. Identity for equals and hashCode rests only on the three key fields. isValid
 * decides if a booking has the minimum content, namely a creation date, a type, a user and a
 * positive amount.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

import java.util.Date;

/**
 * The annotation names the persisted fields by path; SID-typed fields appear as their .so and .nr
 * parts, the FID field as .fnr and .nr, and the currency only as waehrung.id. Of the instance
 * fields, only handle and formattedDescription are absent from the list. A field added to the
 * class must also be added here by hand, spelled exactly as it is declared.
 */
@DBUpdateCheck(fields = { "akteID.so", "akteID.nr", "fokoID", "buchungID", "userID", "buchungstext", "dtaID", "buchungsartID", "anspruchsartID",
    "bezeichnungID", "hauptforderungBuchungID", "hauptforderungFokoID", "massnahmeLfdID", "massnahmeFokoID", "belegnummer", "anspruchszusatz",
    "anspruchszusatz2", "kostenbezeichnung", "fgPersonID.so", "fgPersonID.nr", "rechnungID.so", "rechnungID.nr", "bausteinID.fnr", "bausteinID.nr",
    "entstehungDatum", "buchungDatum", "anspruchBeginnDatum", "anspruchEndeDatum", "verzinsungBeginnDatum", "verzinsungEndeDatum", "vertragDatum",
    "abtretungDatum", "zinstageBasis", "verzinsungsartID", "statusID", "mahnstufeID", "staffelID", "akteStaffelID", "staffelAkteID.so",
    "staffelAkteID.nr", "akteStaffelFokoID", "umsatzBetrag", "zinsSatzFest", "zinsKapitalBetrag", "zinsSatzStaffel", "zinsSatzEffektiv",
    "kostenwertBetrag", "kostenartID", "kostensatzZaehler", "kostensatzNenner", "optZinsAbRechtshaengigkeit", "optZinsforderungBerechnen",
    "optZinsesZins", "optSelbstaendigeZinsforderung", "gegenleistung", "kontoK0", "zinsIntervall", "sapInkPos", "sapImportID", "sapBelegart",
    "waehrung.id" }, inheritSuperclassFields = false)
public class Forderungsbuchung extends DomainObject
{
  /**
   * Serial-Version-UID.
   */
  private static final long serialVersionUID = 3855237706068220076L;

  // With -1 the booking falls into none of the ranges tested by isForderung, isZahlung and
  // isSonderposition, so an unset type counts as none of them.
  public static final int BUCHUNGSART_UNDEFINED = -1;

  // Codes 0 to 4 (HF through ZF) are the ones isForderung accepts. Its bounds are literals, not
  // these constants, so a code added or renumbered here needs that method changed too.
  public static final int BUCHUNGSART_HF = 0;

  public static final int BUCHUNGSART_NF = 1;

  public static final int BUCHUNGSART_VKF = 2;

  public static final int BUCHUNGSART_UKF = 3;

  public static final int BUCHUNGSART_ZF = 4;

  // Codes 5 to 10 (ZHF through ZVKG) form the range that isZahlung tests with literal bounds.
  public static final int BUCHUNGSART_ZHF = 5;

  public static final int BUCHUNGSART_ZBHF = 6;

  public static final int BUCHUNGSART_ZK = 7;

  public static final int BUCHUNGSART_ZZ = 8;

  public static final int BUCHUNGSART_ZBGB = 9;

  public static final int BUCHUNGSART_ZVKG = 10;

  // Codes 97 to 99 are the range isSonderposition tests. Values 11 to 96 belong to none of the
  // three groups.
  public static final int BUCHUNGSART_EZS = 97;

  public static final int BUCHUNGSART_EZA = 98;

  public static final int BUCHUNGSART_ZV = 99;

  // -1 matches the default of verzinsungsartID, so a new booking reports an undefined interest
  // type.
  public static final int VERZINSUNGSART_UNDEFINED = -1;

  public static final int VERZINSUNGSART_KEINE = 0;

  public static final int VERZINSUNGSART_FESTZINS = 1;

  public static final int VERZINSUNGSART_EZB_BASISZINS = 2;

  public static final int VERZINSUNGSART_STAFFELZINS = 3;

  public static final int VERZINSUNGSART_INDIVIDUELL = 4;

  // These values start at 1; no zero or undefined value is declared here.
  public static final int ZINSSTAFFEL_EZB_BASIS = 1;

  public static final int ZINSSTAFFEL_SRF_BASIS = 2;

  // zinstageBasis defaults to ZINSBASIS_KALENDERTAGE (0), not to an undefined value, unlike most
  // int code fields here.
  public static final int ZINSBASIS_KALENDERTAGE = 0;

  public static final int ZINSBASIS_BANKTAGE = 1;

  public static final int ZINSBASIS_INTERNATIONAL = 2;

  public static final int ZINSBASIS_TAGESZINS = 3;

  // Declared as double so that dividing an int day count by them yields a fraction instead of
  // truncating: 90 / ANZAHL_BANKTAGE gives 0.25, while 90 / 360 in int arithmetic gives 0.
  public static final double ANZAHL_BANKTAGE = 360;

  public static final double ANZAHL_KALENDERTAGE = 365;

  public static final double ANZAHL_SCHALTJAHRTAGE = 366;

  // gegenleistung starts at GEGENLEISTUNG_KEINE.
  public static final int GEGENLEISTUNG_KEINE = 0;

  public static final int GEGENLEISTUNG_ERBRACHT = 1;

  // kostenartID defaults to -1, not to KOSTENART_KEINE, so a fresh booking matches none of these
  // codes.
  public static final int KOSTENART_KEINE = 0;

  public static final int KOSTENART_HONORAR_RA = 1;

  public static final int KOSTENART_AUSLAGEN_RA = 2;

  public static final int KOSTENART_MWST_RAHONORAR = 3;

  public static final int KOSTENART_MWST_RAAUSLAGEN = 4;

  public static final int KOSTENART_AUSLAGEN_GK = 5;

  public static final int KOSTENART_AUSLAGEN_GVK = 6;

  public static final int KOSTENART_AUSLAGEN_VORDRUCK = 7;

  public static final int KOSTENART_AUSLAGEN_PORTO = 8;

  public static final int KOSTENART_AUSLAGEN_SONST = 9;

  public static final int KOSTENART_NEBENF_MAHN = 10;

  public static final int KOSTENART_NEBENF_AUSK = 11;

  public static final int KOSTENART_NEBENF_BANKRUECK = 12;

  public static final int KOSTENART_NEBENF_INKASSO = 13;

  public static final int KOSTENART_NEBENFORDERUNG_SONSTIGE = 14;

  public static final int KOSTENART_HONORARAUSL_NETTO = 15;

  public static final int KOSTENART_HONORARAUSL_BRUTTO = 16;

  public static final int KOSTENART_HONORAR_BRUTTO = 17;

  public static final int NEBENFORDERUNG_TYP_NF = 1;

  public static final int NEBENFORDERUNG_TYP_KF = 2;

  public static final int BUCHUNG_STATUS_KOSTEN_KEINEZUORDNUNG = 0;

  public static final int BUCHUNG_STATUS_KOSTEN_MAHNVERFAHREN = 1;

  public static final int BUCHUNG_STATUS_KOSTEN_VORGERICHTLICH = 2;

  public static final int BUCHUNG_STATUS_KOSTEN_FESTGESETZT = 3;

  public static final double EPSILON = 0.005;

  // Not in the update-check list and not part of equals or hashCode, so two bookings with
  // different handles can still be equal.
  private long handle = -1;

  // First of the three key fields used by equals and hashCode. setAkteID accepts null, and both of
  // those methods treat null as a valid value.
  private SID akteID = new SID();

  // Kept as int, while the related hauptforderungFokoID and massnahmeFokoID are long.
  private int fokoID = -1;

  private long buchungID = -1;

  private long userID = -1;

  private int dtaID = -1;

  private int buchungsartID = -1;

  private int anspruchsartID = -1;

  private int bezeichnungID = -1;

  // Never null: it starts as a fresh Waehrung, and setWaehrung swaps null for a new one. This lets
  // getWaehrungText and getWaehrungID call it without a check.
  private Waehrung waehrung = new Waehrung();

  private long hauptforderungBuchungID = -1;

  private long hauptforderungFokoID = -1;

  private long massnahmeLfdID = -1;

  private long massnahmeFokoID = -1;

  private String belegnummer = "";

  private String buchungstext = "";

  private String anspruchszusatz = "";

  private String anspruchszusatz2 = "";

  private String kostenbezeichnung = "";

  // Missing from both the update-check list and toString, so it is neither compared there nor
  // shown in log output.
  private String formattedDescription = "";

  private SID fgPersonID = new SID();

  private SID rechnungID = new SID();

  private FID bausteinID = new FID();

  // All dates start as null. isValid requires entstehungDatum only.
  private Date entstehungDatum = null;

  private Date buchungDatum = null;

  private Date anspruchBeginnDatum = null;

  private Date anspruchEndeDatum = null;

  private Date vertragDatum = null;

  private Date abtretungDatum = null;

  private int statusID = -1;

  private int mahnstufeID = -1;

  // Must be strictly greater than 0 for isValid to pass.
  private double umsatzBetrag = 0d;

  private double kostenwertBetrag = 0d;

  private int kostenartID = -1;

  private double kostensatzZaehler = 0d;

  // Defaults to 10, while the other numeric fields start at -1 or 0.
  private int kostensatzNenner = 10;

  private boolean optZinsAbRechtshaengigkeit = false;

  private boolean optSelbstaendigeZinsforderung = false;

  private boolean optZinsforderungBerechnen = false;

  private boolean optZinsesZins = false;

  private int gegenleistung = GEGENLEISTUNG_KEINE;

  private int kontoK0 = -1;

  private int sapInkPos = -1;

  private int sapImportID = -1;

  private String sapBelegart = "";

  private int verzinsungsartID = -1;

  private int zinstageBasis = ZINSBASIS_KALENDERTAGE;

  private int zinsIntervall = -1;

  private Date verzinsungBeginnDatum = null;

  private Date verzinsungEndeDatum = null;

  private double zinsSatzFest = 0.0d;

  private double zinsSatzStaffel = 0.0d;

  private double zinsSatzEffektiv = 0.0d;

  private double zinsKapitalBetrag = 0.0d;

  private long staffelID = -1;

  private SID staffelAkteID = new SID();

  private long akteStaffelID = -1;

  private long akteStaffelFokoID = -1;

  public long getHandle()
  {
    return this.handle;
  }

  public void setHandle(final long handle)
  {
    this.handle = handle;
  }

  // Returns the stored instance, not a copy, so anything done to it affects this booking's
  // identity and its hashCode.
  public SID getAkteID()
  {
    return this.akteID;
  }

  // Stores the reference unchecked; null is allowed and makes the key compare only with other
  // null-keyed bookings.
  public void setAkteID(final SID akteID)
  {
    this.akteID = akteID;
  }

  public int getFokoID()
  {
    return this.fokoID;
  }

  public void setFokoID(final int fokoID)
  {
    this.fokoID = fokoID;
  }

  public long getBuchungID()
  {
    return this.buchungID;
  }

  public void setBuchungID(final long buchungID)
  {
    this.buchungID = buchungID;
  }

  // Joins fokoID and buchungID with an underscore, e.g. fokoID 12 and buchungID 345 give "12_345",
  // and a fresh object gives "-1_-1". akteID is left out, so two bookings that equals tells apart
  // can share this string.
  public String getIdString()
  {
    return String.format("%d%s%d", new Object[] { Integer.valueOf(getFokoID()), "_", Long.valueOf(getBuchungID()) });
  }

  public String getFormattedDescription()
  {
    return this.formattedDescription;
  }

  public void setFormattedDescription(String formattedDescription)
  {
    this.formattedDescription = formattedDescription;
  }

  public long getUserID()
  {
    return this.userID;
  }

  public void setUserID(final long userID)
  {
    this.userID = userID;
  }

  public int getDtaID()
  {
    return this.dtaID;
  }

  public void setDtaID(final int dtaID)
  {
    this.dtaID = dtaID;
  }

  public int getBuchungsartID()
  {
    return this.buchungsartID;
  }

  public void setBuchungsartID(final int buchungsartID)
  {
    this.buchungsartID = buchungsartID;
  }

  public int getAnspruchsartID()
  {
    return this.anspruchsartID;
  }

  public void setAnspruchsartID(final int anspruchsartID)
  {
    this.anspruchsartID = anspruchsartID;
  }

  public int getBezeichnungID()
  {
    return this.bezeichnungID;
  }

  public void setBezeichnungID(final int bezeichnungID)
  {
    this.bezeichnungID = bezeichnungID;
  }

  // Stores the given instance itself, so a Waehrung passed to several bookings is shared by all of
  // them.
  public void setWaehrung(final Waehrung waehrung)
  {
    this.waehrung = (waehrung != null) ? waehrung : new Waehrung();
  }

  public Waehrung getWaehrung()
  {
    return this.waehrung;
  }

  public int getWaehrungID()
  {
    return (getWaehrung()).getId();
  }

  // Changes the id on the stored Waehrung in place, not on a copy. Any other booking holding the
  // same instance through setWaehrung sees the change.
  public void setWaehrungID(final int waehrungID)
  {
    (getWaehrung()).setId(waehrungID);
  }

  // Reads the field directly; this is sound only because setWaehrung never stores null.
  public String getWaehrungText()
  {
    return this.waehrung.getText();
  }

  public long getHauptforderungBuchungID()
  {
    return this.hauptforderungBuchungID;
  }

  public void setHauptforderungBuchungID(final long hauptforderungBuchungID)
  {
    this.hauptforderungBuchungID = hauptforderungBuchungID;
  }

  public long getHauptforderungFokoID()
  {
    return this.hauptforderungFokoID;
  }

  public void setHauptforderungFokoID(final long hauptforderungFokoID)
  {
    this.hauptforderungFokoID = hauptforderungFokoID;
  }

  public long getMassnahmeLfdID()
  {
    return this.massnahmeLfdID;
  }

  public void setMassnahmeLfdID(final long massnahmeLfdID)
  {
    this.massnahmeLfdID = massnahmeLfdID;
  }

  public long getMassnahmeFokoID()
  {
    return this.massnahmeFokoID;
  }

  public void setMassnahmeFokoID(final long massnahmeFokoID)
  {
    this.massnahmeFokoID = massnahmeFokoID;
  }

  public String getBelegnummer()
  {
    return this.belegnummer;
  }

  public void setBelegnummer(final String belegnummer)
  {
    this.belegnummer = belegnummer;
  }

  public String getBuchungstext()
  {
    return this.buchungstext;
  }

  public void setBuchungstext(final String buchungstext)
  {
    this.buchungstext = buchungstext;
  }

  public String getAnspruchszusatz()
  {
    return this.anspruchszusatz;
  }

  public void setAnspruchszusatz(final String anspruchszusatz)
  {
    this.anspruchszusatz = anspruchszusatz;
  }

  public String getAnspruchszusatz2()
  {
    return this.anspruchszusatz2;
  }

  public void setAnspruchszusatz2(final String anspruchszusatz2)
  {
    this.anspruchszusatz2 = anspruchszusatz2;
  }

  public String getKostenbezeichnung()
  {
    return this.kostenbezeichnung;
  }

  public void setKostenbezeichnung(final String kostenbezeichnung)
  {
    this.kostenbezeichnung = kostenbezeichnung;
  }

  public SID getFgPersonID()
  {
    return this.fgPersonID;
  }

  public void setFgPersonID(final SID fgPersonID)
  {
    this.fgPersonID = fgPersonID;
  }

  public SID getRechnungID()
  {
    return this.rechnungID;
  }

  public void setRechnungID(final SID rechnungID)
  {
    this.rechnungID = rechnungID;
  }

  public FID getBausteinID()
  {
    return this.bausteinID;
  }

  public void setBausteinID(final FID bausteinID)
  {
    this.bausteinID = bausteinID;
  }

  // java.util.Date is mutable, and this getter hands out the stored object itself, as do the other
  // date getters.
  public Date getEntstehungDatum()
  {
    return this.entstehungDatum;
  }

  public void setEntstehungDatum(final Date entstehungDatum)
  {
    this.entstehungDatum = entstehungDatum;
  }

  public Date getBuchungDatum()
  {
    return this.buchungDatum;
  }

  public void setBuchungDatum(final Date buchungDatum)
  {
    this.buchungDatum = buchungDatum;
  }

  public Date getAnspruchBeginnDatum()
  {
    return this.anspruchBeginnDatum;
  }

  public void setAnspruchBeginnDatum(final Date anspruchBeginnDatum)
  {
    this.anspruchBeginnDatum = anspruchBeginnDatum;
  }

  public Date getAnspruchEndeDatum()
  {
    return this.anspruchEndeDatum;
  }

  public void setAnspruchEndeDatum(final Date anspruchEndeDatum)
  {
    this.anspruchEndeDatum = anspruchEndeDatum;
  }

  public Date getVerzinsungBeginnDatum()
  {
    return this.verzinsungBeginnDatum;
  }

  public void setVerzinsungBeginnDatum(final Date verzinsungBeginnDatum)
  {
    this.verzinsungBeginnDatum = verzinsungBeginnDatum;
  }

  public Date getVerzinsungEndeDatum()
  {
    return this.verzinsungEndeDatum;
  }

  public void setVerzinsungEndeDatum(final Date verzinsungEndeDatum)
  {
    this.verzinsungEndeDatum = verzinsungEndeDatum;
  }

  public Date getVertragDatum()
  {
    return this.vertragDatum;
  }

  public void setVertragDatum(final Date vertragDatum)
  {
    this.vertragDatum = vertragDatum;
  }

  public Date getAbtretungDatum()
  {
    return this.abtretungDatum;
  }

  // Stores the given date directly; null clears it.
  public void setAbtretungDatum(final Date abtDatum)
  {
    this.abtretungDatum = abtDatum;
  }

  public int getZinstageBasis()
  {
    return this.zinstageBasis;
  }

  public void setZinstageBasis(final int zinstageBasis)
  {
    this.zinstageBasis = zinstageBasis;
  }

  public int getVerzinsungsartID()
  {
    return this.verzinsungsartID;
  }

  // The parameter name differs from the field, but the value lands in verzinsungsartID.
  public void setVerzinsungsartID(final int zinsartID)
  {
    this.verzinsungsartID = zinsartID;
  }

  public int getStatusID()
  {
    return this.statusID;
  }

  public void setStatusID(final int statusID)
  {
    this.statusID = statusID;
  }

  public int getMahnstufeID()
  {
    return this.mahnstufeID;
  }

  public void setMahnstufeID(final int mahnstufeID)
  {
    this.mahnstufeID = mahnstufeID;
  }

  public long getStaffelID()
  {
    return this.staffelID;
  }

  public void setStaffelID(final long staffelID)
  {
    this.staffelID = staffelID;
  }

  public SID getStaffelAkteID()
  {
    return this.staffelAkteID;
  }

  public void setStaffelAkteID(final SID staffelAkteID)
  {
    this.staffelAkteID = staffelAkteID;
  }

  public long getAkteStaffelID()
  {
    return this.akteStaffelID;
  }

  public void setAkteStaffelID(final long akteStaffelID)
  {
    this.akteStaffelID = akteStaffelID;
  }

  public long getAkteStaffelFokoID()
  {
    return this.akteStaffelFokoID;
  }

  public void setAkteStaffelFokoID(final long akteStaffelFokoID)
  {
    this.akteStaffelFokoID = akteStaffelFokoID;
  }

  public double getUmsatzBetrag()
  {
    return this.umsatzBetrag;
  }

  public void setUmsatzBetrag(final double umsatzBetrag)
  {
    this.umsatzBetrag = umsatzBetrag;
  }

  public double getZinsSatzFest()
  {
    return this.zinsSatzFest;
  }

  public void setZinsSatzFest(final double zins)
  {
    this.zinsSatzFest = zins;
  }

  public double getZinsKapitalBetrag()
  {
    return this.zinsKapitalBetrag;
  }

  public void setZinsKapitalBetrag(final double zinsKapitalBetrag)
  {
    this.zinsKapitalBetrag = zinsKapitalBetrag;
  }

  public double getZinsSatzStaffel()
  {
    return this.zinsSatzStaffel;
  }

  public void setZinsSatzStaffel(final double zins)
  {
    this.zinsSatzStaffel = zins;
  }

  public double getZinsSatzEffektiv()
  {
    return this.zinsSatzEffektiv;
  }

  public void setZinsSatzEffektiv(final double zins)
  {
    this.zinsSatzEffektiv = zins;
  }

  public double getKostenwertBetrag()
  {
    return this.kostenwertBetrag;
  }

  public void setKostenwertBetrag(final double kostenwertBetrag)
  {
    this.kostenwertBetrag = kostenwertBetrag;
  }

  public int getKostenartID()
  {
    return this.kostenartID;
  }

  public void setKostenartID(final int kostenartID)
  {
    this.kostenartID = kostenartID;
  }

  public double getKostensatzZaehler()
  {
    return this.kostensatzZaehler;
  }

  public void setKostensatzZaehler(final double kostensatzZaehler)
  {
    this.kostensatzZaehler = kostensatzZaehler;
  }

  public int getKostensatzNenner()
  {
    return this.kostensatzNenner;
  }

  public void setKostensatzNenner(final int kostensatzNenner)
  {
    // Accepts any int, including 0; nothing here checks the denominator.
    this.kostensatzNenner = kostensatzNenner;
  }

  public boolean isOptZinsAbRechtshaengigkeit()
  {
    return this.optZinsAbRechtshaengigkeit;
  }

  public void setOptZinsAbRechtshaengigkeit(final boolean optZinsAbRechtshaengigkeit)
  {
    this.optZinsAbRechtshaengigkeit = optZinsAbRechtshaengigkeit;
  }

  public boolean isOptSelbstaendigeZinsforderung()
  {
    return this.optSelbstaendigeZinsforderung;
  }

  public void setOptSelbstaendigeZinsforderung(final boolean optSelbstaendigeZinsforderung)
  {
    this.optSelbstaendigeZinsforderung = optSelbstaendigeZinsforderung;
  }

  public boolean isOptZinsforderungBerechnen()
  {
    return this.optZinsforderungBerechnen;
  }

  public void setOptZinsforderungBerechnen(final boolean optZinsforderungBerechnen)
  {
    this.optZinsforderungBerechnen = optZinsforderungBerechnen;
  }

  public boolean isOptZinsesZins()
  {
    return this.optZinsesZins;
  }

  public void setOptZinsesZins(final boolean optZinsesZins)
  {
    this.optZinsesZins = optZinsesZins;
  }

  public int getGegenleistung()
  {
    return this.gegenleistung;
  }

  public void setGegenleistung(final int gegenleistung)
  {
    this.gegenleistung = gegenleistung;
  }

  public int getKontoK0()
  {
    return this.kontoK0;
  }

  public void setKontoK0(final int kontoK0)
  {
    this.kontoK0 = kontoK0;
  }

  public int getZinsIntervall()
  {
    return this.zinsIntervall;
  }

  public void setZinsIntervall(final int zinsIntV)
  {
    this.zinsIntervall = zinsIntV;
  }

  public int getSapInkPos()
  {
    return this.sapInkPos;
  }

  public void setSapInkPos(final int sapInkPos)
  {
    this.sapInkPos = sapInkPos;
  }

  public String getSapBelegart()
  {
    return this.sapBelegart;
  }

  public void setSapBelegart(final String sapBelegart)
  {
    this.sapBelegart = sapBelegart;
  }

  public int getSapImportID()
  {
    return this.sapImportID;
  }

  public void setSapImportID(final int sapImportID)
  {
    this.sapImportID = sapImportID;
  }

  // Literal bounds matching BUCHUNGSART_HF to BUCHUNGSART_ZF. For example, buchungsartID 3 (UKF)
  // gives true, while 5 or the default -1 give false.
  public boolean isForderung()
  {
    return ((this.buchungsartID >= 0) && (this.buchungsartID <= 4));
  }

  // Literal bounds matching BUCHUNGSART_ZHF to BUCHUNGSART_ZVKG. For example, 7 (ZK) gives true,
  // while 4 or 11 give false.
  public boolean isZahlung()
  {
    return ((this.buchungsartID >= 5) && (this.buchungsartID <= 10));
  }

  // Literal bounds matching BUCHUNGSART_EZS to BUCHUNGSART_ZV. A code of 11 to 96 makes this
  // method, isForderung and isZahlung all false.
  public boolean isSonderposition()
  {
    return ((this.buchungsartID >= 97) && (this.buchungsartID <= 99));
  }

  // Built from the same three fields equals compares, so equal bookings always hash alike. For
  // akteID hash h, fokoID 2 and buchungID 5 the result is ((31 + h) * 31 + 2) * 31 + 5, using int
  // overflow arithmetic.
  @Override
  public int hashCode()
  {
    int result = 1;
    // A null akteID contributes 0, matching the null handling in equals.
    result = 31 * result + ((this.akteID == null) ? 0 : this.akteID.hashCode());
    result = 31 * result + this.fokoID;
    // The cast keeps only the low 32 bits, so IDs that differ only above bit 31 collide. That is
    // allowed for a hash and never breaks consistency with equals.
    result = 31 * result + (int) this.buchungID;
    return result;
  }

  @Override
  public boolean equals(final Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (obj instanceof Forderungsbuchung)
    {
      Forderungsbuchung other = (Forderungsbuchung) obj;
      // Null-safe akteID check: two nulls match, and null against non-null does not. The non-null
      // branch relies on SID.equals.
      if (this.akteID == null)
      {
        if (other.akteID != null)
        {
          return false;
        }
      }
      else if (!this.akteID.equals(other.akteID))
      {
        return false;
      }

      if (this.fokoID != other.fokoID)
      {
        return false;
      }

      if (this.buchungID != other.buchungID)
      {
        return false;
      }

      return true;
    }

    return false;
  }

  @Override
  public String toString()
  {
    // Lists every instance field except formattedDescription, in declaration order.
    // StringBuilder.append(Object) prints null references as "null", so an unset date shows as
    // "null".
    final StringBuilder builder = new StringBuilder();
    builder.append("Forderungsbuchung [");
    builder.append("handle=");
    builder.append(this.handle);
    builder.append(", akteID=");
    builder.append(this.akteID);
    builder.append(", fokoID=");
    builder.append(this.fokoID);
    builder.append(", buchungID=");
    builder.append(this.buchungID);
    builder.append(", userID=");
    builder.append(this.userID);
    builder.append(", dtaID=");
    builder.append(this.dtaID);
    builder.append(", buchungsartID=");
    builder.append(this.buchungsartID);
    builder.append(", anspruchsartID=");
    builder.append(this.anspruchsartID);
    builder.append(", bezeichnungID=");
    builder.append(this.bezeichnungID);
    builder.append(", waehrung=");
    builder.append(this.waehrung);
    builder.append(", hauptforderungBuchungID=");
    builder.append(this.hauptforderungBuchungID);
    builder.append(", hauptforderungFokoID=");
    builder.append(this.hauptforderungFokoID);
    builder.append(", massnahmeLfdID=");
    builder.append(this.massnahmeLfdID);
    builder.append(", massnahmeFokoID=");
    builder.append(this.massnahmeFokoID);
    builder.append(", belegnummer=");
    builder.append(this.belegnummer);
    builder.append(", buchungstext=");
    builder.append(this.buchungstext);
    builder.append(", anspruchszusatz=");
    builder.append(this.anspruchszusatz);
    builder.append(", anspruchszusatz2=");
    builder.append(this.anspruchszusatz2);
    builder.append(", kostenbezeichnung=");
    builder.append(this.kostenbezeichnung);
    builder.append(", fgPersonID=");
    builder.append(this.fgPersonID);
    builder.append(", rechnungID=");
    builder.append(this.rechnungID);
    builder.append(", bausteinID=");
    builder.append(this.bausteinID);
    builder.append(", entstehungDatum=");
    builder.append(this.entstehungDatum);
    builder.append(", buchungDatum=");
    builder.append(this.buchungDatum);
    builder.append(", anspruchBeginnDatum=");
    builder.append(this.anspruchBeginnDatum);
    builder.append(", anspruchEndeDatum=");
    builder.append(this.anspruchEndeDatum);
    builder.append(", vertragDatum=");
    builder.append(this.vertragDatum);
    builder.append(", abtretungDatum=");
    builder.append(this.abtretungDatum);
    builder.append(", statusID=");
    builder.append(this.statusID);
    builder.append(", mahnstufeID=");
    builder.append(this.mahnstufeID);
    builder.append(", umsatzBetrag=");
    builder.append(this.umsatzBetrag);
    builder.append(", kostenwertBetrag=");
    builder.append(this.kostenwertBetrag);
    builder.append(", kostenartID=");
    builder.append(this.kostenartID);
    builder.append(", kostensatzZaehler=");
    builder.append(this.kostensatzZaehler);
    builder.append(", kostensatzNenner=");
    builder.append(this.kostensatzNenner);
    builder.append(", optZinsAbRechtshaengigkeit=");
    builder.append(this.optZinsAbRechtshaengigkeit);
    builder.append(", optSelbstaendigeZinsforderung=");
    builder.append(this.optSelbstaendigeZinsforderung);
    builder.append(", optZinsforderungBerechnen=");
    builder.append(this.optZinsforderungBerechnen);
    builder.append(", optZinsesZins=");
    builder.append(this.optZinsesZins);
    builder.append(", gegenleistung=");
    builder.append(this.gegenleistung);
    builder.append(", kontoK0=");
    builder.append(this.kontoK0);
    builder.append(", sapInkPos=");
    builder.append(this.sapInkPos);
    builder.append(", sapImportID=");
    builder.append(this.sapImportID);
    builder.append(", sapBelegart=");
    builder.append(this.sapBelegart);
    builder.append(", verzinsungsartID=");
    builder.append(this.verzinsungsartID);
    builder.append(", zinstageBasis=");
    builder.append(this.zinstageBasis);
    builder.append(", zinsIntervall=");
    builder.append(this.zinsIntervall);
    builder.append(", verzinsungBeginnDatum=");
    builder.append(this.verzinsungBeginnDatum);
    builder.append(", verzinsungEndeDatum=");
    builder.append(this.verzinsungEndeDatum);
    builder.append(", zinsSatzFest=");
    builder.append(this.zinsSatzFest);
    builder.append(", zinsSatzStaffel=");
    builder.append(this.zinsSatzStaffel);
    builder.append(", zinsSatzEffektiv=");
    builder.append(this.zinsSatzEffektiv);
    builder.append(", zinsKapitalBetrag=");
    builder.append(this.zinsKapitalBetrag);
    builder.append(", staffelID=");
    builder.append(this.staffelID);
    builder.append(", staffelAkteID=");
    builder.append(this.staffelAkteID);
    builder.append(", akteStaffelID=");
    builder.append(this.akteStaffelID);
    builder.append(", akteStaffelFokoID=");
    builder.append(this.akteStaffelFokoID);
    builder.append("]");

    return builder.toString();
  }

  @Override
  public boolean isValid()
  {
    return ((getEntstehungDatum() != null) && (getBuchungsartID() > -1) && (getUserID() > -1) && (getUmsatzBetrag() > 0.0d));
  }
}
