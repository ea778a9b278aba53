/*
 * Collects shared constant values for the REST utility layer: log-level and HTTP method names,
 * login retry timing, list size limits, column indices, display text pieces, icon and image
 * resource paths, property keys, version-info keys and the set of special folder ids. It also
 * holds small enums for page moves, search criteria, search sources, request kinds with a label,
 * and email types with a file extension. Callers read the static fields directly. The one
 * non-final field, pageRowItems, is reached through a Lombok-generated static getter.
 */
package com.selbelio.rest.utils;

import com.selbelio.lwc.core.domain.VitaOrdner;

import java.util.Set;

import lombok.Getter;

public final class RestConstants {

  public static final String INFO = "INFO";
  public static final String ERROR = "ERROR";
  public static final String SQUARE_BRACKET = "[]";
  public static final String EMPTY = "";
  public static final String X = "";

  /**
   * The login delay is in milliseconds, so 20000 is 20 seconds.
   */
  public static final long DELAY_LOGIN_MS = 20000;
  public static final int MAX_LOGIN_COUNTER = 2;

  public static final String DOCUMENT = "document";
  public static final String DATA_SOURCE = "datasource";

  public static final String VERSION = "version";

  public static final String VALID_API_VERSION = "2.4.0";

  public static final String GET = "GET";
  public static final String POST = "POST";
  public static final String PUT = "PUT";
  public static final String DELETE = "DELETE";

  /**
   * History shows 3 items by default and holds at most 10; favorites hold at most 15.
   */
  public static final int HISTORY_DEFITEMS = 3;
  public static final int HISTORY_MAXITEMS = 10;
  public static final int FAVORITEN_MAXITEMS = 15;

  /**
   * Column indices are zero-based, so COLUMN5 is the sixth column.
   */
  public static final int COLUMN0 = 0;
  public static final int COLUMN1 = 1;
  public static final int COLUMN2 = 2;
  public static final int COLUMN3 = 3;
  public static final int COLUMN4 = 4;
  public static final int COLUMN5 = 5;

  public static final String PERSON_GRUPP = "\uC6C3 \uC6C3... ";
  public static final String DREI_PUNKT = "...";
  public static final String SPACE_DELIMIT = " - ";
  public static final String TAB_SPACE = "\t ";
  public static final String PERSON = "\u1f464";
  public static final String KOMMA = ", ";
  public static final String CARRIAGE_RETURN = "\r\n";
  
  public static final String SCHW_RECHTS_DREIECK = "  \u2611"; 
    


  public static final Object LATIN_CAPITAL_LETTER_O = "\u00D8";

  public static final String DEFAULT_CAL_CAT_SHORT = "NRM";

  /**
   * Log pattern with two {} placeholders, so it needs two arguments in order.
   */
  public static final String ERROR_FORMAT = "{}e: {}";

  /**
   * Base names for generated zip archives of mails and of document attachments.
   */
  public static final String EMAIL_ZIP_NAME = "SELBELIO_MAIL_ARCHIVE";
  public static final String DOC_ATTACHMENT_ZIP_NAME = "SELBELIO_DOC_ATTACHMENT_ARCHIVE";

  public static final String ANIMATION_SHELL_TEXT = "PROCESSING";

  public static final String SELBELIO_ICO = "/selbelio.ico";
  public static final String SPINNER_GIF = "/Spinner_blau_grau_200dpi.gif";  
  @Getter
  private static String[] pageRowItems = new String[] { "10", "500", "1000" };
  public static final String WAIT_PNG = "/SELBELIO_in_action.png";
  public static final String SPINNER_PNG = "/Spinner_blau_grau_200dpi.png";

  /**
   * Set.of gives an unmodifiable set and rejects duplicate elements. If two of these ids ever had
   * the same value, class initialization would fail with IllegalArgumentException.
   */
  public static final Set<Integer> SPECIAL_FOLDER_IDS =
      Set.of(VitaOrdner.SPECIAL_FOLDER_ALL_ITEMS_ID, VitaOrdner.SPECIAL_FOLDER_DOCUMENTS_ID,
          VitaOrdner.SPECIAL_FOLDER_NO_DOCUMENTS_ID, VitaOrdner.SPECIAL_FOLDER_INBOUND_ID,
          VitaOrdner.SPECIAL_FOLDER_OUTBOUND_ID, VitaOrdner.SPECIAL_FOLDER_ITEMS_WITHOUT_FOLDER_ID,
          VitaOrdner.SPECIAL_FOLDER_CLIENT_ACCESS_ID, VitaOrdner.SPECIAL_FOLDER_WORD,
          VitaOrdner.SPECIAL_FOLDER_MAIL, VitaOrdner.SPECIAL_FOLDER_PDF,
          VitaOrdner.SPECIAL_FOLDER_OFFICE);

