/*
 * Read-only snapshot of a FreiFeld. The constructor copies the id, type, caption, numeric input
 * length and scale, plus a deep copy of the combo items, and no setters exist afterwards. Unlike
 * its neighbours it does not implement Serializable.
 */
package com.selbelio.lwc.core.domain.support.json;

import com.selbelio.lwc.core.domain.FreiFeld;
import com.selbelio.lwc.core.domain.FreiFeldComboItem;
import com.selbelio.lwc.core.global.Utilities;

import java.util.ArrayList;
import java.util.List;

public class FreiFeldInfo {

    /*
     * **********
     * 
     * Eigenschaften
     * 
     * **********
     */

    private int id = -1;
    /**
     * With a null FreiFeld these defaults stay in place: id and type -1, an empty caption, zero
     * length and digits, and an empty combo list.
     */
    private int feldTyp = -1;
    private String bezeichnung = "";
    private int numericInputLength = 0;
    private int fractionDigits = 0;

    private List<FreiFeldComboItem> comboItemList = new ArrayList<>();

    /*
     * **********
     * 
     * Konstruktoren
     * 
     * **********
     */

    public FreiFeldInfo(FreiFeld freiFeld) {
        super();

        if (freiFeld != null) {
            this.id = freiFeld.getId();
            this.feldTyp = freiFeld.getFeldTyp();
            this.bezeichnung = freiFeld.getBezeichnung();
            // fractionDigits is taken from the field's data scale.
            this.fractionDigits = freiFeld.getDataScale();
            this.numericInputLength = freiFeld.getNumericInputLength();

            // A null source list is not copied, so the empty ArrayList from the declaration
            // remains.
            if (freiFeld.getComboItemList() != null) {
                this.comboItemList = Utilities.deepCopy(freiFeld.getComboItemList());
            }
        }
    }

    /*
     * **********
     * 
     * Eigenschaften Getter/Setter
     * 
     * **********
     */

    public int getId() {
        return id;
    }

    public int getFeldTyp() {
        return feldTyp;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public int getNumericInputLength() {
        return numericInputLength;
    }

    public int getFractionDigits() {
        return fractionDigits;
    }

    public List<FreiFeldComboItem> getComboItemList() {
        // Returns the held list itself, so any change a caller makes shows up in this object.
        return comboItemList;
    }

}
