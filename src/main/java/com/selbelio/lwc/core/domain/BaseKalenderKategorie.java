package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

public abstract class BaseKalenderKategorie extends DomainObject implements TranslatableBezeichnung {

	private static final long serialVersionUID = 2262329049158537915L;

	/**
	 * Zeiteinheiten
	 */
	public static final int EINHEIT_MONAT = 1;
	/**
	 * EINHEIT_STUNDE has no case in calcKalenderKategorieZeitraum. A duration in hours leaves the
	 * date unchanged there.
	 */
	public static final int EINHEIT_TAG = 2;
	public static final int EINHEIT_STUNDE = 3;
	public static final int EINHEIT_WOCHE = 4;
	public static final int EINHEIT_JAHR = 5;
	
	public BaseKalenderKategorie() {
		super();
	}
	
	/**
	 * Einheit
	 */
	private int dauer = 0;
	/**
	 * With dauer 0, calcKalenderKategorieZeitraum returns the input date, so a new category adds
	 * no span until dauer is set.
	 */
	private int einheit = EINHEIT_TAG;
	/**
	 * Anzeige 
	 */
	private int anzeigeDauer = 0;
	private int anzeigeEinheit = EINHEIT_TAG;

	/**
	 * Termin 
	 */
	private int terminDauer = 0;
	private int terminDauerEinheit = EINHEIT_TAG;
	
	private boolean notfrist; //Sonderstatus Notfrist	
	
	private boolean optVerjaehrungsfrist = false;
	
	/**
	 * Farbgebung pro Kategorie
	 */
	private long fontColor = -1;
	private long backColor = -1;
	
	/**
	 * Farbgebung pro Gruppenkategorie
	 */
	private long gFontColor = -1;
	private long gBackColor = -1;
	
	/**
	 * Freigabe der Kostenerfassung (Time-Report)
	 */	
	private boolean kostenerfassung = false;
	
	
	/**
	 * Allgemeine Vorfrist-Angabe einer Kategorie, um für Akte einen entsprechenden 
	 * Default-Wert eintragen zu können (falls für die Akte noch keine Vorfrist 
	 * bekannt ist).
	 */
	private int vorfristEinheit;
	/**
	 * Both fields default to 0. Einheit 0 matches no EINHEIT constant, and dauer 0 fails the dauer
	 * > 0 check, so no Vorfrist is applied until they are set.
	 */
	private int vorfristDauer;
	
	private boolean sendMailOnCreation;
	private boolean sendMailOnTermination;
	private int mailReminderDays;
		
	/**
	 * Wie die Variante mit optRoundToDays, rundet dabei auf Tage.
	 * @param datum
	 * @param dauer
	 * @param einheit
	 * @param optBackwards
	 * @return
	 */
	public static Date calcKalenderKategorieZeitraum(Date datum, int dauer, int einheit, boolean optBackwards)
	{
		// Always rounds to whole days.
		return calcKalenderKategorieZeitraum(datum, dauer, einheit, optBackwards, true);
	}
	
	
	/**
	 * Berechnet durch Hinzufügen einer entsprechenden Zeitspanne (Dauer + Einheit) das Enddatum eines Kalender-Elements oder 
	 * errechnet basierend auf dem Erledigungsdatum eine Vorfrist (um wieviele Monate, Tage, Wochen oder Jahre muss das 
	 * Wiedervorlagedatum im Vorfeld liegen).
	 * 	
	 * @param datum
	 * @param dauer
	 * @param einheit
	 * @param optBackwards
	 * @param optRoundToDays
	 * @return
	 */
	public static Date calcKalenderKategorieZeitraum(Date datum, int dauer, int einheit, boolean optBackwards, boolean optRoundToDays)
	{
		// The result starts as the input itself. A null date, dauer <= 0, einheit <= 0 or an
		// unhandled unit such as EINHEIT_STUNDE all return that same Date instance.
		Date result = datum;
		
		// A negative dauer does not count backwards; it returns the date unchanged. Direction
		// comes only from optBackwards.
		if ((datum != null) && (dauer > 0) && (einheit > 0))
		{
			// Forward adds the span to get an end date. Backwards subtracts it for a Vorfrist:
			// dauer 2 with EINHEIT_WOCHE yields the date two weeks before datum.
			if (!optBackwards)
			{			
				// The two switches must list the same units; otherwise forward and backward
				// results disagree for a unit.
				switch(einheit)
				{
					case EINHEIT_MONAT:
						result = DateUtilities.addMonths(datum, dauer, optRoundToDays);
						break;
					case EINHEIT_TAG:
						result = DateUtilities.addDays(datum, dauer, optRoundToDays);
						break;
					case EINHEIT_WOCHE:
						result = DateUtilities.addWeeks(datum, dauer, optRoundToDays);
						break;
					case EINHEIT_JAHR:
						result = DateUtilities.addYears(datum, dauer, optRoundToDays);
						break;
				}
			}
			else
			{
				switch(einheit)
				{
					case EINHEIT_MONAT:
						result = DateUtilities.subtractMonths(datum, dauer, optRoundToDays);
						break;
					case EINHEIT_TAG:
						result = DateUtilities.subtractDays(datum, dauer, optRoundToDays);
						break;
					case EINHEIT_WOCHE:
						result = DateUtilities.subtractWeeks(datum, dauer, optRoundToDays);
						break;
					case EINHEIT_JAHR:
						result = DateUtilities.subtractYears(datum, dauer, optRoundToDays);
						break;
				}
			}
		}
		
		return result;
	}
	
