package com.selbelio.lwc.core.domain;

import java.util.Date;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Klasse eines Freien Feldes.
 * 
 * <pre>
 * Kategorien:
 *    1 = Stammdaten Person
 *    2 = Akte
 *    3 = Akte Beteiligung
 * 
 * Felder:
 *    1 = Text
 *    2 = Zahl
 *    3 = Datum
 *    4 = Zeit
 *    5 = Checkbox
 *    6 = Memo
 *    7 = Combo
 *    8 = Label
 * </pre>
 */
public class FreiFeld extends IDBezeichnungDomainObject implements TranslatableBezeichnung {

   /** Konstante für Freie Felder der Person (Stammdaten). */
   public static final int KATEGORIE_PERSON = 1;
   /** Konstante für Freie Felder Akte. */
   public static final int KATEGORIE_AKTE = 2;
   /** Konstante für Freie Felder der Beteiligung einer Akte. */
   public static final int KATEGORIE_AKTE_BETEILIGUNG = 3;

   /** Freies Feld Typ "Text". */
   public static final int FELD_TYP_TEXT = 1;
   /** Freies Feld Typ "Zahl". */
   public static final int FELD_TYP_ZAHL = 2;
   /** Freies Feld Typ "Datum". */
   public static final int FELD_TYP_DATUM = 3;
   /** Freies Feld Typ "Zeit". */
   public static final int FELD_TYP_ZEIT = 4;
   /** Freies Feld Typ "Checkbox". */
   public static final int FELD_TYP_CHECKBOX = 5;
   /** Freies Feld Typ "Memo". */
   public static final int FELD_TYP_MEMO = 6;
   /** Freies Feld Typ "Combobox". */
   public static final int FELD_TYP_COMBOBOX = 7;
   /** Freies Feld Typ "Label". */
   public static final int FELD_TYP_LABEL = 8;

   /** Minimal nötige Breite des Feldes. */
   public static final int MIN_FIELD_WIDTH = 9;

   /**
    * Serialization version of this class.
    */
   private static final long serialVersionUID = -816939704255785057L;

   /** Interne ID des FreiFeldes. */
   private int id = -1;

   /** Firma */
   private int firmaID = -1;

   /** Kategorie des Feldes . */
   private int feldKategorie = -1;

   /** Typ des Feldes. (1=TEXT, 2=NUMBER, 3=DATE, 4=TIME, 5=CHECKBOX, 6=MEMO, 7=COMBOBOX, 8=LABEL). */
   private int feldTyp = -1;

   /** gibt die Abfolge der Felder an. */
   private int tabOrder = -1;

   /** Id des entsprechenden Tabsheets. */
   private int tabsheetID = -1;

   /** Referat-ID. */
   private FID referatID = new FID();

   /** Bezeichnung des Feldes. */
   private String name = "";

   /** Soll Label fett gesetzt werden. */
   private boolean optLabelBold = false;
   /** Soll Eingabefeld fett gesetzt werden. */
   private boolean optFieldBold = false;
   /** Ist das Feld ein Pflichtfeld. */
   private boolean optRequired = false;
   /** Ist das Feld ein als gelöscht markiert. */
   private boolean optDeleted = false;
   /** Ist das Feld nur lesbar. */
   private boolean optReadOnly = false;

   /** Label X-Wert. */
   private int labelX = -1;
   /** Label Y-Wert. */
   private int labelY = -1;
   /** Eingabefeld X-Wert. */
   private int fieldX = -1;
   /** Eingabefeld Y-Wert. */
   private int fieldY = -1;
   /** Eingabefeld Breite. */
   private int fieldWidth = -1;
   /** Eingabefeld Höhe. */
   private int fieldHeight = -1;

   /** Anzeigeformat des Feldes. */
   private String formatMask = "";

   /** Datum- und Zeitinhalt. */
   private Date dateValue = null;
   /** Wert der Combobox (Item-ID). */
   private int intValue = 0;
   /** Zahlwert. */
   private double doubleValue = 0;

