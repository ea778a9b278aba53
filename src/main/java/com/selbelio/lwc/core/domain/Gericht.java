/*
 * Holds a court's master data (ids of related courts, postal codes, street and post box, bank and
 * contact data, electronic-filing flags) and derives display names and address blocks from it. The
 * static getGerichtsName and getGerichtsNameKurz build a long or short court name from a
 * GerichtID's category, its AG, LG and OLG level ids and a place name. The instance getters
 * getBezeichnung, getGerichtsName and getBezeichnungKurz pass this object's own id, stored
 * bezeichnung and ort into them. The address-list methods stack a name line, a street or post-box
 * line and a postal-code-plus-place line, leaving out blank lines. getOrtToNormalForm turns a
 * free-form place name into an uppercase key.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable domain object: state is set only through plain setters, and only the name, address and
 * search-string getters compute anything.
 */
public class Gericht extends DomainObject{
	/**
	 * Category codes matched against GerichtID.getIdKategorie() in both name builders; only some
	 * of them have a case there, and the rest produce no name.
	 */
	public static final int GERICHT_KATEGORIE_NULL = 0;	 			//Bundesgerichtshof
	public static final int GERICHT_KATEGORIE_ORD_GOV = 1;			//Ordentliche Gerichtsbarkeit
	public static final int GERICHT_KATEGORIE_ARB = 2;				//Arbeitsgerichtsbarkeit
	public static final int GERICHT_KATEGORIE_SOZ = 3;				//Sozialgerichtsbarkeit
	public static final int GERICHT_KATEGORIE_FIN = 4;				//Finanzgerichtsbarkeit
	public static final int GERICHT_KATEGORIE_VERW = 5;				//Verwaltungsgerichtsbarkeit
	public static final int GERICHT_KATEGORIE_VERF = 6;				//Bundesverfassungsgericht
	public static final int GERICHT_KATEGORIE_ARB_GOV = 7; 			//Arbeitsgerichtsbarkeit ohne Amtsgericht
	public static final int GERICHT_KATEGORIE_FIN_GOV = 8; 			//Finanzgerichtsbarkeit
	public static final int GERICHT_KATEGORIE_ZV_GOV = 9;
	public static final int GERICHT_KATEGORIE_HR_GOV = 10; 			//Handelsregister
	public static final int GERICHT_KATEGORIE_INSO_GOV = 11; 		//Insolvenz
	public static final int GERICHT_KATEGORIE_JVA_GOV = 12; 		//Justizvollzugsanstalt
	public static final int GERICHT_KATEGORIE_ZZV_GOV = 13;
	public static final int GERICHT_KATEGORIE_PR_GOV = 15; 			//Partnerregister
	public static final int GERICHT_KATEGORIE_VR_GOV = 16; 			//Vereinsregister
	public static final int GERICHT_KATEGORIE_STA_GOV = 17; 		//Staatsanwaltschaft
	public static final int GERICHT_KATEGORIE_VERF_GOV = 19; 		//Bundesverfassungsgericht
	public static final int GERICHT_KATEGORIE_VERW_GOV = 20; 		//Verwaltungsgerichtsbarkeit ohne Amtsgericht
	public static final int GERICHT_KATEGORIE_SOZ_GOV = 21; 		//Sozialgerichtsbarkeit ohne Amtsgericht
	public static final int GERICHT_KATEGORIE_SONST = 99; 			//Sonstige

	public static final int GERICHT_KATEGORIE_DTA_MAHNGERICHTE = 101;

	
	/**
	 * Within the ordinary category, an OLG id equal to this value is read as social jurisdiction,
	 * so both name builders emit the social court names instead of Amtsgericht, Landgericht or
	 * Oberlandesgericht.
	 */
	public static final int SOZIALGERICHTE_ID = 35;
	
	public static final int MAHNGERICHT_AG_ID = 90;

	/**
	 * Leading words removed from a place name in getOrtToNormalForm; they are tried in array order
	 * and cut only when a non-letter follows, so each prefix is removed only as a whole word.
	 */
	private static final String gerichtortPrefix[] = {"GAU", "G", "GROSS", "GR", "KLEIN", "KL", "K", "OBER", "OB", "O", "NIEDER", "N", "HOHEN", "H", "UNTER", "UT", "U", "ALT", "A", "NEU", "VORDERER", "VORDER", "V", "HINTERER", "HINTER", "AM", "BEI DEN", "SANKT", "SKT", "ST", "S", "BAD", "BD", "B", "MARKT", "M", "SEEBAD", "OSTSEEBAD", 
			"SEEHEILBAD", "NORDSEEHEILBAD", "HEILBAD", "KURORT", "LUFTKURORT", "STADT", "SIEDLUNG", "INSEL", "DORF", "KIRCH", "LUTHERSTADT", "HANN", "HANNOVERSCH", "SCHWAEBISCH", "GUTSHOF", 
			"RASTHOF", "HAUS", "HOF", "GUT", "HANSESTADT", "BERGISCH", "SUEDLICHES", "AN DER", "NIEDERER", "AMT", "KLOSTER ST", "KLOSTER", "HALLIG", "HOHES", "HOHE", "ALTMAERKISCHE", "KLEINES", "DREI"};
	
