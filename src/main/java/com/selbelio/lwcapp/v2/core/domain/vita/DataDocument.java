package com.selbelio.lwcapp.v2.core.domain.vita;

import lombok.Getter;

/**
 * One binary part of a multipart request: the part name ("" for the main document or the data
 * source, "versionN" for a previous version), the file name and the file bytes.
 */
@Getter
public class DataDocument {

    private final String partName;
    private final String fileName;
    private final byte[] content;

    public DataDocument(final String partName, final String fileName, final byte[] content) {
        this.partName = partName;
        this.fileName = fileName;
        // The array is stored as passed, not copied; getContent returns this same array.
        this.content = content;
    }
}
