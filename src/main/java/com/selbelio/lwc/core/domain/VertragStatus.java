/*
 * Adds only a serialVersionUID and an empty constructor to IDBezeichnungDomainObject.
 */
package com.selbelio.lwc.core.domain;

public class VertragStatus extends IDBezeichnungDomainObject {

    private static final long serialVersionUID = 5989818376515316644L;

    public VertragStatus() {
        // NOP
    }

}
