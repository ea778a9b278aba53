/*
 * Stores which tabs of the akte, vertrag, marken-akte and person masks a user may open, as bit
 * masks packed into five int fields. Each tab constant is a bit position: the private is-helpers
 * test bit 1 << position in one field, and the public set-helpers switch that one bit on or off.
 * The raw getters and setters and the per-tab methods therefore all read and write the same packed
 * state. The akte, vertrag and marken methods share the TAB_AKTE positions but each works on its
 * own field, so one tab can be granted for one kind of case and not for another. The Stammdaten
 * checks OR several tab bits together, the vertrag Altdaten check also reads the akte mask, and
 * notarRights is only stored and returned.
 */
package com.selbelio.lwc.core.domain;

/**
 * A new instance starts with every mask at zero, so no tab is granted until a raw setter or a
 * per-tab setter sets a bit.
 */
public class TabRights extends DomainObject {
	private static final long serialVersionUID = -6937353846999580171L;

	// rights for akte masks (tabs)
	public final static int TAB_AKTE_INFO = 0;
	/**
	 * Positions 0 to 20 are bit indexes used in akteRights, vertragRights and markeRights. Bit n
	 * has the value 2 to the power n, so TAB_AKTE_DMS = 8 is worth 256 and TAB_AKTE_MARKENDATEN =
	 * 20 is worth 1048576.
	 */
	public final static int TAB_AKTE_ALLGEMEIN = 1;
	public final static int TAB_AKTE_ZUSAETZLICH = 2;
	public final static int TAB_AKTE_BETEILIGTE = 3;
	public final static int TAB_AKTE_GERICHT = 4;
	public final static int TAB_AKTE_PROZESSRISIKO = 5;
	public final static int TAB_AKTE_VITA = 6;
	public final static int TAB_AKTE_FOKO = 7;
	public final static int TAB_AKTE_DMS = 8;
	public final static int TAB_AKTE_FREIE_FELDER = 9;
	public final static int TAB_AKTE_MDTKTO = 10;
	public final static int TAB_AKTE_IGM_AR1 = 11;
	public final static int TAB_AKTE_IGM_AR2 = 12;
	public final static int TAB_AKTE_IGM_SR = 13;
	public final static int TAB_AKTE_IGM_INSTANZ = 14;
	public final static int TAB_AKTE_REPORTS = 15;
	public final static int TAB_AKTE_GRUPPEN = 16;
	public final static int TAB_AKTE_KNOWLEDGETOOLS = 17;
	public final static int TAB_AKTE_AOK_KOSTENBLATT = 18;
	public final static int TAB_AKTE_KOSTENERFASSUNG = 19;
	public final static int TAB_AKTE_MARKENDATEN = 20;

	// rights for verträge (tabs), only the akt tabs/bits for verträge
	public final static int TAB_AKTE_VERTRAGSDATEN = TAB_AKTE_MARKENDATEN;
	/**
	 * These aliases reuse existing positions. Vertragsdaten, Laufzeitdaten and Altdaten all use
	 * bit 20, and Finanzdaten uses bit 2. In vertragRights, setting or clearing any of the three
	 * bit-20 tabs therefore sets or clears the other two as well, and Finanzdaten always has the
	 * same value as Zusaetzlich.
	 */
	public final static int TAB_AKTE_VERTRAG_LAUFZEITDATEN = TAB_AKTE_MARKENDATEN;
	public final static int TAB_AKTE_VERTRAG_FINANZDATEN = TAB_AKTE_ZUSAETZLICH;
	public final static int TAB_AKTE_VERTRAG_ALTDATEN = TAB_AKTE_MARKENDATEN;

	// rights for person masks (tabs)
	public final static int TAB_PERSON_INFO = 0;
	/**
	 * Person positions 0 to 11 index only personRights. They reuse the numbers of the akte
	 * constants with other meanings, so a TAB_AKTE constant passed to setPersonTabRightGranted
	 * changes the person tab with the same number. For example, TAB_AKTE_FOKO (7) would change the
	 * Freie Felder person bit.
	 */
	public final static int TAB_PERSON_ALLGEMEIN = 1;
	public final static int TAB_PERSON_ZUSAETZLICH = 2;
	public final static int TAB_PERSON_BETEILIGTE = 3;
	public final static int TAB_PERSON_GERICHT = 4;
	public final static int TAB_PERSON_AKTEN = 5;
	public final static int TAB_PERSON_VITA = 6;
	public final static int TAB_PERSON_FREIE_FELDER = 7;

	/**
	 * Positions 8 to 11 continue the same person mask. The highest named person bit is 11, worth
	 * 2048.
	 */
	public final static int TAB_PERSON_IGM = 8;
	public final static int TAB_PERSON_REPORTS = 9;
	public final static int TAB_PERSON_ANWALTSDATEN = 10;
	public final static int TAB_PERSON_BETEILIGUNGSMANAGEMENT = 11;