	/**
	 * Pairs of an exact place name and its fixed normalized form; getOrtToNormalForm checks them
	 * before any other step.
	 */
	private static final String gerichtortSpecial[][] = {{"NEU-ULM", "NEU-ULM"}, {"HINTERER HESSENHOF", "HINTERER"}, {"HOF ECKEBERG", "HOF"}, {"HAUS BIRKENBUSCH", "HAUS"}, 
		{"HAUS NIENBURG", "HAUS"}, {"DORF MECKLENBURG", "MECKLENBURG"}, {"DORF WAHRSOW", "DORF"}, {"FELDBERGER SEENLANDSCHAFT", "SEENLANDSCHAFT"}, {"MARK LANDIN", "LANDIN"}, {"ALT ZAUCHE-WUßWERK", "WUSSWERK"},
		{"HAUS FELDECK", "HAUS"}, {"FORST ZINA", "ZINNA"}, {"KLOSTER LEHNIN", "LEHNIN"}, {"THUM-HEROLD", "HEROLD"}, {"THUM-JAHNSBACH", "JAHNSBACH"}, {"SEHMATAL-CRANZAHL", "CRANZAHL"}, {"SEHMATAL-NEUDORF", "NEUDORF"},
		{"SEHMATAL-SEHMA", "SEHMA"}, {"NEUKIRCHEN-ADORF", "ADORF"}, {"MARK FRIEDERSDORF", "FRIEDERSDORF"}, {"MARK OTTENHAIN", "OTTENHAIN"}, {"TREBENDORF-MÜHLROSE", "MUEHLROSE"}, {"SCHLEIFE-MULKWITZ", "MULKWITZ"},
		{"SCHLEIFE-ROHNE", "ROHNE"}, {"KNAPPENSEE-KOBLENZ", "KOBLENZ"}, {"KNAPPENSEE-GROß SÄRCHEN", "SAERCHEN"}, {"KNAPPENSEE-WARTHA", "WARTHA"}, {"EIBAU-NEUEIBAU", "NEUEIBAU"}, {"EIBAU-WALDDORF", "WALDDORF"},
		{"GABLENZ-KROMLAU", "KROMLAU"}, {"LAWALDE-KLEINDEHSA", "KLEINDEHSA"}, {"LAWALDE-LAUBA", "LAUBA"}, {"GLASHÜTTE-DITTERSDORF", "DITTERSDORF"}, {"GLASHÜTTE-JOHNSBACH", "JOHNSBACH"},
		{"GLASHÜTTE-SCHLOTTWITZ", "SCHLOTTWITZ"}, {"GROßHARTHAU-BÜHLAU", "BUEHLAU"}, {"GROßHARTHAU-SCHMIEDEFELD", "SCHMIEDEFELD"}, {"GROßHARTHAU-SEELIGSTADT", "SEELIGSTADT"}, {"GOETHESTADT BAD LAUCHSTÄDT", "LAUCHSTAEDT"},
		{"KÖNIGS WUSTERHAUSEN", "WUSTERHAUSEN"}, {"HOHE BÖRDE", "HOHE-BOERDE"}, {"NIEDERE BÖRDE", "NIEDERE-BOERDE"}, {"AM GROSSEN BRUCH", "BRUCH"}};
	
	/**
	 * Long names used by getGerichtsName; courts tied to a place get ort appended after a space,
	 * federal courts stand alone.
	 */
	public static final String AMTSGERICHT = "Amtsgericht";
	public static final String LANDGERICHT = "Landgericht";
	public static final String OBERLANDESGERICHT = "Oberlandesgericht";
	
	public static final String ARBEITSGERICHT = "Arbeitsgericht";
	public static final String LANDESARBEITSGERICHT = "Landesarbeitsgericht";
	public static final String BUNDESARBEITSGERICHT = "Bundesarbeitsgericht";
	
	public static final String SOZIALGERICHT = "Sozialgericht";
	public static final String LANDESSOZIALGERICHT = "Landessozialgericht";
	public static final String BUNDESSOZIALGERICHT = "Bundessozialgericht";
	
	public static final String FINANZGERICHT = "Finanzgericht";
	public static final String BUNDESFINANZHOF = "Bundesfinanzhof";
	
	public static final String VERWALTUNGSGERICHT = "Verwaltungsgericht";
	public static final String OBERVERWALTUNGSGERICHT = "Oberverwaltungsgericht";
	public static final String BUNDESVERWALTUNGSGERICHT = "Bundesverwaltungsgericht";
	
	public static final String BUNDESVERFASSUNGSGERICHT = "Bundesverfassungsgericht";
	
	public static final String BUNDESGERICHTSHOF = "Bundesgerichtshof";
	
