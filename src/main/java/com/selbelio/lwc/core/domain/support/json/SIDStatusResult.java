/*
 * Extends SimpleResult with an SID, so a status reply can also name the record it concerns. Each
 * constructor passes its result straight to the matching SimpleResult constructor. The id starts
 * as a fresh SID until setId replaces it.
 */
package com.selbelio.lwc.core.domain.support.json;

import com.selbelio.lwc.core.domain.SID;

import java.io.Serializable;

public class SIDStatusResult extends SimpleResult implements Serializable {
	private static final long serialVersionUID = -1561280231216781236L;
	
	private SID id = new SID();


	// ------------------------------------------
    // Constructors
    // ------------------------------------------

	public SIDStatusResult() {
		super();
	}

	public SIDStatusResult(String result) {
		super(result);
	}

	/**
	 * A boolean result is stored by SimpleResult as "1" or "0".
	 */
	public SIDStatusResult(boolean result) {
		super(result);
	}

	
    // ------------------------------------------
    // Getters/Setters
    // ------------------------------------------

	public SID getId() {
		return id;
	}

	public void setId(SID id) {
		this.id = id;
	}

}
