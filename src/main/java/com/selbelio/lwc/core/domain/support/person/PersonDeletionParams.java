/*
 * Parameter object for deleting a person. It adds nothing to PersonParams but a toString that
 * prints the inherited user and person IDs through their getters.
 */
package com.selbelio.lwc.core.domain.support.person;

import com.selbelio.lwc.core.domain.SID;

/**
 * Parameterobjekt für Person-Löschung
 *
 */
public class PersonDeletionParams
  extends PersonParams {

	private static final long serialVersionUID = 3321195300681045538L;

	public PersonDeletionParams() {
    super();
  }

  public PersonDeletionParams(SID personID, long userID) {
    super(personID, userID);
  }

  @Override
  public String toString() {
    return "PersonDeletionParams [getUserID()=" + getUserID() + ", getPersonID()=" + getPersonID() + "]";
  }
  
}
