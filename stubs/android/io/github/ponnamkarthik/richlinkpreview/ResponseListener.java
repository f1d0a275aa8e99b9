// Stands in for RichLinkPreview's ResponseListener (io.github.ponnamkarthik:richlinkpreview, not served by the
// registry). onData comes on the main thread; onError on the worker thread that fetched the page.
package io.github.ponnamkarthik.richlinkpreview;

public interface ResponseListener {
    void onData(MetaData metaData);

    void onError(Exception e);
}
