// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.domain;

import java.util.Objects;

import lombok.Getter;

/**
 * Base URL of the server and the names of the three login endpoints.
 */
@Getter
public class RESTServerSettings {

    private final String serverContextPath;
    private final String apiURL;
    private final String authTypeURL;
    private final String authURL;

    public RESTServerSettings(final String serverContextPath, final String apiURL, final String authTypeURL, final String authURL) {
        this.serverContextPath = serverContextPath;
        this.apiURL = apiURL;
        this.authTypeURL = authTypeURL;
        this.authURL = authURL;
    }

    // Joins the context path and an endpoint name with exactly one "/" between them; slashes at
    // the ends of the name are dropped.
    public String resolve(final String name) {
        final String base = Objects.toString(serverContextPath, "").strip().replaceAll("/+$", "");
        return base + "/" + Objects.toString(name, "").strip().replaceAll("^/+|/+$", "");
    }
}
