// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.domain.requests.post;

import com.selbelio.lwcapp.v2.core.domain.vita.DataDocument;
import com.selbelio.restclient.domain.DiffRequestType;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Multipart POST of a changed object: id, new and reference json (plus filter properties, diff type
 * and an optional client-side diff) as text parts, and the same file parts as
 * {@link RESTPostDocumentJsonRequest}.
 */
@Getter
@Setter
public class RESTPostDocumentDiffRequest {

    private final String restFunction;
    private String idJson;
    private String newJson;
    private String referenceJson;
    private List<String> filterProperties;
    private DiffRequestType type;
    private String diffJson;
    private String additionalOptionsJson;
    private Charset jsonCharSet = StandardCharsets.UTF_8;
    private DataDocument document;
    private DataDocument dataSource;
    private final List<DataDocument> previousVersionList = new ArrayList<>();

    public RESTPostDocumentDiffRequest(final String restFunction, final String idJson, final String newJson, final String referenceJson) {
        this(restFunction, idJson, newJson, referenceJson, null);
    }

    public RESTPostDocumentDiffRequest(final String restFunction, final String idJson, final String newJson, final String referenceJson,
                                       final List<String> filterProperties) {
        this.restFunction = restFunction;
        this.idJson = idJson;
        this.newJson = newJson;
        this.referenceJson = referenceJson;
        this.filterProperties = filterProperties;
    }

    public void setNewJson(final String newJson, final List<String> filterProperties) {
        this.newJson = newJson;
        this.filterProperties = filterProperties;
    }
}