	/**
	 * Abbreviations used the same way by getGerichtsNameKurz.
	 */
	public static final String AMTSGERICHT_KURZ = "AG";
	public static final String LANDGERICHT_KURZ = "LG";
	public static final String OBERLANDESGERICHT_KURZ = "OLG";

	public static final String ARBEITSGERICHT_KURZ = "ArbG";
	public static final String LANDESARBEITSGERICHT_KURZ = "LAG";
	public static final String BUNDESARBEITSGERICHT_KURZ = "BAG";

	public static final String SOZIALGERICHT_KURZ = "SG";
	public static final String LANDESSOZIALGERICHT_KURZ = "LSG";
	public static final String BUNDESSOZIALGERICHT_KURZ = "BSG";

	public static final String FINANZGERICHT_KURZ = "FG";
	public static final String BUNDESFINANZHOF_KURZ = "BFH";

	public static final String VERWALTUNGSGERICHT_KURZ = "VG";
	public static final String OBERVERWALTUNGSGERICHT_KURZ = "OVG";
	public static final String BUNDESVERWALTUNGSGERICHT_KURZ = "BVG";
	
	public static final String BUNDESVERFASSUNGSGERICHT_KURZ = "BVerfG";
	
	public static final String BUNDESGERICHTSHOF_KURZ = "BGH";
	
	//Die folgenden Flags sind keine Flags, sondern Integer-Werte. Nur drei Zustände
	//0  - Leer - kein Eintrag
	//1  - Ja   - E-Rechtsverkehr ist möglich
	//2  - Nein - E-Rechtsverkehr ist nicht möglich.
	public static final int ERV_FLAG_EMPTY = 0;
	public static final int ERV_FLAG_YES = 1;
	public static final int ERV_FLAG_NO = 2;
	
	private static final long serialVersionUID = -6339275417376402694L;
	
	/**
	 * Each related-court id starts as a fresh GerichtID, so its getter returns non-null unless a
	 * setter has stored null.
	 */
	private GerichtID id = new GerichtID();
	private GerichtID famGerichtID = new GerichtID();
	private GerichtID mahnGerichtID = new GerichtID();
	private GerichtID auswKfhGerichtID = new GerichtID();
	private GerichtID auswZwgstKfhGerichtID = new GerichtID();
	/**
	 * Integer markers start at -1, a value that no setter call in this class produces by itself.
	 */
	private int kennzAmv = -1;
	private int kennzKfh = -1;
	private String plzZustellBezirk;
	private String plzPostfach;
	private String plzGrossEmpfaenger;
	private String ortNormiert;
	private String ort;
	private String strasse;
	private String postfach;
	private String bezeichnung;
	private String blz;
	private String konto;
	private String telefon;
	private String telefax;
	private String email;
	private String email2;
	private String url1;
	private String url2;
	private int staZwgSt = -1;
	private String xJustizID;
	private int xmlEmpfangFlag = -1;
	/**
	 * The erv flags start at -1, which is none of the three documented values 0, 1 and 2, so an
	 * untouched object does not read as ERV_FLAG_EMPTY.
	 */
	private int ervFlag = -1;
	private int ervMahnFlag = -1;
	private int ervZivFlag = -1;
	private int ervFamFlag = -1;
	private int ervStrafFlag = -1;
	private int ervFgFlag = -1;
	private int ervGbFlag = -1;
	private boolean optDeleted = false;
	
	public Gericht(){
		super();
	}
		
