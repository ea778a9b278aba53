package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * Speziell für den Zwecke geschaffen den 'Verlauf' von Objekten lokal  bereit zu stellen (Akten + Personen)
 */
public class ObjectManager<T extends ObjectInfo> extends DomainObject {
    private static final long serialVersionUID = -6132018648587926385L;
    private static final String DESC_NAME = "OBJECT MANAGER";
    /** Objekte Limit */
    private static final int MAX_OBJECTS = 25;

    /** Interne Objektliste */
    private List<T> objectList = new ArrayList<>();

    /**
     * Setzt ein Objekt auf die Position ganz oben. Falls es schon in der Liste ist wird es sozusagen verschoben.
     *
     * @param item
     */
    private void add(final T item) {
        // The lock is on this instance, so only add and remove exclude each other; get and the
        // getLatest/getPrevious readers iterate the list without it.
        synchronized (this) {
            // Ist das Objekt schon in der Liste? Wenn ja, dann rauslöschen!
            for (int i = 0; i < objectList.size(); i++) {
                // Matching uses T.equals, so an equal entry is taken out before the item is put
                // back on top; the loop keeps going with i after a removal, so a directly
                // following duplicate is skipped.
                if (objectList.get(i).equals(item)) {
                    remove(i);
                }
            }

            // Ist die Liste schon am Limit -> Das letzte Objekt rauslöschen
            if (objectList.size() == MAX_OBJECTS) {
                // With 25 entries the one at index 24, the oldest, is dropped so the list never
                // grows past 25 after the new item is placed first.
                objectList.remove(MAX_OBJECTS - 1);
            }
            // Objekt oben einfügen!
            objectList.addFirst(item);
        }
    }

    /**
     * Fügt ein Objekt hinzu aka Setzt ein anderes Objekt auf Platz 1 aka mit weniger Code
     *
     * @param id
     * @param typ
     * @param subType
     * @param bezeichnung
     */
    public void add(final SID id, final int typ, final int subType, final String bezeichnung) {
        // The unchecked cast only holds when T is ObjectInfo itself; for a subclass T a caller
        // reading the element as T gets a ClassCastException.
        add((T) new ObjectInfo(id, typ, subType, bezeichnung));
    }

    /**
     * Fügt eine Akte hinzu
     *
     * @param id
     * @param aktenBezeichnung
     */
    public void addAkte(final SID id, final String aktenBezeichnung) {
        // Type 1 marks files and type 2 persons; getLatestAkte, getAkteCount and the person
        // readers filter on these values.
        add(id, ObjectInfo.TYP_AKTE, 1, aktenBezeichnung);
    }

    /**
     * Fügt eine Vertragsakte hinzu
     *
     * @param id
     * @param aktenBezeichnung
     */
    public void addVertragAkte(final SID id, final String aktenBezeichnung) {
        add(id, ObjectInfo.TYP_AKTE, 2, aktenBezeichnung);
    }

    /**
     * Fügt eine Notarakte hinzu
     *
     * @param id
     * @param aktenBezeichnung
     */
    public void addNotarAkte(final SID id, final String aktenBezeichnung) {
        add(id, ObjectInfo.TYP_AKTE, 3, aktenBezeichnung);
    }

    /**
     * Fügt eine Markenakte hinzu
     *
     * @param id
     * @param aktenBezeichnung
     */
    public void addMarkenAkte(final SID id, final String aktenBezeichnung) {
        add(id, ObjectInfo.TYP_AKTE, 4, aktenBezeichnung);
    }

    /**
     * Fügt eine Person hinzu
     *
     * @param personID
     * @param personName
     */
    public void addPerson(final SID personID, final String personName) {
        // Persons carry subtype -1, files carry 1 to 4.
        add(personID, ObjectInfo.TYP_PERSON, -1, personName);
    }

    /**
     * Fügt eine Akte hinzu über ein Aktenobjekt
     *
     * @param akte
     */
    public void addAkte(final Akte akte) {
        // A null file is ignored. The contract check runs before the brand check, so a file
        // answering true to both is recorded as a contract file.
        if (akte != null) {
            if (akte.isVertragsAkte()) {
                // The id is copied, so the history entry does not change when the file object's id
                // is later modified.
                addVertragAkte(akte.getId().copy(), akte.getAkteBezeichnungExt());
            } else if (akte.isMarkenAkte()) {
                addMarkenAkte(akte.getId().copy(), akte.getAkteBezeichnungExt());
            } else {
                addAkte(akte.getId().copy(), akte.getAkteBezeichnungExt());
            }
        }
    }

    /**
     * Fügt eine Person hinzu über ein Personenobjekt
     *
     * @param person
     */
    public void addPerson(final Person person) {
        if (person != null) {
            // A null person is ignored; the id is copied as for files.
            addPerson(person.getId().copy(), person.getNameExt());
        }
    }

