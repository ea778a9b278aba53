// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.global.exception;

/**
 * Base of all errors of the REST client.
 */
public class RESTException extends Exception {

    public RESTException(final String message) {
        super(message);
    }

    public RESTException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
