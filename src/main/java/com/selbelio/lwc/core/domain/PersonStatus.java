/*
 * Person status type with no fields beyond its inherited ones.
 */
package com.selbelio.lwc.core.domain;

/**
 * Status einer Person.
 */
public class PersonStatus extends FIDBezeichnungDomainObject {

    private static final long serialVersionUID = 4139135152699438803L;

}
