/*
 * Holds the backup sequence number of a company document menu backup or export, starting at -1.
 * DocumentMenuExportOptions.hasValidSequence accepts only values above zero.
 */
package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.DomainObject;

/**
 * Stellt die Metainformationen für eine Sequenz eines FirmaDocumentMenu-Backups/Export bereit.
 */
public class DocumentMenuExportSequence extends DomainObject {

    private static final long serialVersionUID = -8078924835420657862L;

    //
    //### Attribute
    //

    private int backupSequenceNr = -1;

    //
    //### Zugriffsmethoden
    //

    public int getBackupSequenceNr() {
        return backupSequenceNr;
    }

    public void setBackupSequenceNr(final int backupSequenceNr) {
        this.backupSequenceNr = backupSequenceNr;
    }
}
