// Stands in for the Chat SDK's media compressor hook (co.chatsdk v4 as the app used it, not served by the
// registry): Configuration.Builder.setChatSdkCompressor takes the app's compressor, which shrinks an image file
// before it is sent. This stand-in sends no media, so nothing calls it.
package co.chatsdk.core.utils;

import java.io.File;

public interface ChatSdkCompressor {
    File compress(File file) throws Exception;
}