  /**
   * Ids for the applications a request can come from, numbered 0 to 5.
   */
  public static final int SENDTO_APPIDENT = 0;
  public static final int OUTLOOK_APPIDENT = 1;
  public static final int WORD_APPIDENT = 2;
  public static final int EXCEL_APPIDENT = 3;
  public static final int POWERPOINT_APPIDENT  = 4;
  public static final int TEST_APPIDNT  = 5;

  // Property keys

  /** The Constant TRUE_TXT. */
  public static final String TRUE_TXT = "true";

  /** The Constant FALSE_TXT. */
  public static final String FALSE_TXT = "false";


  /** The Constant PROP_AUTO_LOGIN. */
  public static final String PROP_AUTO_LOGIN = "autoLogin";

  /** The Constant PROP_SERVER_CONTEXT_PATH. */
  public static final String PROP_SERVER_CONTEXT_PATH = "serverContextPath";

  /** The Constant PROP_USERNAME. */
  public static final String PROP_USERNAME = "username";

  /** The Constant PROP_PASSWORT. */
  public static final String PROP_PASSWORT = "passwort";

  /** The Constant PROP_SAVE_PASSWORD. */
  public static final String PROP_SAVE_PASSWORD = "savePassword";

  /**
   * Property key that goes with the savePassword key.
   */
  public static final String PROP_SAVE_PWD_UNTIL_END = "savePwdUntilEnd";

  /**
   * Sentinel for a long value that has not been set.
   */
  public static final long UNDEFINED = -1L;

  /**
   * Resource path of the version properties file, then the key names used for build details and
   * the newline used to join them.
   */
  public static final String VERSION_RESOURCE_FILE = "/rwu_version.properties";
  public static final String NEW_LINE = "\r\n";
  public static final String IMPL_VERSION = "implementation-version";
  public static final String IMPL_TITEL = "implementation-title";
  public static final String IMPL_VENDOR = "implementation-vendor";
  public static final String BUILD_JDK = "build-JDK-spec";
  public static final String BUILT_ON = "built-on";
  public static final String CERTIFICATE = "certificat";
  public static final String CLOSED_GIF = "/closed.gif";

  /**
   * Wildcard pattern array that matches names ending in .gif.
   */
  public static final String[] ANIMATION_FILTER_EXTENSIONS = new String[] {"*.gif"};

  public enum Page {
    START,
    VOR,
    NACH,
    END,
    STOP;
  }

  public enum Suchennach {
    UNDEFINED,
    STANDARDSUCHE,
    VORGANGSNUMMER_BEZEICHNUNG,
    PROJEKTNUMMER,
    WEGEN,
    SUCHBEGRIFF,
    ABLAGENUMMER_AB,
    ANMERKUNG,
    GERICHTL_AZ
  }

  public enum Suche {
    LOCAL,
    HISTORIE,
    FAVORITE,
    DETAILS
  }

  /**
   * The label returned by getValue differs from the constant name for most entries. For example,
   * POST.getValue() gives "CREATE" and DEL.getValue() gives "DELETE".
   */
  public enum RestRequest {
    GET("GET"),
    POST("CREATE"),
    PUT("UPDATE"),
    DEL("DELETE"),
    TRANS("TRANSACTION");

    private final String wert;

    RestRequest(final String xWert) {
      wert = xWert;
    }

    public String getValue() {
      return wert;
    }

  }

  /**
   * Three types share the extension "MSG", so the extension alone cannot tell the type. Only
   * SMIME_DECRYPTED maps to "EML".
   */
  public enum EmailType {
    NORMAL("MSG"),
    SMIME_SIGNED("MSG"),
    SMIME_ENVELOPED("MSG"),
    SMIME_DECRYPTED("EML");

    private final String ext;

    EmailType(final String xExt) {
      this.ext = xExt;
    }

    public String getValue() {
      return ext;
    }
  }

}
