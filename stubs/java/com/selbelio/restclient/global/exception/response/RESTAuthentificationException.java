// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.global.exception.response;

import com.selbelio.restclient.global.exception.RESTException;

/**
 * The server rejected user name or password (status 401 at login).
 */
public class RESTAuthentificationException extends RESTException {

    public RESTAuthentificationException(final String message) {
        super(message);
    }
}