   /** Textinhalt (Text und Memo). */
   private String stringValue = "";

   /** Wert der Checkbox. */
   private boolean booleanValue = false;

   /** Items der Combobox. */
   private List<FreiFeldComboItem> comboItemList;

   /** für Zahlfelder: Anzahl der Stellen (z.B. Breite). [precision] - wie in DB */
   private int dataPrecision = -1;

   /** für Zahlfelder: Anzahl Kommastellen (z.B. Nachkommastellen). [Scale] - wie in DB */
   private int dataScale = -1;

   /** für alphabetische Felder: Länge bzw. max. Zeichenlänge des Metadatenelements. */
   private int charLength = -1;
   
   /** Übersetzungen zur Bezeichnung. */
   private List<Translation> translations;

   /** ID des Transkeys für Bezeichnung. */
   private int bezeichnungTranslationID = -1;

   
   
   
   /**
    * Liefert den SHA256 Hash des IdentStrings des Freien Feldes.
    * String:  TabsheetID_ID_Feldname
    * 
    * @return SHA256 als HexString.
    */
   public String getIdentString() {  
       // The hash input joins tabsheet ID, field ID and name with underscores, so renaming a field
       // or moving it to another tabsheet changes the ident string. Example: tabsheet 4, ID 17,
       // name "Kunde" hashes "4_17_Kunde".
       String serial = String.format("%s_%s_%s", getTabsheetID(), getId(), getName() );
       return DigestUtils.sha256Hex(serial);
   }
   
   /**
    * Liefert die ID des Freien Feldes.
    * 
    * @return ID des Freien Feldes.
    */
   @Override
   public int getId() {
      return id;
   }

   /**
    * Setzt die ID des Freien Feldes.
    * 
    * @param id
    *           ID des Freien Feldes
    */
   @Override
   public void setId(int id) {
      this.id = id;
   }

   /**
    * Liefert die firmaID.
    * 
    * @return firmaID.
    */
   public int getFirmaID() {
      return firmaID;
   }

   /**
    * Setzt die firmaID.
    * 
    * @param firmaID
    *           die firmaID
    */
   public void setFirmaID(int firmaID) {
      this.firmaID = firmaID;
   }

   /**
    * Liefert die Kategorie des Freien Feldes.
    * 
    * @return Kategorie des Freien Feldes
    */
   public int getFeldKategorie() {
      return feldKategorie;
   }

   /**
    * Setzt die Kategorie des Freien Feldes.
    * 
    * @param feldKategorie
    *           Kategorie des Freien Feldes
    */
   public void setFeldKategorie(int feldKategorie) {
      this.feldKategorie = feldKategorie;
   }

   /**
    * Liefert den Typ des Freien Feldes.
    * 
    * @return Typ des Freien Feldes
    */
   public int getFeldTyp() {
      return feldTyp;
   }

   /**
    * Setzt den Typ des Freien Feldes.
    * 
    * @param feldTyp
    *           Typ des Freien Feldes
    */
   public void setFeldTyp(int feldTyp) {
      this.feldTyp = feldTyp;
   }

   /**
    * Liefert die Abfolge der Felder (Reihenfolge).
    * 
    * @return die Reihenfolge
    */
   public int getTabOrder() {
      return tabOrder;
   }

   /**
    * Setzt die Abfolge der Felder (Reihenfolge).
    * 
    * @param tabOrder
    *           die Reihenfolge
    */
   public void setTabOrder(int tabOrder) {
      this.tabOrder = tabOrder;
   }

   /**
    * Liefert die Id des entsprechenden Tabsheets.
    * 
    * @return die Id des entsprechenden Tabsheets
    */
   public int getTabsheetID() {
      return tabsheetID;
   }

   /**
    * Setzt die Id des entsprechenden Tabsheets.
    * 
    * @param tabsheetID
    *           die Id des entsprechenden Tabsheets 
    */
   public void setTabsheetID(int tabsheetID) {
      this.tabsheetID = tabsheetID;
   }

