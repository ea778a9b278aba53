/*
 * Top-level container for document menu export backups, together with the sequence object that
 * carries the current backup sequence number. The backup list starts as an empty ArrayList with
 * initial room for one entry. getBackup looks up a backup by id.
 */
package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.DomainObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Eine Hilfsklasse, welche eine Liste mit allen DocumentMenu-Export-Backups enthällt.
 */
public class DocumentMenuExportHelper extends DomainObject {

    private static final long serialVersionUID = -5655426760816369582L;

    //
    //### Konstanten
    //

    private static final int INITIAL_BACKUP_CAPACITY = 1;

    //
    //### Attribute
    //

    private DocumentMenuExportSequence documentMenuExportSequence = new DocumentMenuExportSequence();

    private List<DocumentMenuExportBackupHelper> backups = new ArrayList<DocumentMenuExportBackupHelper>(INITIAL_BACKUP_CAPACITY);

    //
    //### Zugriffsmethoden
    //

    public DocumentMenuExportSequence getSequencer() {
        return documentMenuExportSequence;
    }

    public void setSequencer(final DocumentMenuExportSequence documentMenuExportSequence) {
        this.documentMenuExportSequence = documentMenuExportSequence;
    }

    public List<DocumentMenuExportBackupHelper> getBackups() {
        return backups;
    }

    public void setBackups(final List<DocumentMenuExportBackupHelper> backups) {
        this.backups = backups;
    }

    /**
     * Performs a linear search and returns the first backup with the given id, or null when none
     * matches. The loop reads the list directly, so setBackups must not have been given null.
     */
    public DocumentMenuExportBackupHelper getBackup(final int id) {
        DocumentMenuExportBackupHelper curBackup = null;
        for(DocumentMenuExportBackupHelper tmpBackup : backups) {
            if(tmpBackup.getId() == id) {
                curBackup = tmpBackup;
                break;
            }
        }
        return curBackup;
    }

    public void addBackup(final DocumentMenuExportBackupHelper backup) {
        this.backups.add(backup);
    }
}
