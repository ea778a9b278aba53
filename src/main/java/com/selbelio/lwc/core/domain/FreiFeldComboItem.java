/*
 * Describes one selectable entry of a combo-box free field. feldID ties it to its parent field,
 * itemID identifies the entry, and bezeichnung holds its display text with optional translations.
 * FreiFeld.getComboboxBezeichnung walks its comboItemList and compares the field's stored combo
 * value with each item's itemID to find the text to show.
 */
package com.selbelio.lwc.core.domain;

import java.util.List;

public class FreiFeldComboItem extends DomainObject implements TranslatableBezeichnung {

   private static final long serialVersionUID = -1174375632045803065L;
   
   /** ID des Parent-Feldes */
   private int feldID = -1;
   
   /** ID des Items. */
   private int itemID = -1;
   
   /** Bezeichnung des Items. */
   private String bezeichnung = "";
   
   /** Übersetzungen zur Bezeichnung. */
   private List<Translation> translations;

   /** ID des Transkeys für Bezeichnung. */
   private int bezeichnungTranslationID = -1;   
   
   public int getFeldID() {
      return feldID;
   }

   public void setFeldID(int feldID) {
      this.feldID = feldID;
   }
   
   /**
    * This is the key FreiFeld.getComboboxBezeichnung compares with the field's stored value; with
    * duplicate IDs, the first item in the list wins.
    */
   public int getItemID() {
      return itemID;
   }

   public void setItemID(int itemID) {
      this.itemID = itemID;
   }

   /**
    * Returned unchanged as the combo label, and an empty string until set.
    */
   public String getBezeichnung() {
      return bezeichnung;
   }

   public void setBezeichnung(String bezeichnung) {
      this.bezeichnung = bezeichnung;
   }
   
   @Override
   public List<Translation> getTranslations() {
      return translations;
   }

   @Override
   public void setTranslations(List<Translation> translations) {
      this.translations = translations;
   }

   @Override
   public int getBezeichnungTranslationID() {
      return bezeichnungTranslationID;
   }

   @Override
   public void setBezeichnungTranslationID(int bezeichnungTranslationID) {
      this.bezeichnungTranslationID = bezeichnungTranslationID;
   }
   
   

   
   @Override
   public String toString() {
      return String.format("FeldID: [%d] ItemID:[%d] Bezeichnung: [%s]", getFeldID(), getItemID(), getBezeichnung());
   }   
   
}