   /**
    * Liefert die Referat-ID.
    * 
    * @return die Referat-ID
    */
   public FID getReferatID() {
      return referatID;
   }

   /**
    * Setzt die Referat-ID.
    * 
    * @param referatID
    *           die Referat-ID
    */
   public void setReferatID(FID referatID) {
      this.referatID = referatID;
   }

   /**
    * Liefert die Bezeichnung des Feldes.
    * 
    * @return die Bezeichnung des Feldes (Feldname)
    */
   public String getName() {
      return name;
   }

   /**
    * Setzt die Bezeichnung des Feldes.
    * 
    * @param name
    *           die Bezeichnung des Feldes (Feldname)
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Ist Label fett?
    * 
    * @return true, wenn Label fett gesetzt werden SOLL.
    */
   public boolean isOptLabelBold() {
      return optLabelBold;
   }

   /**
    * Setzt Label fett.
    * 
    * @param optLabelBold
    *           fett setzen?
    */
   public void setOptLabelBold(boolean optLabelBold) {
      this.optLabelBold = optLabelBold;
   }

   /**
    * Ist Eingabefeld fett?
    * 
    * @return true, wenn Eingabefeld fett gesetzt werden SOLL.
    */
   public boolean isOptFieldBold() {
      return optFieldBold;
   }

   /**
    * Setzt Field fett.
    * 
    * @param optFieldBold
    *           fett setzen?
    */
   public void setOptFieldBold(boolean optFieldBold) {
      this.optFieldBold = optFieldBold;
   }

   /**
    * Ist das Feld ein Pflichtfeld?
    * 
    * @return false, wenn kein Pflichtfeld.
    */
   public boolean isOptRequired() {
      return optRequired;
   }

   public void setOptRequired(boolean optRequired) {
      this.optRequired = optRequired;
   }

   public boolean isOptDeleted() {
      return optDeleted;
   }

   public boolean isOptReadOnly() {
      return optReadOnly;
   }

   public void setOptReadOnly(boolean optReadOnly) {
      this.optReadOnly = optReadOnly;
   }

   public void setOptDeleted(boolean optDeleted) {
      this.optDeleted = optDeleted;
   }

   public int getLabelX() {
      return labelX;
   }

   public void setLabelX(int labelX) {
      this.labelX = labelX;
   }

   public int getLabelY() {
      return labelY;
   }

   public void setLabelY(int labelY) {
      this.labelY = labelY;
   }

   public int getFieldX() {
      return fieldX;
   }

   public void setFieldX(int fieldX) {
      this.fieldX = fieldX;
   }

   public int getFieldY() {
      return fieldY;
   }

   public void setFieldY(int fieldY) {
      this.fieldY = fieldY;
   }

   public int getFieldWidth() {
      return fieldWidth;
   }

   /**
    * Liefert die Breite des Feldes als EM (mindestens 1).
    * 
    * @return Breite des Felder in "EM"
    */
   public int getFieldWidthAsEM() {
      // The width is divided by 9 and truncated, so 9 to 17 gives 1 EM and 18 gives 2. Any width
      // below MIN_FIELD_WIDTH, including the default -1, also gives 1, so the result is never
      // below 1.
      return (fieldWidth >= MIN_FIELD_WIDTH) ? (int)(fieldWidth / 9.0) : 1;
   }

   public void setFieldWidth(int fieldWidth) {
      this.fieldWidth = fieldWidth;
   }

   public int getFieldHeight() {
      return fieldHeight;
   }

   public void setFieldHeight(int fieldHeight) {
      this.fieldHeight = fieldHeight;
   }

   public String getFormatMask() {
      return formatMask;
   }

   public void setFormatMask(String formatMask) {
      this.formatMask = formatMask;
   }

   public void setComboItemList(List<FreiFeldComboItem> comboItemList) {
      this.comboItemList = comboItemList;
   }

   public List<FreiFeldComboItem> getComboItemList() {
      return comboItemList;
   }

   public boolean isTextFeld() {
      return (getFeldTyp() == FELD_TYP_TEXT);
   }