	/**
	 * Bit n set means the akte tab at position n is granted. Only bits 0 to 20 have names; any
	 * other bits passed in through setAkteRights are kept and returned, but no named check reads
	 * them.
	 */
	private int akteRights = 0;
	/**
	 * Mask for person tabs, positions 0 to 11, read and written only by the person methods and the
	 * raw person accessors.
	 */
	private int personRights = 0;
	/**
	 * Mask for vertrag tabs, using the akte positions. Because of the aliases, bit 20 stands for
	 * three tabs and bit 2 for two.
	 */
	private int vertragRights = 0;
	/**
	 * Mask for marken-akte tabs, exposed through getMarkenAkteRights and setMarkenAkteRights
	 * rather than under its field name.
	 */
	private int markeRights = 0;
	/**
	 * Only the raw getter and setter touch this mask; the class has no per-tab check or bit helper
	 * for it.
	 */
	private int notarRights = 0;

	/**
	 * Returns the whole packed mask. For example, it returns 9 when Info (bit 0) and Beteiligte
	 * (bit 3) are granted. Every per-tab check derives from this value, so it is the value to
	 * persist or copy.
	 */
	public int getAkteRights() {
		return akteRights;
	}

	/**
	 * Replaces all akte bits at once. Any bit missing from the argument is revoked, whereas
	 * setAkteTabRightGranted changes a single bit.
	 */
	public void setAkteRights(int akteRights) {
		this.akteRights = akteRights;
	}

	/**
	 * Returns the packed person mask; for example, 2049 means Info (bit 0) and
	 * Beteiligungsmanagement (bit 11).
	 */
	public int getPersonRights() {
		return personRights;
	}

	/**
	 * Overwrites every person tab at once; passing 0 revokes all of them.
	 */
	public void setPersonRights(int personRights) {
		this.personRights = personRights;
	}

	public int getVertragRights() {
		return vertragRights;
	}

	/**
	 * Overwrites the vertrag mask. Afterwards isVertragAkteTabAltdatenGranted still depends on
	 * akteRights as well.
	 */
	public void setVertragRights(int vertragRights) {
		this.vertragRights = vertragRights;
	}

	/**
	 * Returns markeRights; the marken per-tab methods read the same field.
	 */
	public int getMarkenAkteRights() {
		return markeRights;
	}

	/**
	 * Replaces the whole marken mask, with the same all-bits semantics as setAkteRights.
	 */
	public void setMarkenAkteRights(int markeRights) {
		this.markeRights = markeRights;
	}

	/**
	 * Returns the notar mask exactly as last stored, or 0 if it was never set.
	 */
	public int getNotarRights() {
		return notarRights;
	}

	/**
	 * Stores the notar mask as given; no bit in it is interpreted anywhere in this class.
	 */
	public void setNotarRights(int notarRights) {
		this.notarRights = notarRights;
	}

	// convinience stuff

	private boolean isAkteTabRightGranted(int optionFlag) {
		return (this.akteRights & (1 << optionFlag)) != 0;
	}

	/**
	 * Shift binds tighter than | and &, so true ORs in 1 << optionFlag and false ANDs with its
	 * complement, and all other bits stay as they were. Trace with akteRights = 5: (3, true) gives
	 * 5 | 8 = 13, then (0, false) gives 13 & ~1 = 12. Setting a bit that is already set, or
	 * clearing one that is already clear, leaves the mask unchanged.
	 */
	public void setAkteTabRightGranted(int optionFlag, boolean value) {
		this.akteRights = value ? this.akteRights | 1 << optionFlag : this.akteRights & ~(1 << optionFlag);
	}

	/**
	 * Same bit test on personRights. It is private, so outside code goes through the named
	 * isPersonTab methods.
	 */
	private boolean isPersonTabRightGranted(int optionFlag) {
		return (this.personRights & (1 << optionFlag)) != 0;
	}

	/**
	 * Same single-bit update on personRights. Because it is public, callers can also set a person
	 * tab directly by its TAB_PERSON position.
	 */
	public void setPersonTabRightGranted(int optionFlag, boolean value) {
		this.personRights = value ? this.personRights | 1 << optionFlag : this.personRights & ~(1 << optionFlag);
	}

	/**
	 * Reads vertragRights only, so a vertrag grant is independent of the akte grant at the same
	 * position; isVertragAkteTabAltdatenGranted is the one exception.
	 */
	private boolean isVertragAkteTabRightGranted(int optionFlag) {
		return (this.vertragRights & (1 << optionFlag)) != 0;
	}

	/**
	 * Single-bit update on vertragRights. For the aliased positions 2 and 20, one call changes
	 * every tab that shares the bit.
	 */
	public void setVertragAkteTabRightGranted(int optionFlag, boolean value) {
		this.vertragRights = value ? this.vertragRights | 1 << optionFlag : this.vertragRights & ~(1 << optionFlag);
	}

	/**
	 * Same bit test on markeRights.
	 */
	private boolean isMarkenAkteTabRightGranted(int optionFlag) {
		return (this.markeRights & (1 << optionFlag)) != 0;
	}

	/**
	 * Single-bit update on markeRights, following the shift and mask rules of
	 * setAkteTabRightGranted.
	 */
	public void setMarkenAkteTabRightGranted(int optionFlag, boolean value) {
		this.markeRights = value ? this.markeRights | 1 << optionFlag : this.markeRights & ~(1 << optionFlag);
	}

