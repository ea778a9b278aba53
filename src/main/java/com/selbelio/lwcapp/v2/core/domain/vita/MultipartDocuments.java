package com.selbelio.lwcapp.v2.core.domain.vita;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One upload entry. Locally it holds the file paths (document, optional alias name, optional data
 * source and previous versions); inside a VitaWrapper sent to the server it holds the names of the
 * multipart parts ("document", "datasource", "version1" …).
 */
@Getter
@Setter
public class MultipartDocuments implements Serializable {

    private static final long serialVersionUID = 1L;

    private String document;
    private String aliasDocument;
    private String dataSource;
    /**
     * 0 until set.
     */
    private long documentLastModifiedTime;
    /**
     * Starts empty; the setter can replace it, including with null.
     */
    private List<String> previousVersionList = new ArrayList<>();

    public MultipartDocuments() {
    }

    /**
     * The argument order differs from the field order: alias, data source, then document.
     */
    public MultipartDocuments(final String aliasDocument, final String dataSource, final String document) {
        this.aliasDocument = aliasDocument;
        this.dataSource = dataSource;
        this.document = document;
    }
}