   public boolean isZahlFeld() {
      return (getFeldTyp() == FELD_TYP_ZAHL);
   }

   public boolean isDatumFeld() {
      return (getFeldTyp() == FELD_TYP_DATUM);
   }

   public boolean isZeitFeld() {
      return (getFeldTyp() == FELD_TYP_ZEIT);
   }

   public boolean isCheckboxFeld() {
      return (getFeldTyp() == FELD_TYP_CHECKBOX);
   }

   public boolean isComboboxFeld() {
      return (getFeldTyp() == FELD_TYP_COMBOBOX);
   }

   public boolean isMemoFeld() {
      return (getFeldTyp() == FELD_TYP_MEMO);
   }

   public boolean isLabelFeld() {
      return (getFeldTyp() == FELD_TYP_LABEL);
   }

   ////////////////////////////////////////////////////////////////////////
   
   /* WERTE */
   
   /**
    * Ist CheckBox gesetzt?
    * 
    * @return ja, wenn Checkbox gesetzt.
    */
   public boolean isCheckboxChecked() {
      // This is true only for checkbox fields. A value set on a field of another type reads back
      // as false.
      return isCheckboxFeld() && booleanValue;
   }

   /**
    * Setzt Checkbox.
    * 
    * @param checked
    *           ja, wenn Checkbox gesetzt
    */
   public void setCheckboxChecked(boolean checked) {
      // The value is stored regardless of field type. Only the getters check the type.
      booleanValue = checked;
   }

   /**
    * Wert des Datumsfeldes.
    * 
    * @return Datum, null bei falschem Typ
    */
   public Date getDatumFeldValue() {
      // Date and time fields share dateValue, so setting one also sets the other. The type check
      // here decides which getter returns it.
      return (isDatumFeld()) ? dateValue : null;
   }

   /**
    * Setzt Wert des Datumfeldes.
    * 
    * @param datum
    *           neuer Wert
    */
   public void setDatumFeldValue(Date datum) {
      dateValue = datum;
   }

   /**
    * Wert des Zeitfeldes.
    * 
    * @return Wert, bei falschem Typ null
    */
   public Date getZeitFeldValue() {
      return (isZeitFeld()) ? dateValue : null;
   }

   /**
    * Setzt den Wert des Zeitfeldes.
    * 
    * @param datum
    *           neuer Wert
    */
   public void setZeitFeldValue(Date datum) {
      dateValue = datum;
   }

   /**
    * Wert des Text Feldes .
    * 
    * @return Wert, bei falschem Typ null
    */
   public String getTextFeldValue() {
      return (isTextFeld()) ? stringValue : null;
   }

   /**
    * Setzt den Wert des Textfeldes.
    * 
    * @param text
    *           neuer Wert
    */
   public void setTextFeldValue(String text) {
      // Text and memo fields share stringValue. Setting either one overwrites the other.
      stringValue = text;
   }

   /**
    * Wert des Memo Feldes.
    * 
    * @return Wert, bei falschem Typ null
    */
   public String getMemoFeldValue() {
      return (isMemoFeld()) ? stringValue : null;
   }

   /**
    * Setzt den Wert des Memofeldes.
    * 
    * @param text
    *           neuer Wert
    */
   public void setMemoFeldValue(String text) {
      stringValue = text;
   }

   /**
    * Wert des Zahlfeldes.
    * 
    * @return Wert, bei falschem Typ -1
    */
   public double getZahlFeldValue() {
      // For a field of the wrong type this returns -1, which cannot be told apart from a stored
      // -1.
      return (isZahlFeld()) ? doubleValue : -1;
   }

   /**
    * Setzt den Wert des Zahlfeldes.
    * 
    * @param zahl
    *           neuer Wert
    */
   public void setZahlFeldValue(double zahl) {
      doubleValue = zahl;
   }

   /**
    * Wert des Kombofeldes.
    * 
    * @return Wert, bei falschem Typ -1
    */
   public int getComboboxValue() {
      return (isComboboxFeld()) ? intValue : -1;
   }

