/*
 * Holds a list of free fields, starting with an empty one, and finds a field in it by name.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Container für Freie Felder.
 */
public class FreiFeldContainer extends DomainObject {

   private static final long serialVersionUID = -4596625755962442548L;

   private List<FreiFeld> freiFeldListe = new ArrayList<>();

   public List<FreiFeld> getFreiFeldListe() {
      return freiFeldListe;
   }

   /**
    * A null argument becomes a new empty list, so the getter never returns null after this call.
    * Any other list is kept by reference, so later changes to it show here.
    */
   public void setFreiFeldListe(List<FreiFeld> freiFeldListe) {
      // never null
      this.freiFeldListe = Objects.requireNonNullElseGet(freiFeldListe, ArrayList::new);
   }

   /**
    * Sucht ein Freifeld nach dem Namen.
    * 
    * @param feldName
    *           Feldname
    * @return Freies Feld
    */
   public FreiFeld getFreiFeld(String feldName) {
      List<FreiFeld> liste = getFreiFeldListe();
      if (liste != null) {
         // The name match ignores case and takes the first match in list order. A name with no
         // match, or a null name, gives null.
         return liste.stream().filter(feld -> feld.getName().equalsIgnoreCase(feldName)).findFirst().orElse(null);
      }
      return null;
   }

}