	/**
	 * Returns the stored bezeichnung if it is given, else a name derived from the category and the
	 * level ids; the result can be null.
	 */
	public static String getGerichtsName(GerichtID gerichtID, String bezeichnung, String ort){
		String gerichtsname = null;
		// A stored bezeichnung takes precedence over any derived name and is returned trimmed.
		if (!isBlank(bezeichnung)){
			gerichtsname = bezeichnung.trim();
		} else {
			// Derivation works from the most local level upward: the first positive level id picks
			// the court type, and the place is appended for all but the federal courts.
			switch(gerichtID.getIdKategorie()) {
			case Gericht.GERICHT_KATEGORIE_NULL: //Bundesgerichtshof
				gerichtsname = BUNDESGERICHTSHOF;
				break;
			case Gericht.GERICHT_KATEGORIE_ORD_GOV: //Ordentliche Gerichtsbarkeit
				// Example: kategorie 1, OLG 35, AG 0, LG 2 and ort X give Landessozialgericht X;
				// with OLG 35 and neither AG nor LG positive the federal social court is named.
				if (gerichtID.getIdOLG() == SOZIALGERICHTE_ID){
					if (gerichtID.getIdAG() > 0){
						gerichtsname = SOZIALGERICHT + " " + ort;
					} else if (gerichtID.getIdLG() > 0){
						gerichtsname = LANDESSOZIALGERICHT + " " + ort;
					} else {
						gerichtsname = BUNDESSOZIALGERICHT;
					}
				} else {
					if (gerichtID.getIdAG() > 0){
						// ort is concatenated as it is, so a null ort appears as the text null
						// after the court type.
						gerichtsname = AMTSGERICHT + " " + ort;
					} else if (gerichtID.getIdLG() > 0){
						gerichtsname = LANDGERICHT + " " + ort;
					} else if (gerichtID.getIdOLG() > 0){
						gerichtsname = OBERLANDESGERICHT + " " + ort;
					}				
				}
				break;
			case Gericht.GERICHT_KATEGORIE_ARB: //Arbeitsgerichtsbarkeit
				if (gerichtID.getIdAG() > 0){
					gerichtsname = ARBEITSGERICHT + " " + ort;
				} else if (gerichtID.getIdLG() > 0){
					gerichtsname = LANDESARBEITSGERICHT + " " + ort;
				} else {
					gerichtsname = BUNDESARBEITSGERICHT;
				}
				break;
			case Gericht.GERICHT_KATEGORIE_SOZ: //Sozialgerichtsbarkeit
				if (gerichtID.getIdAG() > 0){
					gerichtsname = SOZIALGERICHT + " " + ort;
				} else if (gerichtID.getIdLG() > 0){
					gerichtsname = LANDESSOZIALGERICHT + " " + ort;
				} else {
					gerichtsname = BUNDESSOZIALGERICHT;
				}
				break;
			// The _GOV variants read the levels one step higher: a positive LG id yields the
			// first-instance court and a positive OLG id the appellate court. Example: kategorie
			// 21, LG 0, OLG 4 and ort X give Landessozialgericht X.
			case Gericht.GERICHT_KATEGORIE_SOZ_GOV: //Sozialgerichtsbarkeit
				if (gerichtID.getIdLG() > 0){
					gerichtsname = SOZIALGERICHT + " " + ort;
				} else if (gerichtID.getIdOLG() > 0){
					gerichtsname = LANDESSOZIALGERICHT + " " + ort;
				} else {
					gerichtsname = BUNDESSOZIALGERICHT;
				}
				break;
			case Gericht.GERICHT_KATEGORIE_FIN: //Finanzgerichtsbarkeit
			case Gericht.GERICHT_KATEGORIE_FIN_GOV: //Finanzgerichtsbarkeit
				// Only a positive AG id or all three levels at zero give a name; AG zero with a
				// nonzero LG or OLG leaves the result null.
				if (gerichtID.getIdAG() > 0){
					gerichtsname = FINANZGERICHT + " " + ort;
				} else {
					if (gerichtID.getIdLG() == 0 && gerichtID.getIdOLG() == 0){
						gerichtsname = BUNDESFINANZHOF;
					}
				}
				break;
			case Gericht.GERICHT_KATEGORIE_VERW: //Verwaltungsgerichtsbarkeit
				if (gerichtID.getIdAG() > 0){
					gerichtsname = VERWALTUNGSGERICHT + " " + ort;
				} else if (gerichtID.getIdLG() > 0){
					gerichtsname = OBERVERWALTUNGSGERICHT + " " + ort;
				} else {
					gerichtsname = BUNDESVERWALTUNGSGERICHT;
				}
				break;
			case Gericht.GERICHT_KATEGORIE_VERW_GOV: //Verwaltungsgerichtsbarkeit
				if (gerichtID.getIdLG() > 0){
					gerichtsname = VERWALTUNGSGERICHT + " " + ort;
				} else if (gerichtID.getIdOLG() > 0){
					gerichtsname = OBERVERWALTUNGSGERICHT + " " + ort;
				} else {
					gerichtsname = BUNDESVERWALTUNGSGERICHT;
				}
				break;
			case Gericht.GERICHT_KATEGORIE_VERF: //Bundesverfassungsgericht
			case Gericht.GERICHT_KATEGORIE_VERF_GOV: //Bundesverfassungsgericht
				// The constitutional court gets a name only when every level id is zero; otherwise
				// the result stays null.
				if (gerichtID.getIdAG() == 0 && 
					gerichtID.getIdLG() == 0 &&
					gerichtID.getIdOLG() == 0){
					gerichtsname = BUNDESVERFASSUNGSGERICHT;
				}
				break;
			case Gericht.GERICHT_KATEGORIE_ARB_GOV: //Arbeitsgerichtsbarkeit ohne Amtsgericht
				if (gerichtID.getIdLG() > 0){
					gerichtsname = ARBEITSGERICHT + " " + ort;
				} else if (gerichtID.getIdOLG() > 0){
					gerichtsname = LANDESARBEITSGERICHT + " " + ort;
				} else {
					gerichtsname = BUNDESARBEITSGERICHT;
				}
				break;
			// Categories without a case, namely 9 to 13, 15 to 17, 99 and 101, give null.
			default:
				break;
			}
		}
		return gerichtsname;
	}
	