   /**
    * Setzt den Wert des Kombofeldes.
    * 
    * @param itemID
    *           neuer Wert
    */
   public void setComboboxValue(int itemID) {
      intValue = itemID;
   }

   /**
    * Bezeichnung des Kombo-Items mit aktuellem intValue.
    * 
    * @return Bezeichnung des Items, sonst leer.
    */
   public String getComboboxBezeichnung() {
      // The first item whose ID equals intValue wins, so duplicate item IDs show only the first
      // text.
      if (isComboboxFeld()) {
         if (comboItemList != null && !comboItemList.isEmpty() ) {
            for (FreiFeldComboItem item : comboItemList) {
               if (intValue == item.getItemID())
                  return item.getBezeichnung();
            }
         }
      }
      return "";
   }

   public int getNumericInputLength() {
      // gesamte Länge inkl. Vorzeichen und Komma
      if (isZahlFeld()) {
         // The total length adds one place for the sign, plus one more for the decimal separator
         // when there is a scale. Example: precision 7 and scale 2 give 9; precision 5 and scale 0
         // give 6. For a non-number field the result is -1.
         return (getDataScale() <= 0) ? getDataPrecision() + 1 : getDataPrecision() + 2;
      } else
         return -1;
   }

   public int getNumericIntegerLength() {
      if (isZahlFeld()) {
         // Integer places are precision minus scale when there is a scale. Example: precision 7
         // and scale 2 give 5. With the default precision of -1 and scale of -1, the result is -1,
         // the same as for a non-number field.
         return (getDataScale() <= 0) ? getDataPrecision() : getDataPrecision() - getDataScale();
      } else
         return -1;
   }

   public Object getObjectValue() {
      Object o = null;

      // Label fields, and any type outside 1..8, fall through every case and return null. Number
      // and checkbox values are boxed into Double and Boolean.
      switch (getFeldTyp()) {
      case FELD_TYP_TEXT:
         o = getTextFeldValue();
         break;

      case FELD_TYP_ZAHL:
         o = getZahlFeldValue();
         break;

      case FELD_TYP_DATUM:
         o = getDatumFeldValue();
         break;

      case FELD_TYP_ZEIT:
         o = getZeitFeldValue();
         break;

      case FELD_TYP_COMBOBOX:
         // This yields the item's text, not its item ID. It is empty if no item in comboItemList
         // matches intValue or the list is null.
         o = getComboboxBezeichnung();
      break;
            
      case FELD_TYP_CHECKBOX:
         o = isCheckboxChecked();
         break;

      case FELD_TYP_MEMO:
         o = getMemoFeldValue();
         break;

      }
      return o;
   }

   /**
    * Besitzt Freifeld irgendeinen Inhalt?
    * 
    * @return true  - Feld hat einen Inhalt
    */
   public boolean isHavingContents() {
      boolean b = false;

      switch (getFeldTyp()) {
      case FELD_TYP_TEXT:
         b = !isBlank(getTextFeldValue());
         break;

      case FELD_TYP_ZAHL:
         // A stored number of exactly -1 counts as empty, because -1 is also what getZahlFeldValue
         // returns for a field of the wrong type.
         b = getZahlFeldValue() != -1;
         break;

      case FELD_TYP_DATUM:
         b = (getDatumFeldValue() != null);
         break;

      case FELD_TYP_ZEIT:
         b = (getZeitFeldValue() != null);
         break;

      case FELD_TYP_COMBOBOX:
         // A combo value of 0, the default of intValue, counts as content here. Only negative item
         // IDs count as empty.
         b = (getComboboxValue() > -1);
         break;
         
      case FELD_TYP_CHECKBOX:
         b = isCheckboxChecked();
         break;

      case FELD_TYP_MEMO:
         b = !isBlank(getMemoFeldValue());
         break;

      }
      return b;
   }
   
   public int getDataPrecision() {
      return dataPrecision;
   }

   public void setDataPrecision(int dataPrecision) {
      this.dataPrecision = dataPrecision;
   }

