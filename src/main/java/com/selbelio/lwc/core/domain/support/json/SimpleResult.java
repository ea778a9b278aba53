/*
 * Carries the outcome of an operation as a string code, plus an optional message, in a
 * serializable form for result payloads. Integer and boolean inputs are turned into strings on the
 * way in, and getResultAsInteger and getResultAsBoolean convert the stored string back through
 * Utilities.
 */
package com.selbelio.lwc.core.domain.support.json;

import com.selbelio.lwc.core.global.Utilities;

import java.io.Serializable;

public class SimpleResult implements Serializable {
	private static final long serialVersionUID = 6004812453942964124L;
	
	private String result;
	private String message;
	
	
	// ------------------------------------------
    // Constructors
    // ------------------------------------------

	public SimpleResult() {
	}

	public SimpleResult(String result) {
		this.result = result; 
	}

	public SimpleResult(int result) {
		this.setResult(Utilities.intToString(result));
	}

	public SimpleResult(int result, String message) {
		// Chains to the int constructor first, so the result is already set when the message is
		// added.
		this(result);
		this.setMessage(message);
	}

	public SimpleResult(boolean result) {
		this.setResult(result);
	}

	public SimpleResult(boolean result, String message) {
		this(result);
		this.setMessage(message);
	}


    // ------------------------------------------
    // Getters/Setters
    // ------------------------------------------

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setResult(boolean result) {
		// True is stored as "1" and false as "0"; for example, new SimpleResult(false) holds the
		// result "0".
		this.result = result ? "1" : "0";
	}

	public int getResultAsInteger() {
		return Utilities.stringToInt(this.getResult());
	}

	public boolean getResultAsBoolean() {
		return Utilities.stringToBoolean(this.getResult());		
	}
	
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
