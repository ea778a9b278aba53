// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.client.impl;

import com.selbelio.lwcapp.v2.core.domain.vita.DataDocument;
import com.selbelio.restclient.global.utilities.RESTUtilities;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.UUID;

/**
 * Builds a multipart/form-data body with a random boundary. Part headers are written in UTF-8.
 */
final class MultipartBody {

    private final String boundary = "restclient-" + UUID.randomUUID().toString().replace("-", "");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    // Adds a text part; a null value adds nothing.
    MultipartBody text(final String name, final String value, final String mimeType, final Charset charset) {
        if (value != null) {
            part("form-data; name=\"" + quote(name) + "\"", mimeType + "; charset=" + charset.name(), value.getBytes(charset));
        }
        return this;
    }

    // Adds a file part named by the document's part name, or by defaultName when that is blank.
    MultipartBody file(final String defaultName, final DataDocument doc) {
        if (doc != null) {
            final String name = RESTUtilities.isBlank(doc.getPartName()) ? defaultName : doc.getPartName();
            part("form-data; name=\"" + quote(name) + "\"; filename=\"" + quote(doc.getFileName()) + "\"",
                    "application/octet-stream", doc.getContent() != null ? doc.getContent() : new byte[0]);
        }
        return this;
    }

    String contentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    // Closes the body; call once after all parts.
    byte[] toByteArray() {
        write("--" + boundary + "--\r\n");
        return out.toByteArray();
    }

    private void part(final String disposition, final String contentType, final byte[] content) {
        write("--" + boundary + "\r\nContent-Disposition: " + disposition + "\r\nContent-Type: " + contentType + "\r\n\r\n");
        out.writeBytes(content);
        write("\r\n");
    }

    private void write(final String text) {
        out.writeBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String quote(final String value) {
        return Objects.toString(value, "").replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
