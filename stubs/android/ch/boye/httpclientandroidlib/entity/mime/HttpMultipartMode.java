// Stands in for httpclientandroidlib's HttpMultipartMode (ch.boye:httpclientandroidlib, not served by the registry).
package ch.boye.httpclientandroidlib.entity.mime;

public enum HttpMultipartMode {
    /** Every part header written (Content-Disposition, Content-Type, Content-Transfer-Encoding). */
    STRICT,
    /** Only Content-Disposition and Content-Type, as browsers send. */
    BROWSER_COMPATIBLE,
    /** Like STRICT, with UTF-8 header values. */
    RFC6532
}
