package com.selbelio.lwc.core.domain;

/**
 * Klasse zur Definition eines Verfahrensartobjektes
 * 
 */
public class Verfahrensart extends IDBezeichnungDomainObject
{
    // /////////////////////////////////////////////////////////////////////////
    // STATISCHE ELEMENTE
    // /////////////////////////////////////////////////////////////////////////
    private static final long serialVersionUID = 2630616167122530172L;

    /**
     * AOK Verfahrensart unbekannt
     */
    public static final int AOK_VERFAHRENSART_UNBEKANNT = 0;

    /**
     * AOK Verfahrensart Krankenversicherung
     */
    public static final int AOK_VERFAHRENSART_KRANKENVERSICHERUNG = 1;

    /**
     * AOK Verfahrensart Pflegeversicherung
     */
    public static final int AOK_VERFAHRENSART_PFLEGEVERSICHERUNG = 2;

    /**
     * AOK Verfahrensart sonstige
     */
    public static final int AOK_VERFAHRENSART_SONSTIGE = 3;
}
