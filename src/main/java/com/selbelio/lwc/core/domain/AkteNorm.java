package com.selbelio.lwc.core.domain;

/**
 * Jede Akte kann mit beliebig vielen Normen/Gesetzen verknüft werden.
 * 
 */
public class AkteNorm extends DomainObject {
	
	
	private static final long serialVersionUID = -624108904411797829L;
	public static final int SCHEMA_PARAGRAPH = 1;// z.B. "§ 241 - Inhalt des Schuldverhältnisses" in BGB
	public static final int SCHEMA_ARTIKEL = 2;// z.B. "Art. 2 - Freiheit der Person" in GG
	
	private SID id = new SID();//zugeordnete Akte
	private FID gesetzID = new FID();//internes Normengesetz
	private int schema = -1;//Schema
	private String paragraph;
	private String absatz;
	private String satz;
	private String nr;
	private String af;

	private String gesetzBezeichnung;
	private String gesetzKuerzel;
	
	
	public AkteNorm() {
		// Standard Konstruktor
	}
	
	/**
	 * @return Akte-ID
	 */
	public SID getId() {
		return id;
	}

	/**
	 * setzt die AkteID
	 * @param id
	 */
	public void setId(SID id) {
		this.id = id;
	}
	
	/**
	 * setzt ID der Norm/Gesetz
	 * @param gesetzID
	 */
	public void setGesetzID(FID gesetzID) {
		this.gesetzID = gesetzID;
	}
	
	/**
	 * liefert ID der Norm/Gesetz
	 * @return ID der Norm/Gesetz
	 */
	public FID getGesetzID() {
		return gesetzID;
	}
	
	/**
	 * setzt Schema; 
	 * @param schema Schema, siehe <SCHEMA_PARAGRAPH> bzw. <SCHEMA_ARTIKEL>
	 */
	public void setSchema(int schema) {
		// Every value other than the two schema constants is stored as -1, which makes isValid
		// return false.
		if(schema == SCHEMA_ARTIKEL || schema == SCHEMA_PARAGRAPH) {
			this.schema = schema;
		} else {
			this.schema = -1;
		}
	}
	
	/**
	 * liefert Schema
	 * @return <SCHEMA_PARAGRAPH> oder <SCHEMA_ARTIKEL>
	 */
	public int getSchema() {
		return schema;
	}
	
	/**
	 * setzt den Paragraphen zur Norm
	 * @param paragraph Paragraph
	 */
	public void setParagraph(String paragraph) {
		this.paragraph = paragraph;
	}
	
	/**
	 * liefert Paragraph
	 * @return Paragraph
	 */
	public String getParagraph() {
		return paragraph;
	}
	
	/**
	 * setzt den Absatz
	 * @param absatz Absatz
	 */
	public void setAbsatz(String absatz) {
		this.absatz = absatz;
	}
	
	/**
	 * liefert Absatz
	 * @return Absatz
	 */
	public String getAbsatz() {
		return absatz;
	}
	
	/**
	 * setzt den Satz
	 * @param satz Satz
	 */
	public void setSatz(String satz) {
		this.satz = satz;
	}
	
	/**
	 * liefert Satz
	 * @return Satz
	 */
	public String getSatz() {
		return satz;
	}
	
	/**
	 * setzt die Nummer
	 * @param nr Nummer
	 */
	public void setNr(String nr) {
		this.nr = nr;
	}
	
	/**
	 * liefert Nummer
	 * @return Nummer
	 */
	public String getNr() {
		return nr;
	}
	
	/**
	 * setzt den Alternativfall
	 * @param af Alternativfall
	 */
	public void setAf(String af) {
		this.af = af;
	}
	
	/**
	 * liefert Alternativfall
	 * @return Alternativfall
	 */
	public String getAf() {
		return af;
	}
	
	/**
	 * setzt die zusätzliche Informationen in Klarform über die Norm/Gesetz
	 * @param gesetzBezeichnung
	 */
	public void setGesetzBezeichnung(String gesetzBezeichnung) {
		this.gesetzBezeichnung = gesetzBezeichnung;
	}
	
	/**
	 * liefert Normbezeichnung
	 * @return Normbezeichnung
	 */
	public String getGesetzBezeichnung() {
		return gesetzBezeichnung;
	}
	
	/**
	 * setzt die zusätzliche Kuerzel des Gesetzes/Gesetz
	 * @param gesetzKuerzel
	 */
	public void setGesetzKuerzel(String gesetzKuerzel) {
		this.gesetzKuerzel = gesetzKuerzel;
	}
	
	/**
	 * liefert Gesetzkuerzel
	 * @return Gesetzkuerzel
	 */
	public String getGesetzKuerzel() {
		return gesetzKuerzel;
	}
	
	/**
	 * liefert die Caption dieser Norm; unabhngig von der ID handelt es sich um eine zusammengesetzte textuelle Darstellung dieser Norm
	 */
	public String getBezeichnung() {
		// Builds, for example, "BGB § 241 Abs. 1 S. 2" from the abbreviation "BGB", paragraph
		// "241", absatz "1" and satz "2".
		StringBuilder bezeichnung = new StringBuilder("");
		
		if(getGesetzKuerzel() != null && !getGesetzKuerzel().equals("")) {
			bezeichnung.append(getGesetzKuerzel().trim());
		}
		// Any schema other than SCHEMA_ARTIKEL, including -1, is rendered with the paragraph sign.
		if(getSchema() == SCHEMA_ARTIKEL) {
			bezeichnung.append(" Art. ").append(getParagraph());
		} else {
			// A null paragraph is appended as the text "null", because it is not checked like the
			// other parts.
			bezeichnung.append(" § ").append(getParagraph());
		}
		if(getAbsatz() != null && !getAbsatz().equals("")) {
			bezeichnung.append(" Abs. ").append(getAbsatz());
		}
		if(getSatz() != null && !getSatz().equals("")) {
			bezeichnung.append(" S. ").append(getSatz());
		}
		if(getNr() != null && !getNr().equals("")) {
			bezeichnung.append(" Nr. ").append(getNr());
		}
		// The trim removes the leading space that appears when there is no abbreviation.
		return bezeichnung.toString().trim();
	}
	
	/**
	 * prüft ob Norm gültig ist. 
	 * Eine gültige Norm muss eine gültige Akte-ID mit einem AdditionalKey ungleich -1 haben; 
	 * zusätzlich muss die Norm/Gesetz-Id gültig sein und das Schema gesetzt sein
	 */
	@Override
	public boolean isValid() {
		// An Akte id whose additional key is -1 counts as not assigned, even when the SID itself
		// is valid.
		return (getId() != null)
				&& getId().isValid() 
				&& getId().getAdditionalKey() != -1L
				&& getGesetzID() != null
				&& getGesetzID().isValid()
				&& (getSchema() == SCHEMA_ARTIKEL || getSchema() == SCHEMA_PARAGRAPH);
	}
	
	/**
	 * liefert die Caption dieser Norm, dabei wird auch die Akte-ID ausgegeben
	 */
	@Override
	public String toString() {
		// Yields "null" followed by the caption when no id is set.
		return "" + getId() + " " + getBezeichnung();
	}
	

}
