/*
 * Represents a two-part key of an int so and a long nr, plus the additionalKey it inherits from
 * ID, where -1 marks a part as unset. Static parsers build it from three text forms, and instance
 * methods format it as an id string, display text, sort key or fixed-width number string.
 * stringToSID and userInputStringToSID return null for blank input and for any exception while
 * parsing. equals also compares additionalKey, while compareTo orders by so and then nr only.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.Utilities;

public class SID extends ID implements Cloneable {

	// >>>> Constants definition >>>>
	private static final long serialVersionUID = 487263022835451713L;
	/**
	 * SID_DISPLAY_FORMAT and SID_DISPLAY_FORMAT_EXT take the formatted nr, then so, then, for the
	 * extended form, the additional key.
	 */
	public static final String SID_DISPLAY_FORMAT="%s (%s)";
	public static final String SID_DISPLAY_FORMAT_EXT="%s (%s) [%s]";
	public static final String SID_SORT_FORMAT="%05d%s%s";
	public static final String SID_IDSTRING_DELIMITER="_"; 
	public static final String SID_SORT_DELIMITER="_"; 

	// >>>> Local attributes definition >>>>
	private int so;
    private long nr;
    
    // >>>> Methods definition >>>>
    public static SID stringToSID(String idString) {
    	try {
	    	if (isBlank(idString))
	    		return null;
	    	
	    	// The split is at the last delimiter, so "12_345" gives so from "12" and nr from
	    	// "345"; no delimiter or one in first position returns null.
	    	int indexOf = idString.lastIndexOf(SID_IDSTRING_DELIMITER);
	    	if (indexOf<=0)
	    		return null;
	    	
	    	int so = Utilities.stringToInt(idString.substring(0,indexOf));
	    	long nr = Utilities.stringToLong(idString.substring(indexOf+1));
	    		    	
	    	return new SID(so, nr);
    	}
    	catch (Exception e) {
    		return null;
    	}
    }

    public static SID userInputStringToSID(String idString) {
    	try {
	    	if (isBlank(idString))
	    		return null;
	    	
	    	SID sid = new SID();
	    	// Splitting the user's text is left to ID.parseSOString and ID.parseNrString; any
	    	// exception they throw also ends in null.
	    	int so=ID.parseSOString(idString);
	    	long nr=ID.parseNrString(idString);
    		sid.setSo(so);
    		sid.setNr(nr);
    	
	    	return sid;
    	}
    	catch (Exception e) {
    		return null;
    	}
    }

    public static SID numberStringToSID(String numberString) {
    	numberString = numberString != null ? numberString.trim() : "";
    	
    	// The layout matches getNumberString: the first ten characters are nr and the rest is so,
    	// so "00000001237" gives nr from "0000000123" and so from "7"; ten characters or fewer, or
    	// null input (treated as ""), return null.
    	if (numberString.length()>10) {
    		String nr = numberString.substring(0,10);
    		int so = Utilities.stringToInt(numberString.substring(10));
	    	long lNr = Utilities.stringToLong(nr);
	    		    	
	    	return new SID(so, lNr);
    	}
    	else
    		return null;
    }
    
	public static String sidToString(SID sid) {
		return sid!=null ? sid.getIdString() : "";
	}
	    
    // >>>> Constructors without parameters >>>>
    public SID() {
    	// Only additionalKey is set to -1 here; so and nr keep the Java default 0, so a new SID
    	// counts as valid until clear() sets them to -1.
    	setAdditionalKey(-1);
    }

    public SID(int so, long nr) {
    	this();
    	
    	setSo(so);
    	setNr(nr);
    }

    public SID(SID sid) {
    	this();
    	
    	// With a null source the copy keeps so 0, nr 0 and additionalKey -1.
    	if (sid!=null) {
	    	setSo(sid.getSo());
	    	setNr(sid.getNr());
	    	setAdditionalKey(sid.getAdditionalKey());
    	}
    }

    public void setSo(int so) {
    	this.so = so;
    }

    public int getSo() {
        return so;
    }
    
    public void setNr(long nr) {
    	this.nr = nr;
    }

    public long getNr() {
        return nr;
    }
    
    public String getIdString() {
    	// <so>_<nr>
    	return String.format("%d"+SID_IDSTRING_DELIMITER+"%d",getSo(),getNr());
    }

    public String getDisplayString() {
    	return String.format(SID_DISPLAY_FORMAT, ID.formatNr(getNr()), getSo());
    }
    
    public String getDisplayNrString() {
    	return ID.formatNr(getNr());
    }
    
    public String getSortString() {
    	// <so>_<nr>
    	return String.format(SID_SORT_FORMAT,getSo(),SID_SORT_DELIMITER,getNr());
    }
    
    public String getNumberString() {
    	// <nr><so>
    	String sn = "";

    	// Example: nr 123 and so 7 give "00000001237"; with so -1 the result is "0000000123", and
    	// with nr -1 it is the empty string.
    	if (getNr()>-1) {
	    	if (getSo()>-1)
	    		sn = String.format("%010d%s", getNr(), getSo());
	    	else
	    		sn = String.format("%010d", getNr());
    	}

    	return sn;
    }
    
    @Override
    public boolean isValid() {
    	// additionalKey does not affect validity.
    	return this.so>-1 && this.nr>-1;
    }

    @Override
    public void clear() {
    	setAdditionalKey(-1);
        setNr(-1);
        setSo(-1);
    }

    @Override
    public SID clone() {
    	// The copy is built through the copy constructor rather than super.clone, so no
    	// CloneNotSupportedException can arise here.
    	return copy();
    }

    public SID copy() {
    	return new SID(this);
    }
    
    @Override
    public boolean equals(Object o) {
    	boolean result=false;
    	
        if (o instanceof SID) {
        	SID sid = (SID) o;

        	// Keys with equal so and nr but different additional keys are unequal here, yet
        	// compareTo still returns 0 for them.
        	result=getSo()==sid.getSo() && getNr()==sid.getNr() && getAdditionalKey()==sid.getAdditionalKey(); 
        }

        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + Long.hashCode(nr);
		return prime * result + so;
    }

    @Override
    public int compareTo(Object o) {
        // A non-SID argument compares as 0, meaning equal.
        if (o instanceof SID) {
        	SID sid = (SID) o;

        	if (this.equals(sid))
        		return 0;
        	else if (this.getSo()>sid.getSo())
            	return 1;
            else if (this.getSo()<sid.getSo())
            	return -1;
        	else if (this.getNr()>sid.getNr())
            	return 1;
            else if (this.getNr()<sid.getNr())
            	return -1;
        	else 
        		return 0;
        }
        else 
        	return 0;
    }

    @Override
    public String toString() {
    	// Example: a valid SID with additionalKey -1 prints as "<formatted nr> (<so>)"; when only
    	// one part is at least 0 it prints the raw "SID [so=..., nr=...]" form, and when both are
    	// negative it prints "<empty>".
    	String s="<empty>";    	

    	if (isValid()) {
	    	if (getAdditionalKey()==-1)
	    		s=String.format("%s (%s)", ID.formatNr(getNr()), getSo());
	    	else
	    		s=String.format("%s (%s) [%s]", ID.formatNr(getNr()), getSo(), getAdditionalKey());
    	}
    	else if (getSo()>-1 || getNr()>-1)
    		s="SID [so=" + so + ", nr=" + nr + "]";

    	return s; 
    }
    
}