	/**
	 * True when any of bits 0, 1, 2, 11, 12, 13 or 14 is set, which is the same as akteRights &
	 * 30727 being nonzero. Beteiligte (3) and Gericht (4) do not count. The chain stops at the
	 * first granted tab: with akteRights = 4096 (only IGM Arbeitsrecht 2), the fifth call returns
	 * true.
	 */
	public boolean isAkteTabStammdatenGranted() {

		return isAkteTabInfoGranted() || isAkteTabAllgemeinGranted()
				|| isAkteTabZusaetzlichGranted() || isAkteTabIGMArbeitsrecht1Granted()
				|| isAkteTabIGMArbeitsrecht2Granted() || isAkteTabIGMInstanzGranted()
				|| isAkteTabIGMSozialrechtGranted();
	}

	/**
	 * Reads bit 0 of akteRights, worth 1; this is the first check in isAkteTabStammdatenGranted.
	 */
	public boolean isAkteTabInfoGranted() {
		return isAkteTabRightGranted(TAB_AKTE_INFO);
	}

	public void setAkteTabInfoGranted(boolean isAkteTabInfoGranted) {
		setAkteTabRightGranted(TAB_AKTE_INFO, isAkteTabInfoGranted);
	}

	public boolean isAkteTabAllgemeinGranted() {
		return isAkteTabRightGranted(TAB_AKTE_ALLGEMEIN);
	}

	public void setAkteTabAllgemeinGranted(boolean isAkteTabAllgemeinGranted) {
		setAkteTabRightGranted(TAB_AKTE_ALLGEMEIN, isAkteTabAllgemeinGranted);
	}

	public boolean isAkteTabZusaetzlichGranted() {
		return isAkteTabRightGranted(TAB_AKTE_ZUSAETZLICH);
	}

	public void setAkteTabZusaetzlichGranted(boolean isAkteTabZusaetzlichGranted) {
		setAkteTabRightGranted(TAB_AKTE_ZUSAETZLICH, isAkteTabZusaetzlichGranted);
	}

	public boolean isAkteTabBeteiligteGranted() {
		return isAkteTabRightGranted(TAB_AKTE_BETEILIGTE);
	}

	public void setAkteTabBeteiligteGranted(boolean isAkteTabBeteiligteGranted) {
		setAkteTabRightGranted(TAB_AKTE_BETEILIGTE, isAkteTabBeteiligteGranted);
	}

	public boolean isAkteTabGerichtGranted() {
		return isAkteTabRightGranted(TAB_AKTE_GERICHT);
	}

	public void setAkteTabGerichtGranted(boolean isAkteTabGerichtGranted) {
		setAkteTabRightGranted(TAB_AKTE_GERICHT, isAkteTabGerichtGranted);
	}

	/**
	 * Risiko maps to TAB_AKTE_PROZESSRISIKO, bit 5, worth 32.
	 */
	public boolean isAkteTabRisikoGranted() {
		return isAkteTabRightGranted(TAB_AKTE_PROZESSRISIKO);
	}

	public void setAkteTabRisikoGranted(boolean isAkteTabRiskoGranted) {
		setAkteTabRightGranted(TAB_AKTE_PROZESSRISIKO, isAkteTabRiskoGranted);
	}

	public boolean isAkteTabVitaGranted() {
		return isAkteTabRightGranted(TAB_AKTE_VITA);
	}

	public void setAkteTabVitaGranted(boolean isAkteTabVitaGranted) {
		setAkteTabRightGranted(TAB_AKTE_VITA, isAkteTabVitaGranted);
	}

	/**
	 * Forderungskonto maps to TAB_AKTE_FOKO, bit 7, worth 128.
	 */
	public boolean isAkteTabForderungskontoGranted() {
		return isAkteTabRightGranted(TAB_AKTE_FOKO);
	}

	public void setAkteTabForderungskontoGranted(boolean isAkteTabForderungskontoGranted) {
		setAkteTabRightGranted(TAB_AKTE_FOKO, isAkteTabForderungskontoGranted);
	}

	/**
	 * Mandantenkonto maps to TAB_AKTE_MDTKTO, bit 10, worth 1024.
	 */
	public boolean isAkteTabMandantenkontoGranted() {
		return isAkteTabRightGranted(TAB_AKTE_MDTKTO);
	}

	public void setAkteTabMandantenkontoGranted(boolean isAkteTabMandantenkontoGranted) {
		setAkteTabRightGranted(TAB_AKTE_MDTKTO, isAkteTabMandantenkontoGranted);
	}

	/**
	 * IGM Arbeitsrecht 1 is bit 11, worth 2048; it is one of the bits that makes
	 * isAkteTabStammdatenGranted true.
	 */
	public boolean isAkteTabIGMArbeitsrecht1Granted() {
		return isAkteTabRightGranted(TAB_AKTE_IGM_AR1);
	}

	public void setAkteTabIGMArbeitsrecht1Granted(boolean isAkteTabIGMArbeitsrecht1Granted) {
		setAkteTabRightGranted(TAB_AKTE_IGM_AR1, isAkteTabIGMArbeitsrecht1Granted);
	}

	public boolean isAkteTabIGMArbeitsrecht2Granted() {
		return isAkteTabRightGranted(TAB_AKTE_IGM_AR2);
	}

