// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.domain;

/**
 * How the server gets the changes of a diff request: by the property filter (server side) or as a
 * zjson patch computed on the client.
 */
public enum DiffRequestType {
    PROPERTY_FILTER_DIFF,
    ZJSON_LIB_DIFF
}
