package com.selbelio.lwc.core.domain.support.vita;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.support.reports.BaseReportParams;

/**
 * This class provides the possible parameters handed to the persistence framework for counting ordner
 * entries, e.g. Vita Entries.<br>
 * <br>
 */
public class VitaOrdnerEntryCountParams extends BaseReportParams {

    /**
     * serial uid
     */
    private static final long serialVersionUID = 4155323891157853408L;

    /* akte selection keys */
    private SID akteID = new SID();
    private SID personID = new SID();

    /**
     * The system folder to look into
     */
    private SID folderID = new SID ();
    
    /**
     * Option for selecting only those, that have no explicit folder reference to the root folder
     * of the selected akte
     */
    private boolean optOnlyItemsWithoutFolder = false;
    
    /**
     * Option for selecting only those, that contain any documents
     */
    private boolean optOnlyItemsWithDocuments = false;
    
    /**
     * Option for selecting only those, that do not contain any documents
     */
    private boolean optOnlyItemsWithoutDocuments = false;
    
    /**
     * Options for calendarevents - depending on folderID 
     */
    private boolean optInboundEvents  = false;
    private boolean optOutboundEvents = false;
    
    public SID getAkteID() {
        return akteID;
    }
    
    public void setAkteID(final SID akteID) {
        this.akteID = akteID;
    }
     
    public SID getPersonID() {
        return personID;
    }
    
    public void setPersonID(final SID personID) {
        this.personID = personID;
    }
    
	public SID getFolderID() {
		return folderID;
	}

	public void setFolderID(final SID folderID) {
		this.folderID = folderID;
	}

	public boolean isOptOnlyItemsWithoutFolder() {
		return optOnlyItemsWithoutFolder;
	}

	public void setOptOnlyItemsWithoutFolder(final boolean optOnlyItemsWithoutFolder) {
		this.optOnlyItemsWithoutFolder = optOnlyItemsWithoutFolder;
	}


	public boolean isOptOnlyItemsWithDocuments() {
		return optOnlyItemsWithDocuments;
	}

	public void setOptOnlyItemsWithDocuments(final boolean optOnlyItemsWithDocuments) {
		this.optOnlyItemsWithDocuments = optOnlyItemsWithDocuments;
	}


	public boolean isOptOnlyItemsWithoutDocuments() {
		return optOnlyItemsWithoutDocuments;
	}

	public void setOptOnlyItemsWithoutDocuments(final boolean optOnlyItemsWithoutDocuments) {
		this.optOnlyItemsWithoutDocuments = optOnlyItemsWithoutDocuments;
	}

    public boolean isOptInboundEvents() {
        return optInboundEvents;
    }

    public void setOptInboundEvents(final boolean optInboundEvents) {
        this.optInboundEvents = optInboundEvents;
    }

    public boolean isOptOutboundEvents() {
        return optOutboundEvents;
    }

    public void setOptOutboundEvents(final boolean optOutboundEvents) {
        this.optOutboundEvents = optOutboundEvents;
    }

    @Override
    public String toString() {
        // Also prints the rights-check fields inherited from the base class, so those must stay
        // visible to subclasses.
        return "VitaOrdnerEntryCountParams [akteID=" + akteID + ", personID=" + personID
               + ", folderID=" + folderID + ", optOnlyItemsWithoutFolder="
               + optOnlyItemsWithoutFolder + ", optOnlyItemsWithDocuments="
               + optOnlyItemsWithDocuments + ", optOnlyItemsWithoutDocuments="
               + optOnlyItemsWithoutDocuments + ", optInboundEvents=" + optInboundEvents
               + ", optOutboundEvents=" + optOutboundEvents
               + ", optIgnoreAllRightChecks=" + optIgnoreAllRightChecks
               + ", optIgnoreAkteVertraulichkeitCheck=" + optIgnoreAkteVertraulichkeitCheck
               + ", optEvalWebAccessRights=" + optEvalWebAccessRights
               + ", userID=" + userID + "]";
    }

}
