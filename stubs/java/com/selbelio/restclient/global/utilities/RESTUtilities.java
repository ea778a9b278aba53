// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.global.utilities;

/**
 * String helpers.
 */
public final class RESTUtilities {

    private RESTUtilities() { }

    // True for null, "" and whitespace only.
    public static boolean isBlank(final String value) {
        return value == null || value.isBlank();
    }
}
