// Stand-in code (not the real document server): reads the multipart/form-data body that the REST client
// stand-in sends for Vita uploads (text parts json, additionalOptions, id, newJson, propertyFilter ...,
// file parts document, datasource, version1..N).
package standin.server;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The parts of one multipart/form-data request body. */
final class Multipart {

    /** One part: form field name, file name (null for text parts), content type and bytes. */
    record Part(String name, String fileName, String contentType, byte[] data) {

        String text() {
            return new String(data, charsetOf(contentType));
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"((?:[^\"\\\\]|\\\\.)*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILE_NAME = Pattern.compile(";\\s*filename=\"((?:[^\"\\\\]|\\\\.)*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern BOUNDARY = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))", Pattern.CASE_INSENSITIVE);
    private static final Pattern CHARSET = Pattern.compile("charset=\"?([^;\"\\s]+)", Pattern.CASE_INSENSITIVE);

    private final List<Part> parts;

    private Multipart(final List<Part> parts) {
        this.parts = parts;
    }

    static boolean isMultipart(final String contentType) {
        return contentType != null && contentType.toLowerCase().startsWith("multipart/form-data");
    }

    /** Splits the body at the boundary named in the Content-Type header. */
    static Multipart parse(final String contentType, final byte[] body) {
        final Matcher m = BOUNDARY.matcher(contentType);
        if (!m.find()) {
            throw new IllegalArgumentException("multipart request without boundary");
        }
        final byte[] delimiter = ("--" + (m.group(1) != null ? m.group(1) : m.group(2))).getBytes(StandardCharsets.ISO_8859_1);
        final List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipLineEnd(body, start);
            final int next = indexOf(body, delimiter, start);
            if (next < 0) {
                throw new IllegalArgumentException("multipart body without closing boundary");
            }
            // the CRLF before the next delimiter belongs to the delimiter
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            parts.add(readPart(Arrays.copyOfRange(body, start, end)));
            pos = next;
        }
        return new Multipart(parts);
    }

    private static Part readPart(final byte[] raw) {
        final int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        final String headers = new String(raw, 0, Math.max(headerEnd, 0), StandardCharsets.UTF_8);
        final byte[] data = headerEnd < 0 ? new byte[0] : Arrays.copyOfRange(raw, headerEnd + 4, raw.length);
        String name = null;
        String fileName = null;
        String contentType = null;
        for (final String line : headers.split("\r\n")) {
            final String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = unescape(group(NAME, line));
                fileName = unescape(group(FILE_NAME, line));
            } else if (lower.startsWith("content-type:")) {
                contentType = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        return new Part(name, fileName, contentType, data);
    }

    /** The part with this name, or null. */
    Part get(final String name) {
        return parts.stream().filter(p -> name.equals(p.name())).findFirst().orElse(null);
    }

    /** The text of the part with this name, or null. */
    String text(final String name) {
        final Part p = get(name);
        return p == null ? null : p.text();
    }

    List<Part> parts() {
        return parts;
    }

    private static Charset charsetOf(final String contentType) {
        if (contentType != null) {
            final Matcher m = CHARSET.matcher(contentType);
            if (m.find() && Charset.isSupported(m.group(1))) {
                return Charset.forName(m.group(1));
            }
        }
        return StandardCharsets.UTF_8;
    }

    private static String group(final Pattern p, final String s) {
        final Matcher m = p.matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static String unescape(final String s) {
        return s == null ? null : s.replaceAll("\\\\(.)", "$1");
    }

    private static int skipLineEnd(final byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(final byte[] data, final byte[] pattern, final int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