	public abstract boolean isTerminKat();
	
	public abstract boolean isWVLKat();
	
	public abstract boolean isFristKat();	
	
	public int getDauer() {
		return dauer;
	}
	public void setDauer(int dauer) {
		this.dauer = dauer;
	}
	
	public int getEinheit() {
		return einheit;
	}
	public void setEinheit(int einheit) {
		this.einheit = einheit;
	}
	
	
	public int getAnzeigeDauer() {
		return anzeigeDauer;
	}
	public void setAnzeigeDauer(int anzeigeDauer) {
		this.anzeigeDauer = anzeigeDauer;
	}
	
	public int getAnzeigeEinheit() {
		return anzeigeEinheit;
	}
	public void setAnzeigeEinheit(int anzeigeEinheit) {
		this.anzeigeEinheit = anzeigeEinheit;
	}
	
	
	public int getTerminDauer() {
		return terminDauer;
	}
	public void setTerminDauer(int terminDauer) {
		this.terminDauer = terminDauer;
	}
	
	public int getTerminDauerEinheit() {
		return terminDauerEinheit;
	}
	public void setTerminDauerEinheit(int terminDauerEinheit) {
		this.terminDauerEinheit = terminDauerEinheit;
	}
	
	
	/**
	 * Notfrist, nicht verlängerbar
	 */
	public boolean isNotfrist() {
		return notfrist;
	}
	public void setNotfrist(boolean notfrist) {
		this.notfrist = notfrist;
	}
	/**
	 * @return the optVerjaehrungsfrist
	 */
	public boolean isOptVerjaehrungsfrist() {
		return optVerjaehrungsfrist;
	}
	/**
	 * @param optVerjaehrungsfrist the optVerjaehrungsfrist to set
	 */
	public void setOptVerjaehrungsfrist(boolean optVerjaehrungsfrist) {
		this.optVerjaehrungsfrist = optVerjaehrungsfrist;
	}
	
	
	
	
	
	public long getFontColor() {
		return fontColor;
	}
	public void setFontColor(long fontColor) {
		this.fontColor = fontColor;
	}
	
	
	public long getBackColor() {
		return backColor;
	}
	public void setBackColor(long backColor) {
		this.backColor = backColor;
	}
	
	
	public long getgFontColor() {
		return gFontColor;
	}
	public void setgFontColor(long gFontColor) {
		this.gFontColor = gFontColor;
	}
	
	
	public long getgBackColor() {
		return gBackColor;
	}
	public void setgBackColor(long gBackColor) {
		this.gBackColor = gBackColor;
	}
		
			
	/**
	 * Freigabe der Kostenerfassung für eine Kategorie
	 * @return
	 */
	public boolean isKostenerfassung() {
		return kostenerfassung;
	}
	
	/**
	 * Setzt Freigabe der Kostenerfassung für eine Kategorie
	 * @param kostenerfassung
	 */
	public void setKostenerfassung(boolean kostenerfassung) {
		this.kostenerfassung = kostenerfassung;
	}
	
	/**
	 * Einheit für Vorfrist
	 * @return
	 */
	public int getVorfristEinheit() {
		return vorfristEinheit;
	}
	public void setVorfristEinheit(int vorfristEinheit) {
		this.vorfristEinheit = vorfristEinheit;
	}

	/**
	 * Dauer für Vorfrist
	 * @return
	 */
	public int getVorfristDauer() {
		return vorfristDauer;
	}
	public void setVorfristDauer(int vorfristDauer) {
		this.vorfristDauer = vorfristDauer;
	}
	
	
	public boolean isSendMailOnCreation() {
		return sendMailOnCreation;
	}
	public void setSendMailOnCreation(boolean sendMailOnCreation) {
		this.sendMailOnCreation = sendMailOnCreation;
	}
	
	
	public boolean isSendMailOnTermination() {
		return sendMailOnTermination;
	}
	public void setSendMailOnTermination(boolean sendMailOnTermination) {
		this.sendMailOnTermination = sendMailOnTermination;
	}
	
	
	public int getMailReminderDays() {
		return mailReminderDays;
	}
	public void setMailReminderDays(int mailReminderDays) {
		this.mailReminderDays = mailReminderDays;
	}
	
	
	
}