   public int getDataScale() {
      return dataScale;
   }

   public void setDataScale(int dataScale) {
      this.dataScale = dataScale;
   }

   public int getCharLength() {
      return charLength;
   }

   public void setCharLength(int charLength) {
      this.charLength = charLength;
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
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Only the ID goes into the hash. Changing the ID while the object sits in a hash-based
      // collection makes it impossible to find there.
      result = prime * result + id;
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj instanceof FreiFeld) {
         FreiFeld ff = (FreiFeld)obj;
         // Two unsaved fields, both with ID -1, are equal to each other. This agrees with
         // hashCode, which hashes only the ID, but such fields collapse into one entry in a hash
         // set.
         if (id == -1) {
            // no id: only true, if both objects have no id yet.
            return ff.id == -1;
         }
         // ok.. we have an id, compare it.
         return (id == ff.id);
      }
      return false;
   }
   
   
   
   
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      switch (getFeldTyp()) {
      case FELD_TYP_TEXT:
         sb.append(String.format("TEXT ID:  [%d] Typ:[%d] Feld:[%s] Bezeichnung [%s] Wert:[%s], Tabsheet [%s]", getId(), getFeldTyp(), getName(), getBezeichnung(),
               getTextFeldValue(), getTabsheetID()));
         break;
      case FELD_TYP_ZAHL:
         sb.append(String.format("ZAHL ID:  [%d] Typ:[%d] Feld:[%s] Bezeichnung [%s] Wert:[%s], Tabsheet [%s]", getId(), getFeldTyp(), getName(), getBezeichnung(),
               getZahlFeldValue(), getTabsheetID()));
         break;
      case FELD_TYP_DATUM:
         sb.append(String.format("DATUM ID: [%d] Typ:[%d] Feld:[%s] Bezeichnung [%s] Wert:[%s], Tabsheet [%s]", getId(), getFeldTyp(), getName(), getBezeichnung(),
               getDatumFeldValue(), getTabsheetID()));
         break;
      case FELD_TYP_ZEIT:
         sb.append(String.format("ZEIT ID:  [%d] Typ:[%d] Feld:[%s] Bezeichnung [%s] Wert:[%s], Tabsheet [%s]", getId(), getFeldTyp(), getName(), getBezeichnung(),
               getZeitFeldValue(), getTabsheetID()));
         break;
         
      case FELD_TYP_CHECKBOX:
         sb.append(String.format("CHECK ID: [%d] Typ:[%d] Feld:[%s] Bezeichnung [%s] Wert:[%s], Tabsheet [%s]", getId(), getFeldTyp(), getName(), getBezeichnung(),
               isCheckboxChecked(), getTabsheetID()));
         break;
         
      case FELD_TYP_MEMO:
         sb.append(String.format("MEMO ID:  [%d] Typ:[%d] Feld:[%s] Bezeichnung [%s] Wert:[%s], Tabsheet [%s]", getId(), getFeldTyp(), getName(), getBezeichnung(),
               getMemoFeldValue(), getTabsheetID()));
         break;

      case FELD_TYP_COMBOBOX:
         sb.append(String.format("COMBO ID: [%d] Typ:[%d] Feld:[%s] Bezeichnung [%s] Wert:[%s] - [%s], Tabsheet [%s]", getId(), getFeldTyp(), getName(),
                getBezeichnung(), getComboboxValue(), getComboboxBezeichnung(), getTabsheetID()));
         break;

      case FELD_TYP_LABEL:
         sb.append(String.format("LABEL ID: [%d] Typ:[%d] Feld:[%s] Bezeichnung [%s], Tabsheet [%s]", getId(), getFeldTyp(), getName(), getBezeichnung(), getTabsheetID()));
         break;
         
      default:
         sb.append(String.format("ID: [%d] Typ:[%d] Feld:[%s] Bezeichnung [%s] - UNBEKANNTER TYP", 
               getId(), getFeldTyp(), getName(), getBezeichnung()));
      }

      return sb.toString();
   }

}