	/**
	 * Mirrors getGerichtsName case for case with the abbreviations, but never consults a stored
	 * bezeichnung and returns an empty string instead of null when no case or branch applies.
	 */
	public static String getGerichtsNameKurz(GerichtID gerichtID, String ort){
		String gerichtsname = "";
		switch(gerichtID.getIdKategorie()) {
		case Gericht.GERICHT_KATEGORIE_NULL: //Bundesgerichtshof
			gerichtsname = BUNDESGERICHTSHOF_KURZ;
			break;
		case Gericht.GERICHT_KATEGORIE_ORD_GOV: //Ordentliche Gerichtsbarkeit
			if (gerichtID.getIdOLG() == SOZIALGERICHTE_ID){
				if (gerichtID.getIdAG() > 0){
					gerichtsname = SOZIALGERICHT_KURZ + " " + ort;
				} else if (gerichtID.getIdLG() > 0){
					gerichtsname = LANDESSOZIALGERICHT_KURZ + " " + ort;
				} else {
					gerichtsname = BUNDESSOZIALGERICHT_KURZ;
				}
			} else {
				if (gerichtID.getIdAG() > 0){
					gerichtsname = AMTSGERICHT_KURZ + " " + ort;
				} else if (gerichtID.getIdLG() > 0){
					gerichtsname = LANDGERICHT_KURZ + " " + ort;
				} else if (gerichtID.getIdOLG() > 0){
					gerichtsname = OBERLANDESGERICHT_KURZ + " " + ort;
				}				
			}
			break;
		case Gericht.GERICHT_KATEGORIE_ARB: //Arbeitsgerichtsbarkeit
			if (gerichtID.getIdAG() > 0){
				gerichtsname = ARBEITSGERICHT_KURZ + " " + ort;
			} else if (gerichtID.getIdLG() > 0){
				gerichtsname = LANDESARBEITSGERICHT_KURZ + " " + ort;
			} else {
				gerichtsname = BUNDESARBEITSGERICHT_KURZ;
			}
			break;
		case Gericht.GERICHT_KATEGORIE_SOZ: //Sozialgerichtsbarkeit
			if (gerichtID.getIdAG() > 0){
				gerichtsname = SOZIALGERICHT_KURZ + " " + ort;
			} else if (gerichtID.getIdLG() > 0){
				gerichtsname = LANDESSOZIALGERICHT_KURZ + " " + ort;
			} else {
				gerichtsname = BUNDESSOZIALGERICHT_KURZ;
			}
			break;
		case Gericht.GERICHT_KATEGORIE_SOZ_GOV: //Sozialgerichtsbarkeit
			if (gerichtID.getIdLG() > 0){
				gerichtsname = SOZIALGERICHT_KURZ + " " + ort;
			} else if (gerichtID.getIdOLG() > 0){
				gerichtsname = LANDESSOZIALGERICHT_KURZ + " " + ort;
			} else {
				gerichtsname = BUNDESSOZIALGERICHT_KURZ;
			}
			break;
		case Gericht.GERICHT_KATEGORIE_FIN: //Finanzgerichtsbarkeit
		case Gericht.GERICHT_KATEGORIE_FIN_GOV: //Finanzgerichtsbarkeit
			if (gerichtID.getIdAG() > 0){
				gerichtsname = FINANZGERICHT_KURZ + " " + ort;
			} else {
				if (gerichtID.getIdLG() == 0 && gerichtID.getIdOLG() == 0){
					gerichtsname = BUNDESFINANZHOF_KURZ;
				}
			}
			break;
		case Gericht.GERICHT_KATEGORIE_VERW: //Verwaltungsgerichtsbarkeit
			if (gerichtID.getIdAG() > 0){
				gerichtsname = VERWALTUNGSGERICHT_KURZ + " " + ort;
			} else if (gerichtID.getIdLG() > 0){
				gerichtsname = OBERVERWALTUNGSGERICHT_KURZ + " " + ort;
			} else {
				gerichtsname = BUNDESVERWALTUNGSGERICHT_KURZ;
			}
			break;
		case Gericht.GERICHT_KATEGORIE_VERW_GOV: //Verwaltungsgerichtsbarkeit
			if (gerichtID.getIdLG() > 0){
				gerichtsname = VERWALTUNGSGERICHT_KURZ + " " + ort;
			} else if (gerichtID.getIdOLG() > 0){
				gerichtsname = OBERVERWALTUNGSGERICHT_KURZ + " " + ort;
			} else {
				gerichtsname = BUNDESVERWALTUNGSGERICHT_KURZ;
			}
			break;
		case Gericht.GERICHT_KATEGORIE_VERF: //Bundesverfassungsgericht
		case Gericht.GERICHT_KATEGORIE_VERF_GOV: //Bundesverfassungsgericht
			if (gerichtID.getIdAG() == 0 && 
				gerichtID.getIdLG() == 0 &&
				gerichtID.getIdOLG() == 0){
				gerichtsname = BUNDESVERFASSUNGSGERICHT_KURZ;
			}
			break;
		case Gericht.GERICHT_KATEGORIE_ARB_GOV: //Arbeitsgerichtsbarkeit ohne Amtsgericht
			if (gerichtID.getIdLG() > 0){
				gerichtsname = ARBEITSGERICHT_KURZ + " " + ort;
			} else if (gerichtID.getIdOLG() > 0){
				gerichtsname = LANDESARBEITSGERICHT_KURZ + " " + ort;
			} else {
				gerichtsname = BUNDESARBEITSGERICHT_KURZ;
			}
			break;
		default:
			break;
		}
		return gerichtsname;
	}
	
	
	//Normiert einen Ortsnamen: Sonderfälle, Umlaute, Präfixe und erster Namensbestandteil, höchstens 30 Zeichen.
	public static String getOrtToNormalForm(String ort){
		// Blank input skips every step and leaves the empty string to be passed through
		// limitString.
		String ortNormiert = "";
		
		if (!isBlank(ort)){
			// Both the input and the table's first column are uppercased before comparing, and
			// Java's uppercasing turns ß into SS, so a table entry written with ß still matches
			// its input.
			ortNormiert = ort.toUpperCase();
			
			//Wenn der Ort genau einem der Sonderfälle mit festem Namen entspricht, so wird der entsprechende Ort normiert zurückgegeben
			for (String[] gerichtortNormal : gerichtortSpecial){
				// A special case returns its second column directly, skipping umlaut replacement,
				// prefix stripping, the first-word cut and the 30-character limit.
				if (gerichtortNormal[0].toUpperCase().equals(ortNormiert)) return gerichtortNormal[1];
			}
			
			//Nun wird zunächst die Sonderzeichen normiert
			ortNormiert = ortNormiert.replace("Ä", "AE").replace("ä", "AE").
									  replace("Ü", "UE").replace("ü", "UE").
									  replace("Ö", "OE").replace("ö", "OE").
									  replace("ß", "SS");
			
			//Loop durch alle Prefix
			for (String gerichtortPref : gerichtortPrefix){
				// The length check keeps charAt in range; a name equal to a prefix, such as BAD
				// alone, is left whole.
				if (ortNormiert.length() > gerichtortPref.length()){						
					if (ortNormiert.startsWith(gerichtortPref)){
						//normalerweise wird der erste Buchstabe nach dem Prefix auch ein Leerzeichen sein.
						//Es kann aber auch Ausnahmen geben.
						char cPrefix = ortNormiert.charAt(gerichtortPref.length());
						// A prefix is cut only when a non-letter follows it, so G does not cut
						// GROSS GERAU but GROSS does; the substring skips that one separator and
						// trim removes any further spaces.
						if (!Character.isLetter(cPrefix)){ //OK, es ist ein Sonderzeichen
							ortNormiert = ortNormiert.substring(gerichtortPref.length() + 1).trim();
							// Only the first matching prefix in array order is removed; any second
							// prefix after it stays.
							break;
						}
					}
				} 
			}
			
			//Nun wird der erste Bestandteil des Namens genommen
			for (int i = 0; i < ortNormiert.length(); i++){
				char cOrt = ortNormiert.charAt(i);
				if(!Character.isLetter(cOrt)){
					ortNormiert = ortNormiert.substring(0, i);
					break;
				}
			}
		}
		
		//Nun die ermittelte Bezeichnung auf 30 Zeichen begrenzt zurückgeben
		return Utilities.limitString(ortNormiert, 30);		
	}
	
