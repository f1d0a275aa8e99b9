// Stands in for httpclientandroidlib's MultipartEntityBuilder (ch.boye:httpclientandroidlib, not served by the
// registry): builds a real multipart/form-data body from binary parts (the part kind the app adds).
package ch.boye.httpclientandroidlib.entity.mime;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import ch.boye.httpclientandroidlib.Header;
import ch.boye.httpclientandroidlib.HttpEntity;
import ch.boye.httpclientandroidlib.entity.ContentType;

/**
 * Collects binary parts in order. On build it freezes the boundary, the mode and a copy of the
 * part list into an entity whose writeTo streams each part's headers and file bytes, opening each
 * file again on every write. With no boundary set, a random one of 30 to 40 characters is drawn.
 * With no charset set, headers are written as US-ASCII and the Content-Type header names no
 * charset. Parts added after build do not reach an entity already built.
 */
public class MultipartEntityBuilder {
    private static final char[] BOUNDARY_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private final List<Part> parts = new ArrayList<>();
    private HttpMultipartMode mode = HttpMultipartMode.STRICT;
    private String boundary;
    private Charset charset;

    private static final class Part {
        final String name;
        final File file;
        final ContentType contentType;
        final String filename;

        Part(String name, File file, ContentType contentType, String filename) {
            this.name = name;
            this.file = file;
            this.contentType = contentType;
            this.filename = filename;
        }
    }

    MultipartEntityBuilder() {}

    public static MultipartEntityBuilder create() {
        return new MultipartEntityBuilder();
    }

    public MultipartEntityBuilder setMode(HttpMultipartMode mode) {
        this.mode = mode;
        return this;
    }

    public MultipartEntityBuilder setLaxMode() {
        this.mode = HttpMultipartMode.BROWSER_COMPATIBLE;
        return this;
    }

    public MultipartEntityBuilder setBoundary(String boundary) {
        this.boundary = boundary;
        return this;
    }

    public MultipartEntityBuilder setCharset(Charset charset) {
        this.charset = charset;
        return this;
    }

    public MultipartEntityBuilder addBinaryBody(String name, File file, ContentType contentType, String filename) {
        parts.add(new Part(name, file, contentType, filename));
        return this;
    }

    /** The body as it stands now; each call writes the files as they are when written. */
    public HttpEntity build() {
        final String b = boundary != null ? boundary : randomBoundary();
        final Charset headerCharset = charset != null ? charset : StandardCharsets.US_ASCII;
        final String contentType = "multipart/form-data; boundary=" + b + (charset != null ? "; charset=" + charset.name() : "");
        final List<Part> snapshot = new ArrayList<>(parts);
        final HttpMultipartMode m = mode;
        return new HttpEntity() {
            @Override
            public Header getContentType() {
                return new Header() {
                    @Override public String getName() { return "Content-Type"; }
                    @Override public String getValue() { return contentType; }
                };
            }

            @Override
            public void writeTo(OutputStream out) throws IOException {
                for (Part part : snapshot) {
                    write(out, "--" + b + "\r\n", headerCharset);
                    String disposition = "form-data; name=\"" + part.name + "\""
                            + (part.filename != null ? "; filename=\"" + part.filename + "\"" : "");
                    write(out, "Content-Disposition: " + disposition + "\r\n", headerCharset);
                    write(out, "Content-Type: " + part.contentType + "\r\n", headerCharset);
                    if (m != HttpMultipartMode.BROWSER_COMPATIBLE) {
                        write(out, "Content-Transfer-Encoding: binary\r\n", headerCharset);
                    }
                    write(out, "\r\n", headerCharset);
                    try (InputStream in = new FileInputStream(part.file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                    }
                    write(out, "\r\n", headerCharset);
                }
                write(out, "--" + b + "--\r\n", headerCharset);
            }
        };
    }

    private static void write(OutputStream out, String s, Charset charset) throws IOException {
        out.write(s.getBytes(charset));
    }

    private static String randomBoundary() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 30 + random.nextInt(11); i++) sb.append(BOUNDARY_CHARS[random.nextInt(BOUNDARY_CHARS.length)]);
        return sb.toString();
    }
}
