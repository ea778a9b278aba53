// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.global.exception;

import java.util.Objects;

/**
 * Transport error or an error status of the server. Always has a cause.
 */
public class RESTHttpException extends RESTException {

    public RESTHttpException(final String message, final Throwable cause) {
        super(message, Objects.requireNonNull(cause, "cause"));
    }
}
