/*
 * Maps the four file kinds to the codes 1 to 4, matching AkteTyp's constants. fromValue reverses
 * getValue and throws IllegalArgumentException for any other code, such as 0 or 5.
 */
package com.selbelio.lwc.core.domain;

/**
 * Arten von Akten mit ihrem numerischen Wert
 * 
 */
public enum AktenArt  {
	STANDARDAKTE(1),
	VERTRAGSAKTE(2),
	NOTARAKTE(3),
	MARKENAKTE(4),
	;

	private final int value;

	private AktenArt(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
	
	public static AktenArt fromValue(int value) {
		switch (value) {
		case 1:
			return STANDARDAKTE;
		case 2:
			return VERTRAGSAKTE;
		case 3:
			return NOTARAKTE;
		case 4:
			return MARKENAKTE;
		default:			
		}
		throw new IllegalArgumentException();
	}
}
