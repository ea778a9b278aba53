// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.domain;

import lombok.Getter;
import lombok.Setter;

/**
 * A logged-in session: the settings and credentials used for the login (kept for a new login),
 * the session token and the raw JSON of the authentication answer.
 */
@Getter
public class RESTSession {

    private final RESTServerSettings settings;
    private final RESTCredentials credentials;
    @Setter
    private String token;
    @Setter
    private String authenticationJSONResponse;

    public RESTSession(final RESTServerSettings settings, final RESTCredentials credentials, final String token,
                       final String authenticationJSONResponse) {
        this.settings = settings;
        this.credentials = credentials;
        this.token = token;
        this.authenticationJSONResponse = authenticationJSONResponse;
    }
}
