// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.domain.requests.post;

import com.selbelio.lwcapp.v2.core.domain.vita.DataDocument;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Multipart POST: json and additional options as text parts, document, data source and previous
 * versions as file parts.
 */
@Getter
@Setter
public class RESTPostDocumentJsonRequest {

    private final String restFunction;
    private String json;
    private String additionalOptionsJson;
    private Charset jsonCharSet = StandardCharsets.UTF_8;
    private DataDocument document;
    private DataDocument dataSource;
    private final List<DataDocument> previousVersionList = new ArrayList<>();

    public RESTPostDocumentJsonRequest(final String restFunction) {
        this.restFunction = restFunction;
    }
}