	public void setAkteTabIGMArbeitsrecht2Granted(boolean isAkteTabIGMArbeitsrecht2Granted) {
		setAkteTabRightGranted(TAB_AKTE_IGM_AR2, isAkteTabIGMArbeitsrecht2Granted);
	}

	public boolean isAkteTabIGMSozialrechtGranted() {
		return isAkteTabRightGranted(TAB_AKTE_IGM_SR);
	}

	public void setAkteTabIGMSozialrechtGranted(boolean isAkteTabIGMSozialrechtGranted) {
		setAkteTabRightGranted(TAB_AKTE_IGM_SR, isAkteTabIGMSozialrechtGranted);
	}

	public boolean isAkteTabIGMInstanzGranted() {
		return isAkteTabRightGranted(TAB_AKTE_IGM_INSTANZ);
	}

	public void setAkteTabIGMInstanzGranted(boolean isAkteTabIGMInstanzGranted) {
		setAkteTabRightGranted(TAB_AKTE_IGM_INSTANZ, isAkteTabIGMInstanzGranted);
	}

	public boolean isAkteTabReportsGranted() {
		return isAkteTabRightGranted(TAB_AKTE_REPORTS);
	}

	public void setAkteTabReportsGranted(boolean isAkteTabReportsGranted) {
		setAkteTabRightGranted(TAB_AKTE_REPORTS, isAkteTabReportsGranted);
	}

	public boolean isAkteTabGruppenGranted() {
		return isAkteTabRightGranted(TAB_AKTE_GRUPPEN);
	}

	public void setAkteTabGruppenGranted(boolean isAkteTabGruppenGranted) {
		setAkteTabRightGranted(TAB_AKTE_GRUPPEN, isAkteTabGruppenGranted);
	}

	/**
	 * DMS is bit 8, worth 256. Its methods appear after Gruppen, but the bit order follows the
	 * constants, not the method order.
	 */
	public boolean isAkteTabDMSGranted() {
		return isAkteTabRightGranted(TAB_AKTE_DMS);
	}

	public void setAkteTabDMSGranted(boolean isAkteTabDMSGranted) {
		setAkteTabRightGranted(TAB_AKTE_DMS, isAkteTabDMSGranted);
	}

	public boolean isAkteTabAOKKostenblattGranted() {
		return isAkteTabRightGranted(TAB_AKTE_AOK_KOSTENBLATT);
	}

	public void setAkteTabAOKKostenblattGranted(boolean isAkteTabAOKKostenblattGranted) {
		setAkteTabRightGranted(TAB_AKTE_AOK_KOSTENBLATT, isAkteTabAOKKostenblattGranted);
	}

	public boolean isAkteTabKostenerfassungGranted() {
		return isAkteTabRightGranted(TAB_AKTE_KOSTENERFASSUNG);
	}

	public void setAkteTabKostenerfassungGranted(boolean isAkteTabKostenerfassungGranted) {
		setAkteTabRightGranted(TAB_AKTE_KOSTENERFASSUNG, isAkteTabKostenerfassungGranted);
	}

	/**
	 * Bit 17, worth 131072. Besides gating its own akte tab, this bit also grants vertrag Altdaten
	 * through isVertragAkteTabAltdatenGranted.
	 */
	public boolean isAkteTabKnowledgeToolsGranted() {
		return isAkteTabRightGranted(TAB_AKTE_KNOWLEDGETOOLS);
	}

	/**
	 * Clearing this bit also makes vertrag Altdaten false, unless bit 20 is set in vertragRights.
	 */
	public void setAkteTabKnowledgeToolsGranted(boolean isAkteTabKnowledgeToolsGranted) {
		setAkteTabRightGranted(TAB_AKTE_KNOWLEDGETOOLS, isAkteTabKnowledgeToolsGranted);
	}

	public boolean isAkteTabFreiFelderGranted() {
		return isAkteTabRightGranted(TAB_AKTE_FREIE_FELDER);
	}

	public void setAkteTabFreiFelderGranted(boolean isAkteTabFreiFelderGranted) {
		setAkteTabRightGranted(TAB_AKTE_FREIE_FELDER, isAkteTabFreiFelderGranted);
	}

	/**
	 * The six calls test bits 0, 1, 2, 20, 20 and 2 of vertragRights, so the result equals
	 * vertragRights & 1048583 being nonzero. The Laufzeitdaten and Finanzdaten calls test bits
	 * already checked earlier in the chain.
	 */
	public boolean isVertragAkteTabStammdatenGranted() {

		return isVertragAkteTabInfoGranted() || isVertragAkteTabAllgemeinGranted()
				|| isVertragAkteTabZusaetzlichGranted() || isVertragAkteTabVertragsdatenGranted()
				|| isVertragAkteTabLaufzeitdatenGranted() || isVertragAkteTabFinanzdatenGranted();
	}

	public boolean isVertragAkteTabInfoGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_INFO);
	}

	/**
	 * Writes bit 0 of vertragRights; akteRights bit 0 is left untouched.
	 */
	public void setVertragAkteTabInfoGranted(boolean isAkteTabInfoGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_INFO, isAkteTabInfoGranted);
	}

	public boolean isVertragAkteTabAllgemeinGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_ALLGEMEIN);
	}

	public void setVertragAkteTabAllgemeinGranted(boolean isAkteTabAllgemeinGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_ALLGEMEIN, isAkteTabAllgemeinGranted);
	}

	public boolean isVertragAkteTabZusaetzlichGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_ZUSAETZLICH);
	}

	public void setVertragAkteTabZusaetzlichGranted(boolean isAkteTabZusaetzlichGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_ZUSAETZLICH, isAkteTabZusaetzlichGranted);
	}

	public boolean isVertragAkteTabBeteiligteGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_BETEILIGTE);
	}

	public void setVertragAkteTabBeteiligteGranted(boolean isAkteTabBeteiligteGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_BETEILIGTE, isAkteTabBeteiligteGranted);
	}

	public boolean isVertragAkteTabGerichtGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_GERICHT);
	}

	public void setVertragAkteTabGerichtGranted(boolean isAkteTabGerichtGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_GERICHT, isAkteTabGerichtGranted);
	}

	/**
	 * Vertrag Risiko is bit 5 of vertragRights and is not part of the vertrag Stammdaten check.
	 */
	public boolean isVertragAkteTabRisikoGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_PROZESSRISIKO);
	}

	public void setVertragAkteTabRisikoGranted(boolean isAkteTabRiskoGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_PROZESSRISIKO, isAkteTabRiskoGranted);
	}

	public boolean isVertragAkteTabVitaGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_VITA);
	}

	public void setVertragAkteTabVitaGranted(boolean isAkteTabVitaGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_VITA, isAkteTabVitaGranted);
	}

	/**
	 * Forderungskonto for vertrag reads bit 7 of vertragRights; for example, vertragRights = 128
	 * makes only this tab true.
	 */
	public boolean isVertragAkteTabForderungskontoGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_FOKO);
	}

	public void setVertragAkteTabForderungskontoGranted(boolean isAkteTabForderungskontoGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_FOKO, isAkteTabForderungskontoGranted);
	}

	public boolean isVertragAkteTabMandantenkontoGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_MDTKTO);
	}

	public void setVertragAkteTabMandantenkontoGranted(boolean isAkteTabMandantenkontoGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_MDTKTO, isAkteTabMandantenkontoGranted);
	}

	public boolean isVertragAkteTabIGMArbeitsrecht1Granted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_IGM_AR1);
	}

	public void setVertragAkteTabIGMArbeitsrecht1Granted(boolean isAkteTabIGMArbeitsrecht1Granted) {
		setVertragAkteTabRightGranted(TAB_AKTE_IGM_AR1, isAkteTabIGMArbeitsrecht1Granted);
	}

	public boolean isVertragAkteTabIGMArbeitsrecht2Granted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_IGM_AR2);
	}

	public void setVertragAkteTabIGMArbeitsrecht2Granted(boolean isAkteTabIGMArbeitsrecht2Granted) {
		setVertragAkteTabRightGranted(TAB_AKTE_IGM_AR2, isAkteTabIGMArbeitsrecht2Granted);
	}

	public boolean isVertragAkteTabIGMSozialrechtGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_IGM_SR);
	}

	public void setVertragAkteTabIGMSozialrechtGranted(boolean isAkteTabIGMSozialrechtGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_IGM_SR, isAkteTabIGMSozialrechtGranted);
	}

	public boolean isVertragAkteTabIGMInstanzGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_IGM_INSTANZ);
	}

	public void setVertragAkteTabIGMInstanzGranted(boolean isAkteTabIGMInstanzGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_IGM_INSTANZ, isAkteTabIGMInstanzGranted);
	}

	public boolean isVertragAkteTabReportsGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_REPORTS);
	}

	public void setVertragAkteTabReportsGranted(boolean isAkteTabReportsGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_REPORTS, isAkteTabReportsGranted);
	}

	public boolean isVertragAkteTabGruppenGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_GRUPPEN);
	}

	public void setVertragAkteTabGruppenGranted(boolean isAkteTabGruppenGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_GRUPPEN, isAkteTabGruppenGranted);
	}

	/**
	 * DMS for vertrag is bit 8, worth 256, in vertragRights.
	 */
	public boolean isVertragAkteTabDMSGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_DMS);
	}

	public void setVertragAkteTabDMSGranted(boolean isAkteTabDMSGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_DMS, isAkteTabDMSGranted);
	}

	public boolean isVertragAkteTabAOKKostenblattGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_AOK_KOSTENBLATT);
	}

	public void setVertragAkteTabAOKKostenblattGranted(boolean isAkteTabAOKKostenblattGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_AOK_KOSTENBLATT, isAkteTabAOKKostenblattGranted);
	}

	public boolean isVertragAkteTabKostenerfassungGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_KOSTENERFASSUNG);
	}

	public void setVertragAkteTabKostenerfassungGranted(boolean isAkteTabKostenerfassungGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_KOSTENERFASSUNG, isAkteTabKostenerfassungGranted);
	}

	public boolean isVertragAkteTabKnowledgeToolsGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_KNOWLEDGETOOLS);
	}

	public void setVertragAkteTabKnowledgeToolsGranted(boolean isAkteTabKnowledgeToolsGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_KNOWLEDGETOOLS, isAkteTabKnowledgeToolsGranted);
	}

	public boolean isVertragAkteTabFreiFelderGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_FREIE_FELDER);
	}

	public void setVertragAkteTabFreiFelderGranted(boolean isAkteTabFreiFelderGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_FREIE_FELDER, isAkteTabFreiFelderGranted);
	}

	/**
	 * Reads bit 20, which is shared with Laufzeitdaten and Altdaten; vertragRights = 1048576 makes
	 * all three true.
	 */
	public boolean isVertragAkteTabVertragsdatenGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_VERTRAGSDATEN);
	}

	/**
	 * Because bit 20 is shared, passing false here also clears Laufzeitdaten and the vertrag-side
	 * Altdaten bit.
	 */
	public void setVertragAkteTabVertragsdatenGranted(boolean isAkteTabVertragsdatenGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_VERTRAGSDATEN, isAkteTabVertragsdatenGranted);
	}

	/**
	 * Same bit 20 as Vertragsdaten, so it returns exactly what
	 * isVertragAkteTabVertragsdatenGranted returns.
	 */
	public boolean isVertragAkteTabLaufzeitdatenGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_VERTRAG_LAUFZEITDATEN);
	}

	public void setVertragAkteTabLaufzeitdatenGranted(boolean isAkteTabLaufzeitdatenGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_VERTRAG_LAUFZEITDATEN, isAkteTabLaufzeitdatenGranted);
	}

	/**
	 * Reads bit 2, the Zusaetzlich bit, so it always returns the same value as
	 * isVertragAkteTabZusaetzlichGranted.
	 */
	public boolean isVertragAkteTabFinanzdatenGranted() {
		return isVertragAkteTabRightGranted(TAB_AKTE_VERTRAG_FINANZDATEN);
	}

	/**
	 * Writing Finanzdaten also writes vertrag Zusaetzlich, since both use bit 2.
	 */
	public void setVertragAkteTabFinanzdatenGranted(boolean isAkteTabFinanzdatenGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_VERTRAG_FINANZDATEN, isAkteTabFinanzdatenGranted);
	}

	/**
	 * Combines two fields. With vertragRights = 0 and akteRights = 131072 (akte knowledge tools),
	 * the result is true.
	 */
	public boolean isVertragAkteTabAltdatenGranted() {
		// also granted through the akte knowledge tools right
		return (isVertragAkteTabRightGranted(TAB_AKTE_VERTRAG_ALTDATEN) || isAkteTabKnowledgeToolsGranted());
	}

	/**
	 * Writes only bit 20 of vertragRights. After passing false, the check still returns true while
	 * the akte knowledge-tools bit is set, and Vertragsdaten and Laufzeitdaten are cleared as
	 * well.
	 */
	public void setVertragAkteTabAltdatenGranted(boolean isAkteTabAltdatenGranted) {
		setVertragAkteTabRightGranted(TAB_AKTE_VERTRAG_ALTDATEN, isAkteTabAltdatenGranted);
	}

	/**
	 * Tests bits 0, 1, 2 and 20 of markeRights, which is the same as markeRights & 1048583 being
	 * nonzero. It uses only the marken mask, with no vertrag aliases involved.
	 */
	public boolean isMarkenAkteTabStammdatenGranted() {

		return isMarkenAkteTabInfoGranted() || isMarkenAkteTabAllgemeinGranted()
				|| isMarkenAkteTabZusaetzlichGranted() || isMarkenAkteTabMarkendatenGranted();
	}

	/**
	 * Marken Info is bit 0 of markeRights, separate from the akte and vertrag Info bits.
	 */
	public boolean isMarkenAkteTabInfoGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_INFO);
	}

	public void setMarkenAkteTabInfoGranted(boolean isAkteTabInfoGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_INFO, isAkteTabInfoGranted);
	}

	public boolean isMarkenAkteTabAllgemeinGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_ALLGEMEIN);
	}

	public void setMarkenAkteTabAllgemeinGranted(boolean isAkteTabAllgemeinGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_ALLGEMEIN, isAkteTabAllgemeinGranted);
	}

	public boolean isMarkenAkteTabZusaetzlichGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_ZUSAETZLICH);
	}

	public void setMarkenAkteTabZusaetzlichGranted(boolean isAkteTabZusaetzlichGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_ZUSAETZLICH, isAkteTabZusaetzlichGranted);
	}

	/**
	 * Markendaten reads bit 20 of markeRights; in this mask bit 20 has no other named tab.
	 */
	public boolean isMarkenAkteTabMarkendatenGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_MARKENDATEN);
	}

	/**
	 * Only markeRights changes here; vertragRights bit 20, which has the same number, is left as
	 * it is.
	 */
	public void setMarkenAkteTabMarkendatenGranted(boolean isAkteTabMarkendatenGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_MARKENDATEN, isAkteTabMarkendatenGranted);
	}

	public boolean isMarkenAkteTabBeteiligteGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_BETEILIGTE);
	}

	public void setMarkenAkteTabBeteiligteGranted(boolean isAkteTabBeteiligteGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_BETEILIGTE, isAkteTabBeteiligteGranted);
	}

	public boolean isMarkenAkteTabGerichtGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_GERICHT);
	}

	public void setMarkenAkteTabGerichtGranted(boolean isAkteTabGerichtGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_GERICHT, isAkteTabGerichtGranted);
	}

	public boolean isMarkenAkteTabRisikoGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_PROZESSRISIKO);
	}

	public void setMarkenAkteTabRisikoGranted(boolean isAkteTabRiskoGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_PROZESSRISIKO, isAkteTabRiskoGranted);
	}

	public boolean isMarkenAkteTabVitaGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_VITA);
	}

	public void setMarkenAkteTabVitaGranted(boolean isAkteTabVitaGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_VITA, isAkteTabVitaGranted);
	}

	public boolean isMarkenAkteTabForderungskontoGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_FOKO);
	}

	public void setMarkenAkteTabForderungskontoGranted(boolean isAkteTabForderungskontoGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_FOKO, isAkteTabForderungskontoGranted);
	}

	/**
	 * Marken Mandantenkonto is bit 10, worth 1024, in markeRights.
	 */
	public boolean isMarkenAkteTabMandantenkontoGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_MDTKTO);
	}

	public void setMarkenAkteTabMandantenkontoGranted(boolean isAkteTabMandantenkontoGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_MDTKTO, isAkteTabMandantenkontoGranted);
	}

	public boolean isMarkenAkteTabIGMArbeitsrecht1Granted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_IGM_AR1);
	}

	public void setMarkenAkteTabIGMArbeitsrecht1Granted(boolean isAkteTabIGMArbeitsrecht1Granted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_IGM_AR1, isAkteTabIGMArbeitsrecht1Granted);
	}

	public boolean isMarkenAkteTabIGMArbeitsrecht2Granted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_IGM_AR2);
	}

	public void setMarkenAkteTabIGMArbeitsrecht2Granted(boolean isAkteTabIGMArbeitsrecht2Granted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_IGM_AR2, isAkteTabIGMArbeitsrecht2Granted);
	}

	public boolean isMarkenAkteTabIGMSozialrechtGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_IGM_SR);
	}

	public void setMarkenAkteTabIGMSozialrechtGranted(boolean isAkteTabIGMSozialrechtGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_IGM_SR, isAkteTabIGMSozialrechtGranted);
	}

	public boolean isMarkenAkteTabIGMInstanzGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_IGM_INSTANZ);
	}

	public void setMarkenAkteTabIGMInstanzGranted(boolean isAkteTabIGMInstanzGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_IGM_INSTANZ, isAkteTabIGMInstanzGranted);
	}

	public boolean isMarkenAkteTabReportsGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_REPORTS);
	}

	public void setMarkenAkteTabReportsGranted(boolean isAkteTabReportsGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_REPORTS, isAkteTabReportsGranted);
	}

	public boolean isMarkenAkteTabGruppenGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_GRUPPEN);
	}

	public void setMarkenAkteTabGruppenGranted(boolean isAkteTabGruppenGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_GRUPPEN, isAkteTabGruppenGranted);
	}

	/**
	 * Marken DMS is bit 8 of markeRights.
	 */
	public boolean isMarkenAkteTabDMSGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_DMS);
	}

	public void setMarkenAkteTabDMSGranted(boolean isAkteTabDMSGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_DMS, isAkteTabDMSGranted);
	}

	public boolean isMarkenAkteTabAOKKostenblattGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_AOK_KOSTENBLATT);
	}

	public void setMarkenAkteTabAOKKostenblattGranted(boolean isAkteTabAOKKostenblattGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_AOK_KOSTENBLATT, isAkteTabAOKKostenblattGranted);
	}

	public boolean isMarkenAkteTabKostenerfassungGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_KOSTENERFASSUNG);
	}

	public void setMarkenAkteTabKostenerfassungGranted(boolean isAkteTabKostenerfassungGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_KOSTENERFASSUNG, isAkteTabKostenerfassungGranted);
	}

	/**
	 * Marken knowledge tools is bit 17 of markeRights. Unlike the akte bit, it plays no part in
	 * vertrag Altdaten.
	 */
	public boolean isMarkenAkteTabKnowledgeToolsGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_KNOWLEDGETOOLS);
	}

	/**
	 * Writes bit 17 of markeRights only.
	 */
	public void setMarkenAkteTabKnowledgetoolsGranted(boolean isAkteTabKnowledgesToolsGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_KNOWLEDGETOOLS, isAkteTabKnowledgesToolsGranted);
	}

	/**
	 * Freie Felder for marken is bit 9, worth 512.
	 */
	public boolean isMarkenAkteTabFreiFelderGranted() {
		return isMarkenAkteTabRightGranted(TAB_AKTE_FREIE_FELDER);
	}

	public void setMarkenAkteTabFreiFelderGranted(boolean isAkteTabFreiFelderGranted) {
		setMarkenAkteTabRightGranted(TAB_AKTE_FREIE_FELDER, isAkteTabFreiFelderGranted);
	}

	/**
	 * Person Info is bit 0 of personRights. The class has no Stammdaten aggregate for persons, so
	 * callers check person tabs one by one.
	 */
	public boolean isPersonTabInfoGranted() {
		return isPersonTabRightGranted(TAB_PERSON_INFO);
	}

	public void setPersonTabInfoGranted(boolean isPersonTabInfoGranted) {
		setPersonTabRightGranted(TAB_PERSON_INFO, isPersonTabInfoGranted);
	}

	public boolean isPersonTabAllgemeinGranted() {
		return isPersonTabRightGranted(TAB_PERSON_ALLGEMEIN);
	}

	public void setPersonTabAllgemeinGranted(boolean isPersonTabAllgemeinGranted) {
		setPersonTabRightGranted(TAB_PERSON_ALLGEMEIN, isPersonTabAllgemeinGranted);
	}

	public boolean isPersonTabZusaetzlichGranted() {
		return isPersonTabRightGranted(TAB_PERSON_ZUSAETZLICH);
	}

	public void setPersonTabZusaetzlichGranted(boolean isPersonTabZusaetzlichGranted) {
		setPersonTabRightGranted(TAB_PERSON_ZUSAETZLICH, isPersonTabZusaetzlichGranted);
	}

	public boolean isPersonTabBeteiligteGranted() {
		return isPersonTabRightGranted(TAB_PERSON_BETEILIGTE);
	}

	public void setPersonTabBeteiligteGranted(boolean isPersonTabBeteiligteGranted) {
		setPersonTabRightGranted(TAB_PERSON_BETEILIGTE, isPersonTabBeteiligteGranted);
	}

	/**
	 * Bit 11, worth 2048, the highest named person bit, even though these methods sit between
	 * Beteiligte and Gericht.
	 */
	public boolean isPersonTabBeteiligungsmanagementGranted() {
		return isPersonTabRightGranted(TAB_PERSON_BETEILIGUNGSMANAGEMENT);
	}

	public void setPersonTabBeteiligungsmanagementGranted(boolean isPersonTabBeteiligungsmanagementGranted) {
		setPersonTabRightGranted(TAB_PERSON_BETEILIGUNGSMANAGEMENT, isPersonTabBeteiligungsmanagementGranted);
	}

	public boolean isPersonTabGerichtGranted() {
		return isPersonTabRightGranted(TAB_PERSON_GERICHT);
	}

	public void setPersonTabGerichtGranted(boolean isPersonTabGerichtGranted) {
		setPersonTabRightGranted(TAB_PERSON_GERICHT, isPersonTabGerichtGranted);
	}

	/**
	 * Person Vita is bit 6, worth 64.
	 */
	public boolean isPersonTabVitaGranted() {
		return isPersonTabRightGranted(TAB_PERSON_VITA);
	}

	public void setPersonTabVitaGranted(boolean isPersonTabVitaGranted) {
		setPersonTabRightGranted(TAB_PERSON_VITA, isPersonTabVitaGranted);
	}

	/**
	 * Person Akten is bit 5, worth 32.
	 */
	public boolean isPersonTabAktenGranted() {
		return isPersonTabRightGranted(TAB_PERSON_AKTEN);
	}

	public void setPersonTabAktenGranted(boolean isPersonTabAktenGranted) {
		setPersonTabRightGranted(TAB_PERSON_AKTEN, isPersonTabAktenGranted);
	}

	/**
	 * Person Freie Felder is bit 7, worth 128, while akte Freie Felder uses position 9.
	 */
	public boolean isPersonTabFreiFelderGranted() {
		return isPersonTabRightGranted(TAB_PERSON_FREIE_FELDER);
	}

	public void setPersonTabFreiFelderGranted(boolean isPersonTabFreiFelderGranted) {
		setPersonTabRightGranted(TAB_PERSON_FREIE_FELDER, isPersonTabFreiFelderGranted);
	}

	/**
	 * Person IGM is bit 8, worth 256.
	 */
	public boolean isPersonTabIGMDatenGranted() {
		return isPersonTabRightGranted(TAB_PERSON_IGM);
	}

	public void setPersonTabIGMDatenGranted(boolean isPersonTabIGMDatenGranted) {
		setPersonTabRightGranted(TAB_PERSON_IGM, isPersonTabIGMDatenGranted);
	}

	/**
	 * Person Reports is bit 9, worth 512.
	 */
	public boolean isPersonTabReportsGranted() {
		return isPersonTabRightGranted(TAB_PERSON_REPORTS);
	}

	public void setPersonTabReportsGranted(boolean isPersonTabReportsGranted) {
		setPersonTabRightGranted(TAB_PERSON_REPORTS, isPersonTabReportsGranted);
	}

	/**
	 * Anwaltsdaten is bit 10, worth 1024, in personRights.
	 */
	public boolean isPersonTabAnwaltDatenGranted() {
		return isPersonTabRightGranted(TAB_PERSON_ANWALTSDATEN);
	}

	/**
	 * Changes only bit 10 of personRights; every other person tab keeps its value.
	 */
	public void setPersonTabAnwaltDatenGranted(boolean isPersonTabAnwaltDatenGranted) {
		setPersonTabRightGranted(TAB_PERSON_ANWALTSDATEN, isPersonTabAnwaltDatenGranted);
	}
}
