// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.domain.requests.get;

import lombok.Getter;
import lombok.Setter;

/**
 * GET of a REST function; json, property filter and expand go into the query string.
 */
@Getter
@Setter
public class RESTGetJsonRequest {

    private final String restFunction;
    private String json;
    private String[] propertyFilterList;
    private boolean optExpand;

    public RESTGetJsonRequest(final String restFunction) {
        this.restFunction = restFunction;
    }
}