	public GerichtID getId() {
		return id;
	}

	public void setId(GerichtID id) {
		this.id = id;
	}


	public String getGerichtsName() {
		// Delegates to the static builder with this object's id, stored bezeichnung and ort, so it
		// returns exactly what getBezeichnung returns.
		return getGerichtsName(id, bezeichnung, ort);
	}

	public GerichtID getFamGerichtID() {
		return famGerichtID;
	}

	public void setFamGerichtID(GerichtID famGerichtID) {
		this.famGerichtID = famGerichtID;
	}

	public GerichtID getMahnGerichtID() {
		return mahnGerichtID;
	}

	public void setMahnGerichtID(GerichtID mahnGerichtID) {
		this.mahnGerichtID = mahnGerichtID;
	}

	public GerichtID getAuswKfhGerichtID() {
		return auswKfhGerichtID;
	}

	public void setAuswKfhGerichtID(GerichtID auswKfhGerichtID) {
		this.auswKfhGerichtID = auswKfhGerichtID;
	}

	public GerichtID getAuswZwgstKfhGerichtID() {
		return auswZwgstKfhGerichtID;
	}

	public void setAuswZwgstKfhGerichtID(GerichtID auswZwgstKfhGerichtID) {
		this.auswZwgstKfhGerichtID = auswZwgstKfhGerichtID;
	}

	public int getKennzAmv() {
		return kennzAmv;
	}

	public void setKennzAmv(int kennzAmv) {
		this.kennzAmv = kennzAmv;
	}

