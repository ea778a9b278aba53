// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.global.exception;

/**
 * JSON could not be written or read.
 */
public class RESTSerializationException extends RESTException {

    public RESTSerializationException(final String message) {
        super(message);
    }

    public RESTSerializationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
