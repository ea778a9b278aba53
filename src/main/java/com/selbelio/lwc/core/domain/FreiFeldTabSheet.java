/*
 * Describes a tab that groups free fields, which FreiFeld.tabsheetID points to. Its category uses
 * the same values 1 to 3 as FreiFeld's KATEGORIE constants, and it carries an optional Aktenart
 * ID. Equality and hash both extend the inherited ones with these two fields.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class FreiFeldTabSheet extends IDBezeichnungDomainObject {

   /** Kategorie Personen. */
   public static final int KATEGORIE_PERSONEN = 1;

   /** Kategorie Akten. */
   public static final int KATEGORIE_AKTEN = 2;

   /** Kategorie Beteiligte. */
   public static final int KATEGORIE_BETEILIGTE = 3;

   /** Aktenart Vorgang. */
   public static final int AKTENART_VORGANG = 1;

   /** Aktenart Vertrag. */
   public static final int AKTENART_VERTRAG = 2;

   /** Aktenart Marke. */
   public static final int AKTENART_MARKE = 4;

   private static final long serialVersionUID = 6282017440130240067L;

   /** Kategorie. */
   private int feldKategorie = -1;

   /** ID der Aktenart. */
   private int aktenartID = -1;

   public int getFeldKategorie() {
      return feldKategorie;
   }

   public void setFeldKategorie(int feldKategorie) {
      this.feldKategorie = feldKategorie;
   }

   public int getAktenartID() {
      return aktenartID;
   }

   public void setAktenartID(int aktenartID) {
      this.aktenartID = aktenartID;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      // Starts from the superclass hash because equals also requires super.equals, so equal
      // objects still hash alike.
      int result = super.hashCode();
      result = prime * result + Objects.hash(aktenartID, feldKategorie);
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (!super.equals(obj))
         return false;
      // Exact class comparison, so an instance of a subclass never equals a FreiFeldTabSheet, even
      // with equal fields.
      if (getClass() != obj.getClass())
         return false;
      FreiFeldTabSheet other = (FreiFeldTabSheet)obj;
      // Example: two tabsheets the superclass considers equal, with aktenartID 1 and 2, are
      // unequal here.
      return aktenartID == other.aktenartID && feldKategorie == other.feldKategorie;
   }

   @Override
   public String toString() {
      return String.format("ID: [%d] Kategorie :[%d] Bezeichnung: [%s], AktenartID: [%s]", getId(), getFeldKategorie(), getBezeichnung(), getAktenartID());
   }

}
