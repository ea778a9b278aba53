/*
 * Holds one extra participant of a serial document: an Akte info, a person info and free-form
 * additional fields, kept in the sub-params list of DocumentGeneratorParams. The info setters
 * replace null with empty instances, so the ID accessors can delegate without null checks.
 */
package com.selbelio.lwc.core.domain.support.docgen;

import com.selbelio.lwc.core.domain.AkteInfo;
import com.selbelio.lwc.core.domain.PersonInfoExt;
import com.selbelio.lwc.core.domain.SID;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class SerialDocumentSubParams implements Serializable {

	private static final long serialVersionUID = -5097412402303906375L;

	private AkteInfo akteInfo = new AkteInfo();
	private PersonInfoExt personInfo = new PersonInfoExt();
	
	/**
	 * Transient, so the map is dropped on serialization; after deserialization the field is null
	 * rather than an empty map, because field initializers do not run then.
	 */
	private transient Map<String, Object> additionalFields = new TreeMap<>();

	public AkteInfo getAkteInfo() {
		return akteInfo;
	}

	public void setAkteInfo(AkteInfo akteInfo) {
		this.akteInfo = (akteInfo != null) ? akteInfo : new AkteInfo();
	}

	public PersonInfoExt getPersonInfo() {
		return personInfo;
	}

	public void setPersonInfo(PersonInfoExt personInfo) {
		this.personInfo = (personInfo != null) ? personInfo : new PersonInfoExt();
	}

	public void setAkteID(SID id) {
		getAkteInfo().setId(id);
	}

	public SID getAkteID() {
		return getAkteInfo().getId();
	}

	public void setPersonID(SID id) {
		getPersonInfo().setId(id);
	}

	public SID getPersonID() {
		return getPersonInfo().getId();
	}
	
	public Map<String, Object> getAdditionalFields() {
		return additionalFields;
	}

	public void setAdditionalFields(Map<String, Object> additionalFields) {
		// Stored as given, so null is accepted and later returned by getAdditionalFields.
		this.additionalFields = additionalFields;
	}

	@Override
	public String toString() {
		
		return "SerialDocumentSubParams ["
				+ "akteInfo=" + akteInfo
				+ ", personInfo=" + personInfo
				+ ", additionalFields=" + additionalFields
				+ "]";

	}
}
