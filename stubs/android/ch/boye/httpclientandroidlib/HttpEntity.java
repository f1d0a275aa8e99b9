// Stands in for httpclientandroidlib's HttpEntity (ch.boye:httpclientandroidlib, not served by the registry):
// the members the Volley multipart request calls.
package ch.boye.httpclientandroidlib;

import java.io.IOException;
import java.io.OutputStream;

public interface HttpEntity {
    Header getContentType();

    void writeTo(OutputStream out) throws IOException;
}
