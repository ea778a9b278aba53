// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.domain;

import lombok.Getter;

/**
 * User name, password and server secret (the secret may be null) for the login.
 */
@Getter
public class RESTCredentials {

    private final String user;
    private final String password;
    private final String serverSecret;

    public RESTCredentials(final String user, final String password, final String serverSecret) {
        this.user = user;
        this.password = password;
        this.serverSecret = serverSecret;
    }
}
