package com.selbelio.lwc.core.domain;

public class Baustein extends DomainObject {
	
	private static final long serialVersionUID = 5841965427220169209L;
	
	/**
	 * filetype starts at -1, so a new Baustein matches this constant only after setFiletype.
	 */
	public static final int TEMPLATE_FILETYPE_XML = 130;
	
	/**
	 * contents holds raw bytes with no charset attached. Any text conversion must name the
	 * charset, and this constant provides one.
	 */
	public static final String DEFAULT_TEXT_ENCODING = "UTF-8";
	
	private FID id = new FID();
	/**
	 * contents is null until set. The array reference is stored and returned as is, so changes
	 * made through it by the caller show up here.
	 */
	private byte[] contents;
	private String bezeichnung;
	private int filetype = -1;
	private boolean klausel;
	/**
	 * -1 marks an unset klauselID or klauselversionID.
	 */
	private long klauselID = -1;
	private long klauselversionID = -1;
	
	public Baustein() {
	}

	/**
	 * @param id the id to set
	 */
	public void setId(FID id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public FID getId() {
		return id;
	}

	/**
	 * @param baustein the baustein to set
	 */
	public void setContents(byte[] baustein) {
		this.contents = baustein;
	}

	/**
	 * @return the baustein
	 */
	public byte[] getContents() {
		return contents;
	}

	/**
	 * @param bezeichnung the bezeichnung to set
	 */
	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	/**
	 * @return the bezeichnung
	 */
	public String getBezeichnung() {
		return bezeichnung;
	}

	/**
	 * @return the filetype
	 */
	public int getFiletype() {
		return filetype;
	}

	/**
	 * @param filetype the filetype to set
	 */
	public void setFiletype(int filetype) {
		this.filetype = filetype;
	}

	/**
	 * @param klausel the klausel to set
	 */
	public void setKlausel(boolean klausel) {
		this.klausel = klausel;
	}

	/**
	 * @return the klausel
	 */
	public boolean isKlausel() {
		return klausel;
	}

	/**
	 * @param klauselID the klauselID to set
	 */
	public void setKlauselID(long klauselID) {
		this.klauselID = klauselID;
	}

	/**
	 * @return the klauselID
	 */
	public long getKlauselID() {
		return klauselID;
	}

	public long getKlauselversionID() {
		return klauselversionID;
	}

	public void setKlauselversionID(long klauselversionID) {
		this.klauselversionID = klauselversionID;
	}
	
}
