package com.selbelio.lwc.core.global;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods for the SQL layer, such as wildcard conversion.
 */
public class SQLUtilities {

    /**
     * The logger.
     */
    private static final Logger logger = LoggerFactory.getLogger(SQLUtilities.class);


    /**
     * If MS-SQL Server specific SQL statements should be generated.
     */
    private static boolean optMsSqlMode = false;



     /**
     * Constructor is made private to prevent instantiation.
     */
    private SQLUtilities() {
        super();
    }



    /**
     * @return the optMsSqlMode
     */
    public static boolean isOptMsSqlMode() {
        return optMsSqlMode;
    }

    /**
     * @param msSqlMode the optMsSqlMode to set
     */
    public static void setOptMsSqlMode(boolean msSqlMode) {
        synchronized ( SQLUtilities.class ) {
            if ( msSqlMode ) {
                logger.info( "SQLUtilities: MS SQL mode enabled." );
            }
            // The write is synchronized, but the read in isOptMsSqlMode is not and the field is
            // not volatile, so other threads may see the change late.
            optMsSqlMode = msSqlMode;
        }
    }



    /**
     * Transform an expression with user-specific wildcards (*?) 
     * into SQL like patterns (%_).
     * @param input
     *        An expression that may contain wildcards.
     * @param optMssql
     *        If true, MS SQL specific statements for searching 
     *        in Unicode columns will be generated as well.
     * @return SQL like pattern expression according to the given input
     *         string.
     */
    public static String userInputToSQLLikePattern( final String input
                                                  , final boolean optMssql ) {

        // Order matters: existing percent and underscore must be escaped before star and question
        // mark become SQL wildcards, or user text would turn into wildcards too.
        final String escaped = escapeSQLWildcards( input, optMssql );

        // user wildcards are replaced only after the SQL wildcards were escaped.
        return ( escaped == null  ? null 
                                  : escaped.replace("*", "%").replace("?", "_") );
    }

    /**
     * Transform an expression with user-specific wildcards (*?) 
     * into SQL like patterns (%_).
     * MS SQL specific statements for searching in Unicode columns will be
     * generated if this flavor is selected via changing the 
     * optMsSqlMode property.
     * @param input
     *        An expression that may contain wildcards.
     * @return SQL like pattern expression according to the given input
     *         string.
     */
    public static String userInputToSQLLikePattern( final String input ) {

        final String escaped = escapeSQLWildcards( input );

        // user wildcards are replaced only after the SQL wildcards were escaped.
        return ( escaped == null  ? null 
                                  : escaped.replace("*", "%").replace("?", "_") );
    }


    /**
     * Escapes any wildcards (% _) in input strings, 
     * which will be used (later) within an JDBC SQL LIKE statement.
     * MS SQL specific statements for searching in Unicode columns will be 
     * generated if this flavor is selected via changing the 
     * optMsSqlMode property.
     * @param input
     *        An expression that may contain SQL wildcards. 
     * @return A supplied String will be transformed in the generated  
     *         output SQL so that SQL meaningful characters are treated 
     *         as standard chars for use within an SQL LIKE statement.
     */
    public static String escapeSQLWildcards( final String input ) {
        // Reads the global mode, so the result depends on the last call to setOptMsSqlMode.
        return escapeSQLWildcards( input, isOptMsSqlMode() );
    }


    /**
     * Escapes any wildcards (% _) in input strings, 
     * which will be used (later) within an JDBC SQL LIKE statement.
     * @param input
     *        An expression that may contain SQL wildcards. 
     * @param optMssql
     *        If true, MS SQL specific statements for searching 
     *        in Unicode columns will be generated as well.
     * @return A supplied String will be transformed in the generated  
     *         output SQL so that SQL meaningful characters are treated 
     *         as standard chars for use within an SQL LIKE statement.
     */
    public static String escapeSQLWildcards( final String input
                                           , final boolean optMssql ) {

        if ( input == null  ) {
            return null;
        }

        // Backslash is doubled first; otherwise the backslashes added for percent and underscore
        // would themselves be doubled. Example: "50%_a" becomes "50\%\_a". Leading and trailing
        // blanks are dropped.
        String escapedStr = input.trim()
                                 .replace("\\", "\\\\")
                                 .replace("%", "\\%")
                                 .replace("_", "\\_");
        
        if ( optMssql ) {
            // For MS SQL Server this does not work with default server settings,
            // so the option MsSqlMode property must be set to true:
            escapedStr = escapeMsSQLSpecificWildcards( escapedStr );
        }

        return escapedStr;        
    }


    /**
     * Escapes any MS SQL Server specific wildcards 
     * ([-]) in input strings, which will be used (later)
     * within a JDBC SQL LIKE statement.
     * @param input
     *        An expression that may contain MS SQL specific wildcards. 
     * @return A supplied String will be transformed in the generated  
     *         output SQL so that SQL meaningful characters are treated 
     *         as standard chars for use within an SQL LIKE statement.
     */
    public static String escapeMsSQLSpecificWildcards( final String input ) {

        if ( input == null  ) {
            return null;
        }

        // For MS SQL Server (and compatible DBs) the questionable '[', ']' and 
        // the '-' chars must also be escaped.
        // Hint: with MS SQL Server, other than with Oracle,
        // the '\' character is not interpreted as the escape character by default.
        // This is why "ESCAPE '\'" has to be added to the SQL like statement.
        return input.trim().replace("[", "\\[").replace("]", "\\]").replace("-", "\\-");

    }


    /**
     * Removes leading JDBC SQL wildcard chars (% _ * ?) as well as MS SQL 
     * fulltext wildcards.
     * @param input
     *        An expression that may contain leading wildcards.
     * @return The input expression with removed leading wildcards.
     */
    public static String removeLeadingFulltextWildcards( final String input ) {

        if ( input == null  ) {
            return null;
        }

        // Declared outside the loop so the first non-wildcard index survives it; an input made
        // only of wildcards gives an empty string. Only leading characters are removed; inner ones
        // stay.
        int removeIdx;
        for ( removeIdx = 0; removeIdx < input.length(); ++removeIdx ) {
            final char ch = input.charAt( removeIdx );
            if ( (ch != '%') && (ch != '_') && (ch != '*') && (ch != '?') ) {
                break;
            }
        }

        return input.substring( removeIdx );
    }




}    /* end class SQLUtilities */
