/*
 * Holds precomputed contract dates for one record: the next termination and prolongation dates,
 * the dates each takes effect, and a phase number for each, tied to an akteID and a timeStamp. The
 * four date getters do not return the stored field directly but pass it through
 * DateUtilities.startOfDay, while the setters store whatever they receive. equals and hashCode
 * read through those getters, so instances whose dates differ only in time of day compare equal
 * and hash alike. The timeStamp takes no part in equality or hashing and only shows up in
 * toString.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;
import java.util.Objects;

public class VertragLaufzeitCalculatedData extends DomainObject {
	private static final long serialVersionUID = 4098948068033946806L;

	
	private SID akteID;
    private Date timeStamp;
    private Date nextTerminationDate;
    private Date nextTerminationEffectiveDate;
    /**
     * Starts at -1 for objects made by the no-argument constructor; the full constructor
     * overwrites it with whatever value it is given.
     */
    private long nextTerminationPhaseID = -1;
    private Date nextProlongationDate;
    private Date nextProlongationEffectiveDate;
    private long nextProlongationPhaseID = -1;
    
    
    public VertragLaufzeitCalculatedData() {
    	super();
    }
    
    /**
     * Sets every field except timeStamp, which stays null until setTimeStamp is called.
     */
    public VertragLaufzeitCalculatedData(final SID pAkteID
    		                           , final Date pNextTerminationDate
                                       , final Date pNextTerminationEffectiveDate
                                       , final long pNextTerminationPhaseID
                                       , final Date pNextProlongationDate
                                       , final Date pNextProlongationEffectiveDate
                                       , final long pNextProlongationPhaseID) {
    	super();
    	
    	this.akteID = pAkteID;
    	this.nextTerminationDate = pNextTerminationDate;
    	this.nextTerminationEffectiveDate = pNextTerminationEffectiveDate;
    	this.nextTerminationPhaseID = pNextTerminationPhaseID;
    	this.nextProlongationDate = pNextProlongationDate;
    	this.nextProlongationEffectiveDate = pNextProlongationEffectiveDate;
    	this.nextProlongationPhaseID = pNextProlongationPhaseID;
    }
    
    /**
     * @return the akteID
     */
    public SID getAkteID() {
        return akteID;
    }

    /**
     * @param pAkteID the akteID to set
     */
    public void setAkteID(final SID pAkteID) {
        this.akteID = pAkteID;
    }

    /**
     * @return the timeStamp
     */
    public Date getTimeStamp() {
        return timeStamp;
    }

    /**
     * @param pTimeStamp the time stamp to set
     */
    public void setTimeStamp(final Date pTimeStamp) {
        this.timeStamp = pTimeStamp;
    }

	/**
	 * @return the nextTerminationDate
	 */
	public Date getNextTerminationDate() {
		// Returns the stored date cut back by startOfDay, so a time of day kept in the field never
		// reaches callers, equals or hashCode; the same holds for the other three date getters.
		return DateUtilities.startOfDay(nextTerminationDate);
	}

	/**
	 * @param pNextTerminationDate the nextTerminationDate to set
	 */
	public void setNextTerminationDate(final Date pNextTerminationDate) {
		this.nextTerminationDate = pNextTerminationDate;
	}

	/**
	 * @return the nextTerminationEffectiveDate
	 */
	public Date getNextTerminationEffectiveDate() {
		return DateUtilities.startOfDay(nextTerminationEffectiveDate);
	}

	/**
	 * @param pNextTerminationEffectiveDate the nextTerminationEffectiveDate to set
	 */
	public void setNextTerminationEffectiveDate(final Date pNextTerminationEffectiveDate) {
		this.nextTerminationEffectiveDate = pNextTerminationEffectiveDate;
	}

	/**
	 * @return the nextTerminationPhaseID
	 */
	public long getNextTerminationPhaseID() {
		return nextTerminationPhaseID;
	}

	/**
	 * @param pNextTerminationPhaseID the nextTerminationPhaseID to set
	 */
	public void setNextTerminationPhaseID(final long pNextTerminationPhaseID) {
		this.nextTerminationPhaseID = pNextTerminationPhaseID;
	}

	/**
	 * @return the nextProlongationDate
	 */
	public Date getNextProlongationDate() {
		return DateUtilities.startOfDay(nextProlongationDate);
	}

	/**
	 * @param pNextProlongationDate the nextProlongationDate to set
	 */
	public void setNextProlongationDate(final Date pNextProlongationDate) {
		this.nextProlongationDate = pNextProlongationDate;
	}

	/**
	 * @return the nextProlongationEffectiveDate
	 */
	public Date getNextProlongationEffectiveDate() {
		return DateUtilities.startOfDay(nextProlongationEffectiveDate);
	}

	/**
	 * @param pNextProlongationEffectiveDate the nextProlongationEffectiveDate to set
	 */
	public void setNextProlongationEffectiveDate(final Date pNextProlongationEffectiveDate) {
		this.nextProlongationEffectiveDate = pNextProlongationEffectiveDate;
	}

	/**
	 * @return the nextProlongationPhaseID
	 */
	public long getNextProlongationPhaseID() {
		return nextProlongationPhaseID;
	}

	/**
	 * @param pNextProlongationPhaseID the nextProlongationPhaseID to set
	 */
	public void setNextProlongationPhaseID(final long pNextProlongationPhaseID) {
		this.nextProlongationPhaseID = pNextProlongationPhaseID;
	}

	@Override
	public boolean isValid() {
		// Only the akteID is checked here, so an object with no dates and both phase ids at -1
		// still passes as long as its akteID does.
		return ID.isValidID(getAkteID());
	}

	@Override
	public final boolean equals(final Object obj) {
		boolean isEqual = false;

		if (obj instanceof VertragLaufzeitCalculatedData) {
			VertragLaufzeitCalculatedData otherObject = (VertragLaufzeitCalculatedData) obj;
			
			// The phase ids are compared as primitives first, then akteID and the four dates
			// through their getters with Objects.equals, so two null dates match and same-day
			// dates with different times match; timeStamp is not compared.
			isEqual =    (this.getNextTerminationPhaseID() == otherObject.getNextTerminationPhaseID())
					  && (this.getNextProlongationPhaseID() == otherObject.getNextProlongationPhaseID())
					  && Objects.equals(this.getAkteID(), otherObject.getAkteID())
					  && Objects.equals(this.getNextTerminationDate(), otherObject.getNextTerminationDate())
					  && Objects.equals(this.getNextTerminationEffectiveDate(), otherObject.getNextTerminationEffectiveDate())
					  && Objects.equals(this.getNextProlongationDate(), otherObject.getNextProlongationDate())
					  && Objects.equals(this.getNextProlongationEffectiveDate(), otherObject.getNextProlongationEffectiveDate());
		}
		
		return isEqual;
	}

	@Override
	public int hashCode() {
		// Uses exactly the values equals compares, read through the same getters, so objects that
		// are equal always produce the same hash; for example two instances differing only in
		// nextTerminationDate at 08:00 versus 17:00 of one day get the same result. Each step
		// multiplies the running value by 31 before adding the next field's hash.
		int result = Objects.hashCode(getAkteID());

		result = 31 * result + Objects.hashCode(getNextTerminationDate());
		result = 31 * result + Objects.hashCode(getNextTerminationEffectiveDate());
		result = 31 * result + Long.hashCode(getNextTerminationPhaseID());
		result = 31 * result + Objects.hashCode(getNextProlongationDate());
		result = 31 * result + Objects.hashCode(getNextProlongationEffectiveDate());
		result = 31 * result + Long.hashCode(getNextProlongationPhaseID());

		return result;
	}
	
	@Override
	public String toString() {
    	// Appends the raw fields rather than the getter results, so dates print with their stored
    	// time of day, and includes timeStamp, unlike equals.
    	StringBuilder theStringBuffer = new StringBuilder("VertragLaufzeitCalculatedData{");
    	
        theStringBuffer.append("akteID=");
        theStringBuffer.append(this.akteID);
    	
        theStringBuffer.append(", timeStamp=");
        theStringBuffer.append(this.timeStamp);
        
        theStringBuffer.append(", nextTerminationDate=");
        theStringBuffer.append(this.nextTerminationDate);
        
        theStringBuffer.append(", nextTerminationEffectiveDate=");
        theStringBuffer.append(this.nextTerminationEffectiveDate);
        
        theStringBuffer.append(", nextTerminationPhaseID=");
        theStringBuffer.append(this.nextTerminationPhaseID);
     
        theStringBuffer.append(", nextProlongationDate=");
        theStringBuffer.append(this.nextProlongationDate);
        
        theStringBuffer.append(", nextProlongationEffectiveDate=");
        theStringBuffer.append(this.nextProlongationEffectiveDate);
        
        theStringBuffer.append(", nextProlongationPhaseID=");
        theStringBuffer.append(this.nextProlongationPhaseID);
        
        theStringBuffer.append("} ");
        // The superclass text is added after the closing brace, outside this class's own field
        // list.
        theStringBuffer.append(super.toString());

        return theStringBuffer.toString();
	}

}
