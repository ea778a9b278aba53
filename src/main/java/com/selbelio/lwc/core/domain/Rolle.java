/*
 * Holds a role with its own int id, a bezeichnung, web and ADS flags, a BenutzerFunktion and a
 * TabRights object. Five pairs of rights accessors do not store anything themselves; they read and
 * write the matching value in tabRights. The constructor creates both helper objects, so these
 * accessors work without a prior setTabRights. Identity rests on id alone: equals and hashCode
 * ignore every other field.
 */
package com.selbelio.lwc.core.domain;

public class Rolle extends DomainObject {

    // >>>> Serial Version UID >>>>
    private static final long serialVersionUID = 4879692972704392015L;
    
    // >>>> Constants definition
    public static final int ROLE_TYPE_WEB=1;
    public static final int ROLE_TYPE_ADS=2;
    
    // >>>> Local attributes definition >>>>
    protected int id;
    protected String bezeichnung;
    protected boolean webRolle;
    protected boolean adsRolle;
    protected TabRights tabRights;
    protected BenutzerFunktion benutzerFunktion;

    // >>>> Constructors definition >>>>
    public Rolle() {
        super();
        // -1 marks an unsaved role; two such roles compare equal because equals looks only at id.
        this.id=-1;
        this.bezeichnung="";
        // If setTabRights is later given null, every delegating rights accessor below throws a
        // NullPointerException.
        this.tabRights=new TabRights();
        this.benutzerFunktion=new BenutzerFunktion();
    }

    // >>>> Local attributes access methods >>>>
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id=id;
    }   
    
    public boolean isWebRolle() {
		return webRolle;
	}

	public void setWebRolle(boolean webRolle) {
		this.webRolle=webRolle;
	}

	public boolean isAdsRolle() {
		return adsRolle;
	}

	public void setAdsRolle(boolean adsRolle) {
		this.adsRolle=adsRolle;
	}

	public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung=bezeichnung;
    }

    public TabRights getTabRights() {
        return tabRights;
    }

    public void setTabRights(TabRights tabRights) {
        this.tabRights=tabRights;
    }

    // Akten-Rechte
    public void setAkteRights(int akteRights) {
        this.tabRights.setAkteRights(akteRights);
    }

    public int getAkteRights() {
        return tabRights.getAkteRights();
    }

    // Personen-Rechte
    public void setPersonRights(int personRights) {
        tabRights.setPersonRights(personRights);
    }

    public int getPersonRights() {
        return tabRights.getPersonRights();
    }

    // Vertrag-Rechte
    public void setVertragRights(int vertragRights) {
        tabRights.setVertragRights(vertragRights);
    }

    public int getVertragRights() {
        return tabRights.getVertragRights();
    }

    // Markenakte-Rechte
    public void setMarkenAkteRights(int markenRights) {
        tabRights.setMarkenAkteRights(markenRights);
    }

    public int getMarkenAkteRights() {
        return tabRights.getMarkenAkteRights();
    }

    // Notar-Rechte
    public void setNotarRights(int notarRights) {
        tabRights.setNotarRights(notarRights);
    }

    public int getNotarRights() {
        return tabRights.getNotarRights();
    }

	public BenutzerFunktion getBenutzerFunktion() {
		return benutzerFunktion;
	}

	public void setBenutzerFunktion(BenutzerFunktion benutzerFunktion) {
		this.benutzerFunktion=benutzerFunktion;
	}

	// >>>> Class specific methods definition >>>>
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: id -1 gives 31 * 1 + (-1) = 30.
        result = prime * result + id;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // instanceof lets a subclass instance with the same id compare equal, in both directions.
        if (obj instanceof Rolle) {
            Rolle other = (Rolle) obj;
            return id == other.id;
        }
        return false;
    }

    @Override
    public String toString() {
        // tabRights and benutzerFunktion are printed through their own toString methods.
        return "Rolle [id=" + id + ", bezeichnung=" + bezeichnung + ", tabRights=" + tabRights + ", webRolle=" + webRolle + ", adsRolle=" + adsRolle + ", benutzerFunktion=" + benutzerFunktion + "]";
    }


}