	public int getKennzKfh() {
		return kennzKfh;
	}

	public void setKennzKfh(int kennzKfh) {
		this.kennzKfh = kennzKfh;
	}

	public String getPlzZustellBezirk() {
		return plzZustellBezirk;
	}

	public void setPlzZustellBezirk(String plzZustellBezirk) {
		this.plzZustellBezirk = plzZustellBezirk;
	}

	public String getPlzPostfach() {
		return plzPostfach;
	}

	//getPlzPostfachExt liefert, im Gegensatz zum reinen Getter, die Postleitzahl des Ortes, falls die des Postfaches nicht gefüllt ist.
	public String getPlzPostfachExt() {
		String ext;
		
		if (!isBlank(plzPostfach)){
			ext = plzPostfach;
		} else {
			ext = getPlzZustellBezirk();
		}
		return ext;
	}

	public void setPlzPostfach(String plzPostfach) {
		this.plzPostfach = plzPostfach;
	}

	public String getPlzGrossEmpfaenger() {
		return plzGrossEmpfaenger;
	}

	public void setPlzGrossEmpfaenger(String plzGrossEmpfaenger) {
		this.plzGrossEmpfaenger = plzGrossEmpfaenger;
	}

	public String getOrtNormiert() {
		return ortNormiert;
	}

	public void setOrtNormiert(String ortNormiert) {
		this.ortNormiert = ortNormiert;
	}

	public String getOrt() {
		return ort;
	}

	public void setOrt(String ort) {
		this.ort = ort;
	}

	public String getStrasse() {
		return strasse;
	}

	public void setStrasse(String strasse) {
		this.strasse = strasse;
	}

	public String getPostfach() {
		return postfach;
	}

	public void setPostfach(String postfach) {
		this.postfach = postfach;
	}

	public String getBezeichnung() {
		// Returns the derived name, not the raw field: a blank stored bezeichnung is replaced by
		// the name built from id and ort. toString still shows the raw field.
		return getGerichtsName(id, bezeichnung, ort);
	}

	public String getBezeichnungKurz(){
		// Always derived from id and ort; the stored bezeichnung plays no part here.
		return getGerichtsNameKurz(id, ort);
	}
	
	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	public String getBlz() {
		return blz;
	}

	public void setBlz(String blz) {
		this.blz = blz;
	}

	public String getKonto() {
		return konto;
	}

	public void setKonto(String konto) {
		this.konto = konto;
	}

	public String getTelefon() {
		return telefon;
	}

	public void setTelefon(String telefon) {
		this.telefon = telefon;
	}

	public String getTelefax() {
		return telefax;
	}

