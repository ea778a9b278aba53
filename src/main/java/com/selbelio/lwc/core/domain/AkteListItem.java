/*
 * Wraps an AkteInfoExt for list display, adding an int search category and ordering items by their
 * id. The AkteInfoExt constructor hands the source to super and then re-sets each extended field
 * from it through the setters. Object-valued fields (the Gegenstand list, Hauptsachbearbeiter,
 * Abformal) are stored as deepCopy results, but only when they are non-null. equals and hashCode
 * defer to the superclass.
 */
package com.selbelio.lwc.core.domain;

/**
 * 
 * Diese Klasse erweitert AkteInfoExt um einige Zusatzinformationen.
 * Sie wird für die Akteliste verwendet und beinhaltet deshalb die für die Listanzeige notwendigen Zusatzinformationen,
 * z.B. die Suchkategorie.
 * 
 */
public class AkteListItem extends AkteInfoExt implements Comparable<Object> {
	
	private static final long serialVersionUID = 2784274406769206098L;
	/**
	 * Stays -1 until setSuchkategorie is called; nothing in this class assigns another value.
	 */
	protected int suchkategorie = -1;

	public AkteListItem() {
		super();
	}

	public AkteListItem(Akte akteSrc) {
		super(akteSrc);
	}
	
	public AkteListItem(AkteInfo akteInfoSrc) {
		super(akteInfoSrc);
	}
	
	public AkteListItem(AkteInfoExt akteInfoSrc) {
		super(akteInfoSrc);
		// With a null source all setters are skipped, so the extended fields keep whatever
		// super(akteInfoSrc) left them.
		if (akteInfoSrc != null ) {
			setAblagenr(akteInfoSrc.getAblagenr());
			setStandortBezeichnung(akteInfoSrc.getStandortBezeichnung());
			setVersandstandort(akteInfoSrc.getVersandstandort());
			setVersandstandortBezeichnung(akteInfoSrc.getVersandstandortBezeichnung());
			
			setVertraulich(akteInfoSrc.isVertraulich());
			setWaehrungID(akteInfoSrc.getWaehrungID());
			setGegenstandswert(akteInfoSrc.getGegenstandswert());
			
			setAnlagedatum(akteInfoSrc.getAnlagedatum());
			setAblagedatum(akteInfoSrc.getAblagedatum());
			setAenderungdatum(akteInfoSrc.getAenderungdatum());
			setVorgangAnlagedatum(akteInfoSrc.getVorgangAnlagedatum());
			setVernichtungsdatum(akteInfoSrc.getVernichtungsdatum());
			
			setOptMandantenzugriff(akteInfoSrc.isOptMandantenzugriff());
			setOptSelbelioExchangeShared(akteInfoSrc.isOptSelbelioExchangeShared());
			
			setVertraulich(akteInfoSrc.isVertraulich());
			setReaktiviert(akteInfoSrc.isReaktiviert());
			
			setAktuelleinstanzID(akteInfoSrc.getAktuelleinstanzID());
			setAktuelleinstanzBezeichnung(akteInfoSrc.getAktuelleinstanzBezeichnung());
			setAktuelleinstanzAktenzeichen(akteInfoSrc.getAktuelleinstanzAktenzeichen());
			
			// Null values are not passed to deepCopy; the target keeps the value the superclass
			// constructor gave it.
			if (akteInfoSrc.getGegenstandListe() != null) {
				setGegenstandListe(deepCopy(akteInfoSrc.getGegenstandListe()));
			}
			
			if (akteInfoSrc.getHauptsachbearbeiter() != null) {
				setHauptsachbearbeiter(deepCopy(akteInfoSrc.getHauptsachbearbeiter()));
			}
			
			if (akteInfoSrc.getAbformal() != null) {
				setAbformal(deepCopy(akteInfoSrc.getAbformal()));
			}
		}
	}

	public void setSuchkategorie(int suchkategorieArg) {
		this.suchkategorie = suchkategorieArg;
	}

	public int getSuchkategorie() {
		return suchkategorie;
	}
	
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	@Override
	public int hashCode() {
		return super.hashCode();
	}
	@Override
	public int compareTo(Object o) {
		// Any argument that is not an AkteListItem, including null, compares as 0.
		if (o instanceof AkteListItem) {
			AkteListItem item = (AkteListItem)o;
			SID pID = item.getId();
			// Needs a non-null id on this item, because compareTo is called on getId().
			return getId().compareTo(pID);
		}
		return 0;		
	}

	
}
