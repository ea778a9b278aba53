// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.domain.requests.post;

import lombok.Getter;
import lombok.Setter;

/**
 * POST of a REST function with a JSON envelope holding json, additional options and property filter.
 */
@Getter
@Setter
public class RESTPostJsonRequest {

    private final String restFunction;
    private String json;
    private String additionalOptionsJson;
    private String[] propertyFilterList;

    public RESTPostJsonRequest(final String restFunction) {
        this.restFunction = restFunction;
    }
}
