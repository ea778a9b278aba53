package com.selbelio.lwc.core.domain;

/**
 * System Konfigurations Variablen
 * Spezielle Klasse für die Konfigurations Variablen des Systems.
 *
 */

public class SystemConfigVariable extends ConfigVariable{
    /**
     * Adds no state of its own; name and value are held by ConfigVariable.
     */
    private static final long serialVersionUID = 6201797005949007156L;

    public SystemConfigVariable() {
    }

    public SystemConfigVariable(String name, String wert) {
        super(name, wert);
    }

}
