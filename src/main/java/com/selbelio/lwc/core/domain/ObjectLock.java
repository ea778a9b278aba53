/*
 * Records that a user holds a lock on an object, given by its id and a numeric object type,
 * together with an optional lock date and a session id. The constructors chain from fewer to more
 * arguments, and each one sets only what it adds. Validity depends only on the object id, the type
 * and the user, and the superclass check is not consulted.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;

/**
 * Objekte werden typischerweise für Schreiboperationen exklusiv für einen Benutzer gelocked.
 */
public class ObjectLock
    extends DomainObject {

    private static final long serialVersionUID = -4168744641489494673L;

    /** Konstante für die Session von LWC-internen Lock-Prozessen */
    public static final String LWC_LOCK_SESSION_ID = "lwc";

    /** Objektart: Akte */
    public static final int LOCK_TYPE_AKTE = 1;

    /** Objektart: Person */
    public static final int LOCK_TYPE_PERSON = 2;

    /** Objektart: Vitaeintrag */
    public static final int LOCK_TYPE_VITA = 3;
    
    /** Objektart: Zeiteintrag */
    public static final int LOCK_TYPE_ZEIT = 8;
    
    /** Objektart: Kalendereintrag */
    public static final int LOCK_TYPE_KALENDER = 5;

    private SID objectID = new SID();
    private long userID = -1;
    private int objectType = -1;
    private Date lockDatum;
    /**
     * Locks default to the internal "lwc" session unless a session id is passed in or set.
     */
    private String sessionID = ObjectLock.LWC_LOCK_SESSION_ID;


    public ObjectLock() {
        super();
    }

    /**
     * The lock date stays null here; only the five-argument constructor or setLockDatum sets it.
     */
    public ObjectLock(final SID objectID, final int objectType, final long userID) {
        this();
        this.objectID = objectID;
        this.userID = userID;
        this.objectType = objectType;

    }

    public ObjectLock(final SID objectID, final int objectType, final long userID, final String sessionID) {
        this(objectID, objectType, userID);
        this.sessionID = sessionID;

    }



    /**
     * Sets the lock date last, after the chained constructors have filled id, type, user and
     * session.
     */
    public ObjectLock(final SID objectID, final int objectType, final long userID, final Date lockDatum, final String sessionID) {
        this(objectID, objectType, userID, sessionID);
        this.lockDatum = lockDatum;
    }

    public SID getObjectID() {
        return this.objectID;
    }

    public long getUserID() {
        return this.userID;
    }

    public int getObjectType() {
        return this.objectType;
    }

    public Date getLockDatum() {
        return this.lockDatum;
    }

    public String getSessionID() {
        return this.sessionID;
    }

    public void setObjectID(final SID objectID) {
        this.objectID = objectID;
    }

    public void setUserID(final long userID) {
        this.userID = userID;
    }

    public void setObjectType(final int objectType) {
        this.objectType = objectType;
    }

    public void setLockDatum(final Date lockDatum) {
        this.lockDatum = lockDatum;
    }

    public void setSessionID(final String sessionID) {
        this.sessionID = sessionID;
    }


    @Override
    public boolean isValid() {
        // Needs a non-null object id that reports itself valid, plus a type and user of at least
        // 0. The session id and lock date are not checked, so a lock without a date can still be
        // valid.
        return this.objectID != null && this.objectID.isValid() && this.objectType > -1 && this.userID > -1;
    }

    @Override
    public String toString() {
        // Uses the fields directly, so a null lock date or session prints as "null".
        return "ObjectLock [objectID=" + this.objectID + ", userID=" + this.userID + ", objectType=" + this.objectType + ", lockDatum=" + this.lockDatum + ", sessionID=" + this.sessionID + "]";
    }

}
