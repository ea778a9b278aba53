// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.domain.response;

import lombok.Getter;

/**
 * Status code and body text of an answer.
 */
@Getter
public class RESTResponse {

    private final int statusCode;
    private final String entity;

    public RESTResponse(final int statusCode, final String entity) {
        this.statusCode = statusCode;
        this.entity = entity;
    }
}
