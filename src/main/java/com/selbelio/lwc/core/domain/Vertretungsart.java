/*
 * Adds only a serialVersionUID and an empty constructor to IDBezeichnungDomainObject.
 */
package com.selbelio.lwc.core.domain;

public class Vertretungsart extends IDBezeichnungDomainObject {

    private static final long serialVersionUID = 5505995324393018213L;

    public Vertretungsart() {
        // NOP
    }
}
