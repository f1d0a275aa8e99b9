// Stands in for httpclientandroidlib's ContentType (ch.boye:httpclientandroidlib, not served by the registry).
package ch.boye.httpclientandroidlib.entity;

public final class ContentType {
    private final String mimeType;

    private ContentType(String mimeType) {
        this.mimeType = mimeType;
    }

    public static ContentType create(String mimeType) {
        return new ContentType(mimeType);
    }

    @Override
    public String toString() {
        return mimeType;
    }
}
