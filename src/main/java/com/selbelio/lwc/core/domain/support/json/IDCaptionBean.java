/*
 * Serializable pair of a string id and a caption with a selected flag, settable through the
 * constructors or the setters.
 */
package com.selbelio.lwc.core.domain.support.json;

import java.io.Serializable;

public class IDCaptionBean implements Serializable {
    private static final long serialVersionUID = -6087487803290270404L;

    /*
     * **********
     * 
     * Eigenschaften
     * 
     * **********
     */

    private String id = "";
    /**
     * Both start as empty strings through the no-argument constructor; the other constructors
     * store whatever they receive, null included.
     */
    private String caption = "";

    /**
     * False unless the three-argument constructor or the setter sets it.
     */
    private boolean optSelected = false;

    /*
     * **********
     * 
     * Konstruktoren
     * 
     * **********
     */

    public IDCaptionBean() {

    }

    public IDCaptionBean(String id, String caption) {
        this.id = id;
        this.caption = caption;
    }

    public IDCaptionBean(String id, String caption, boolean optSelected) {
        // Chains to the two-argument constructor, then sets only the flag.
        this(id, caption);

        this.optSelected = optSelected;
    }

    /*
     * **********
     * 
     * Eigenschaften Getter/Setter
     * 
     * **********
     */

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public boolean isOptSelected() {
        return optSelected;
    }

    public void setOptSelected(boolean optSelected) {
        this.optSelected = optSelected;
    }

}
