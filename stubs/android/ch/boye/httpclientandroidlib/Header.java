// Stands in for httpclientandroidlib's Header (ch.boye:httpclientandroidlib, not served by the registry).
package ch.boye.httpclientandroidlib;

public interface Header {
    String getName();

    String getValue();
}
