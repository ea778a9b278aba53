/*
 * Category entity that groups configuration variables; it adds only a serial id to
 * IDBezeichnungDomainObject.
 */
package com.selbelio.lwc.core.domain;

/**
 * Konfigurationsvariablenkategorie.
 * Gruppiert Konfigurationsvariablen / Repräsentiert Konfigurationsgruppen.
 *
 */
public class SystemVarsKategorie extends IDBezeichnungDomainObject{

    private static final long serialVersionUID = -326026158310638388L;

}