	public void setTelefax(String telefax) {
		this.telefax = telefax;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail2() {
		return email2;
	}

	public void setEmail2(String email2) {
		this.email2 = email2;
	}

	public String getUrl1() {
		return url1;
	}

	public void setUrl1(String url1) {
		this.url1 = url1;
	}

	public String getUrl2() {
		return url2;
	}

	public void setUrl2(String url2) {
		this.url2 = url2;
	}

	public int getStaZwgSt() {
		return staZwgSt;
	}

	public void setStaZwgSt(int staZwgSt) {
		this.staZwgSt = staZwgSt;
	}

	public String getxJustizID() {
		return xJustizID;
	}

	public void setxJustizID(String xJustizID) {
		this.xJustizID = xJustizID;
	}

	public int getXmlEmpfangFlag() {
		return xmlEmpfangFlag;
	}

	public void setXmlEmpfangFlag(int xmlEmpfangFlag) {
		this.xmlEmpfangFlag = xmlEmpfangFlag;
	}

	public int getErvFlag() {
		return ervFlag;
	}

	public void setErvFlag(int ervFlag) {
		this.ervFlag = ervFlag;
	}

	public int getErvMahnFlag() {
		return ervMahnFlag;
	}

	public void setErvMahnFlag(int ervMahnFlag) {
		this.ervMahnFlag = ervMahnFlag;
	}

	public int getErvZivFlag() {
		return ervZivFlag;
	}

	public void setErvZivFlag(int ervZivFlag) {
		this.ervZivFlag = ervZivFlag;
	}

	public int getErvFamFlag() {
		return ervFamFlag;
	}

	public void setErvFamFlag(int ervFamFlag) {
		this.ervFamFlag = ervFamFlag;
	}

	public int getErvStrafFlag() {
		return ervStrafFlag;
	}

	public void setErvStrafFlag(int ervStrafFlag) {
		this.ervStrafFlag = ervStrafFlag;
	}

	public int getErvFgFlag() {
		return ervFgFlag;
	}

	public void setErvFgFlag(int ervFgFlag) {
		this.ervFgFlag = ervFgFlag;
	}

	public int getErvGbFlag() {
		return ervGbFlag;
	}

	public void setErvGbFlag(int ervGbFlag) {
		this.ervGbFlag = ervGbFlag;
	}

	public boolean isOptDeleted() {
		return optDeleted;
	}

	public void setOptDeleted(boolean optDeleted) {
		this.optDeleted = optDeleted;
	}
	/**
	 * Builds the street address block: name, street, then postal district and place. Each line is
	 * trimmed and blank lines are left out, so the list holds zero to three entries.
	 */
	public List<String> getNameAnschriftList(){
		
		List<String> nameAnschriftList = new ArrayList<String>();
		String s;
		
		s = getBezeichnung();
		if (!isBlank(s))
			nameAnschriftList.add(s.trim());
		
		s = getStrasse();
		if (!isBlank(s))
			nameAnschriftList.add(s.trim());
		
		// String.format writes a null part as the text null rather than leaving it out.
		s = String.format("%s %s", getPlzZustellBezirk(), getOrt());
		if (!isBlank(s))
			nameAnschriftList.add(s.trim());
		
		return nameAnschriftList;
	}
	
	/**
	 * Builds the post-box address block; postfachPrefix labels the post-box line and falls back to
	 * Postfach when blank.
	 */
	public List<String> getNamePostfachAnschriftList(String postfachPrefix){
		
		List<String> namePostfachAnschriftList = new ArrayList<String>();
		String s;
		String prefix;
		
		if (!isBlank(postfachPrefix)){
			prefix = postfachPrefix;
		} else {
			prefix = "Postfach";
		}
		
		s = getBezeichnung();
		if (!isBlank(s))
			namePostfachAnschriftList.add(s.trim());
		
		s = getPostfach();
		// The post-box line is added only when a post box is stored; the prefix alone never forms
		// a line.
		if (!isBlank(s))
			namePostfachAnschriftList.add(String.format("%s %s", prefix, s).trim());
		
		// Uses getPlzPostfachExt, so the post-box postal code falls back to the delivery district.
		// Example: plzPostfach blank, plzZustellBezirk 12345 and ort X give 12345 X.
		s = String.format("%s %s", getPlzPostfachExt(), getOrt());
		if (!isBlank(s))
			namePostfachAnschriftList.add(s.trim());
		
		return namePostfachAnschriftList;
	}

	/**
	 * Same block as getNameAnschriftList, but the last line uses the large-recipient postal code,
	 * with no fallback when that code is empty.
	 */
	public List<String> getNamePlzGrossEmpfaengerAnschriftList(){
		
		List<String> nameAnschriftList = new ArrayList<String>();
		String s;
		
		s = getBezeichnung();
		if (!isBlank(s))
			nameAnschriftList.add(s.trim());
		
		s = getStrasse();
		if (!isBlank(s))
			nameAnschriftList.add(s.trim());
		
		s = String.format("%s %s", getPlzGrossEmpfaenger(), getOrt());
		if (!isBlank(s))
			nameAnschriftList.add(s.trim());
		
		return nameAnschriftList;
	}

	public String getSearchInfoString(){
		// Joins name, street, postal district, place, post box and effective post-box postal code
		// with single spaces. The name may be derived, and any null value appears as the text
		// null.
		return String.format("%s %s %s %s %s %s", getGerichtsName(), getStrasse(), getPlzZustellBezirk(), getOrt(), getPostfach(), getPlzPostfachExt());
	}

	@Override
	public String toString() {
		// Prints the raw field values, so bezeichnung shows as stored and not as the derived name.
		return "Gericht [id=" + id + ", famGerichtID=" + famGerichtID + ", mahnGerichtID=" + mahnGerichtID
				+ ", auswKfhGerichtID=" + auswKfhGerichtID + ", auswZwgstKfhGerichtID=" + auswZwgstKfhGerichtID
				+ ", kennzAmv=" + kennzAmv + ", kennzKfh=" + kennzKfh + ", plzZustellBezirk=" + plzZustellBezirk
				+ ", plzPostfach=" + plzPostfach + ", plzGrossEmpfaenger=" + plzGrossEmpfaenger
				+ ", ortNormiert=" + ortNormiert + ", ort=" + ort + ", strasse=" + strasse + ", postfach="
				+ postfach + ", bezeichnung=" + bezeichnung + ", blz=" + blz + ", konto=" + konto + ", telefon="
				+ telefon + ", telefax=" + telefax + ", email=" + email + ", email2=" + email2 + ", url1=" + url1
				+ ", url2=" + url2 + ", staZwgSt=" + staZwgSt + ", xJustizID=" + xJustizID + ", xmlEmpfangFlag="
				+ xmlEmpfangFlag + ", ervFlag=" + ervFlag + ", ervMahnFlag=" + ervMahnFlag + ", ervZivFlag=" + ervZivFlag
				+ ", ervFamFlag=" + ervFamFlag + ", ervStrafFlag=" + ervStrafFlag + ", ervFgFlag=" + ervFgFlag
				+ ", ervGbFlag=" + ervGbFlag + ", optDeleted=" + optDeleted + "]";
	}
	
}
