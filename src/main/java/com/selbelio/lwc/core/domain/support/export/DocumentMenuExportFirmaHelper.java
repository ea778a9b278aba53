/*
 * Extends Firma with everything a document menu backup or import carries for one company: the menu
 * tree, regular templates, Dots, Baustein helpers, clauses and export files. Every collection
 * stays null until its setter or first add call runs. Each add method creates its list on demand,
 * so on a fresh instance the getters return null rather than empty lists. The menu is kept as a
 * root wrapper node whose children are the entries passed to addDocumentMenu.
 */
package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.Firma;
import com.selbelio.lwc.core.domain.KlauselInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Hilfsklasse, welche alle Abhängigkeiten einer <strong>Firma</strong> im Backup/Import enthällt.
 */
public class DocumentMenuExportFirmaHelper extends Firma {

    private static final long serialVersionUID = -259368339245083064L;

    //
    //### Attribute
    //

    // Menü-Baum (Wrapper)
    private DocumentMenuTreeNodeWrapper documentMenu;
    // Alle zugeordneten (normalen) Vorlagen
    private List<VorlageExportHelper> vorlagen;
    // Alle zugeordneten Dots
    private List<DocumentVorlageExportHelper> dots;
    // Alle zugeordneten Bausteine
    private List<BausteinExportHelper> bausteine;
    // Alle zugeordneten Klauseln
    private List<KlauselInfo> klauseln;
    // Files (Vorlagen, Bausteine, etc.)
    private List<DocumentMenuExportFileHelper> files;

    //
    //### Zugriffsmethoden
    //

    public DocumentMenuTreeNodeWrapper getDocumentMenu() {
        return documentMenu;
    }

    /**
     * Replaces the whole tree. Items added earlier leave together with the old root.
     */
    public void setDocumentMenu(final DocumentMenuTreeNodeWrapper menu) {
        this.documentMenu = menu;
    }

    /**
     * Returns the root's children rather than the root, or null when no menu exists. The root node
     * itself is reached through getDocumentMenu.
     */
    public List<DocumentMenuTreeNodeWrapper> getDocumentMenuList() {
        return (documentMenu != null ? documentMenu.getChildren() : null);
    }

    /**
     * The first call creates an empty root with the no-argument constructor. Each item then
     * becomes a child of that root, not a new root.
     */
    public void addDocumentMenu(final DocumentMenuTreeNodeWrapper menuitem) {
        if(this.documentMenu == null) {
            this.documentMenu = new DocumentMenuTreeNodeWrapper();
        }
        this.documentMenu.addChild(menuitem);
    }

    public List<VorlageExportHelper> getVorlagen() {
        return vorlagen;
    }

    public void setVorlagen(final List<VorlageExportHelper> vorlagen) {
        this.vorlagen = vorlagen;
    }

    public void addVorlage(final VorlageExportHelper vorlage) {
        if(this.vorlagen == null) {
            this.vorlagen = new ArrayList<VorlageExportHelper>();
        }
        this.vorlagen.add(vorlage);
    }

    public List<DocumentVorlageExportHelper> getDots() {
        return dots;
    }

    public void setDots(final List<DocumentVorlageExportHelper> dots) {
        this.dots = dots;
    }

    public void addDot(final DocumentVorlageExportHelper dot) {
        if(this.dots == null) {
            this.dots = new ArrayList<DocumentVorlageExportHelper>();
        }
        this.dots.add(dot);
    }

    public List<BausteinExportHelper> getBausteine() {
        return bausteine;
    }

    public void setBausteine(final List<BausteinExportHelper> bausteine) {
        this.bausteine = bausteine;
    }

    public void addBaustein(final BausteinExportHelper baustein) {
        if(this.bausteine == null) {
            this.bausteine = new ArrayList<BausteinExportHelper>();
        }
        this.bausteine.add(baustein);
    }

    public List<KlauselInfo> getKlauseln() {
        return klauseln;
    }

    public void setKlauseln(final List<KlauselInfo> klauseln) {
        this.klauseln = klauseln;
    }

    public void addKlausel(final KlauselInfo klausel) {
        if(this.klauseln == null) {
            this.klauseln = new ArrayList<KlauselInfo>();
        }
        this.klauseln.add(klausel);
    }

    public List<DocumentMenuExportFileHelper> getFiles() {
        return files;
    }

    public void setFiles(final List<DocumentMenuExportFileHelper> files) {
        this.files = files;
    }

    /**
     * ArrayList.add does not check for duplicates, so two files that
     * DocumentMenuExportFileHelper.equals treats as equal, with the same type and object id, are
     * both kept.
     */
    public void addFile(final DocumentMenuExportFileHelper file) {
        if(this.files == null) {
            this.files = new ArrayList<DocumentMenuExportFileHelper>();
        }
        this.files.add(file);
    }
}
