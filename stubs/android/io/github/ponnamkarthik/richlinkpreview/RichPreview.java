// Stands in for RichLinkPreview's RichPreview (io.github.ponnamkarthik:richlinkpreview, JitPack only, not served
// by the registry): fetches the page with the served jsoup on a worker thread and reads its Open Graph tags
// (falling back to the title, the description meta tag and the first image link).
package io.github.ponnamkarthik.richlinkpreview;

import android.os.Handler;
import android.os.Looper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class RichPreview {
    private static final int TIMEOUT_MS = 30_000;
    private final ResponseListener responseListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RichPreview(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public void getPreview(final String url) {
        new Thread(() -> {
            final MetaData metaData;
            try {
                metaData = read(Jsoup.connect(url).timeout(TIMEOUT_MS).get(), url);
            } catch (Exception e) {
                responseListener.onError(new Exception("No Html Received from " + url + ": " + e.getLocalizedMessage(), e));
                return;
            }
            mainHandler.post(() -> responseListener.onData(metaData));
        }, "RichPreview").start();
    }

    private static MetaData read(Document doc, String url) {
        MetaData metaData = new MetaData();
        metaData.setTitle(first(meta(doc, "og:title"), doc.title()));
        metaData.setDescription(first(meta(doc, "og:description"), doc.select("meta[name=description]").attr("content")));
        metaData.setImageurl(first(doc.select("meta[property=og:image]").attr("abs:content"),
                doc.select("link[rel=image_src]").attr("abs:href")));
        metaData.setUrl(first(meta(doc, "og:url"), doc.location(), url));
        return metaData;
    }

    private static String meta(Document doc, String property) {
        return doc.select("meta[property=" + property + "]").attr("content");
    }

    private static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return "";
    }
}
