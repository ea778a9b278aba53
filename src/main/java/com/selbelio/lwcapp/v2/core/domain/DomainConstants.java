package com.selbelio.lwcapp.v2.core.domain;

/**
 * Konstanten für die V2-Domain-Schicht (Token-Typen usw.).
 */
public final class DomainConstants {

    private DomainConstants() {
    }

    /**
     * Token type values 1 and 2 must stay distinct because they tell shared tokens from
     * private-database tokens.
     */
    public static final int TOKEN_TYP_SHARED = 1;

    public static final int TOKEN_TYP_PRIVATE_DB = 2;
}
