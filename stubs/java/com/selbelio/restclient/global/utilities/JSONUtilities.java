// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.global.utilities;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.flipkart.zjsonpatch.JsonDiff;
import com.selbelio.restclient.global.exception.RESTSerializationException;

/**
 * JSON helpers.
 */
public final class JSONUtilities {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private JSONUtilities() { }

    // JSON patch (RFC 6902) text that turns the reference into the new json.
    public static String createZJsonDiff(final String newJson, final String referenceJson) throws RESTSerializationException {
        try {
            return JsonDiff.asJson(MAPPER.readTree(referenceJson), MAPPER.readTree(newJson)).toString();
        } catch (final JsonProcessingException | IllegalArgumentException e) {
            throw new RESTSerializationException("Cannot build the json diff: " + e.getMessage(), e);
        }
    }
}