    /**
     * Gibt ein Objekt aus der Liste zurück aka 0 = Latest
     *
     * @param index
     * @return
     */
    public T get(final int index) {
        // Index 0 is the most recently added entry; an index out of range throws
        // IndexOutOfBoundsException.
        return objectList.get(index);
    }

    /**
     * Entfernt das Objekt an der Position index aus der Liste.
     *
     * @param index
     */
    public void remove(final int index) {
        synchronized (this) {
            objectList.remove(index);
        }
    }

    /**
     * Gibt die Objektliste zurück
     *
     * @return
     */
    public List<T> getList() {
        // Returns the live list, not a copy; changes through it bypass the 25 limit and the lock.
        return getObjectList();
    }

    /**
     * Gibt die letzte Akte zurück
     * 
     * @return
     */
    public T getLatestAkte() {
        T retVal = null;

        if (objectList != null && !objectList.isEmpty()) {
            for (T obj : objectList) {
                if (obj.getTyp() == ObjectInfo.TYP_AKTE) {
                    retVal = obj;
                    break;
                }
            }
        }

        return retVal;
    }

    /**
     * Gibt die vorletzte Akte zurück
     * 
     * @return
     */
    public T getPreviousAkte() {
        // Returns null when the list holds no file, and the latest file itself when only one file
        // id occurs.
        T retVal = null;

        if (objectList != null && !objectList.isEmpty()) {
            // Latest > dann prüfen ob es eine vorherige gibt!
            retVal = getLatestAkte();

            if (retVal != null) {
                for (T obj : objectList) {
                    // Files are told apart by id here, not by equals.
                    if ((obj.getTyp() == ObjectInfo.TYP_AKTE) && !retVal.getId().equals(obj.getId())) {
                        retVal = obj;
                        break;
                    }
                }
            }
        }

        return retVal;
    }

    /**
     * Gibt die letzte Person zurück
     * 
     * @return
     */
    public T getLatestPerson() {
        T retVal = null;
        if (objectList != null && !objectList.isEmpty()) {
            for (T obj : objectList) {
                if (obj.getTyp() == ObjectInfo.TYP_PERSON) {
                    retVal = obj;
                    break;
                }
            }
        }

        return retVal;
    }

    /**
     * Gibt die vorletzte Person zurück
     * 
     * @return
     */
    public T getPreviousPerson() {
        // Returns null with no person, and the latest person when no other person is found.
        T retVal = null;
        if (objectList != null && !objectList.isEmpty()) {
            // Latest > dann prüfen ob es eine vorherige gibt!
            retVal = getLatestPerson();

            if (retVal != null) {
                for (T obj : objectList) {
                    // Unlike getPreviousAkte, persons are compared by equals, not by id.
                    if ((obj.getTyp() == ObjectInfo.TYP_PERSON) && !retVal.equals(obj)) {
                        retVal = obj;
                        break;
                    }
                }
            }
        }

        return retVal;
    }

    /**
     * Gibt das oberste !!!Objekt in der Liste zurück. Muss also nicht zwingend eine Akte oder Person sein!!!
     * 
     * @return
     */
    public T getLatestObject() {
        if (objectList != null && !objectList.isEmpty()) {
            return objectList.getFirst();
        }
        return null;
    }

    /**
     * Gibt die Objektliste zurück
     * 
     * @return
     */
    public List<T> getObjectList() {
        return objectList;
    }

    /**
     * Setzt die Objektliste
     *
     * @param objectList
     */
    public void setObjectList(final List<T> objectList) {
        // A null argument empties the current list instead of replacing it, so objectList never
        // becomes null here.
        if (objectList != null) {
            this.objectList = objectList;
        } else {
            getObjectList().clear();
        }
    }

    /**
     * Ermittelt die Anzahl der Akte in der Liste
     *
     * @return
     */
    public int getAkteCount() {
        int retVal = 0;

        if (objectList != null && !objectList.isEmpty()) {
            for (T objectInfo : objectList) {
                if (objectInfo.getTyp() == ObjectInfo.TYP_AKTE) {
                    retVal++;
                }
            }
        }

        return retVal;
    }

    /**
     * Ermittelt die Anzahl der Personen in der Liste
     *
     * @return
     */
    public int getPersonCount() {
        int retVal = 0;

        if (objectList != null && !objectList.isEmpty()) {
            for (T objectInfo : objectList) {
                if (objectInfo.getTyp() == ObjectInfo.TYP_PERSON) {
                    retVal++;
                }
            }
        }

        return retVal;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return String.format("%s - [%d] Items.", DESC_NAME, objectList.size());
    }

}
