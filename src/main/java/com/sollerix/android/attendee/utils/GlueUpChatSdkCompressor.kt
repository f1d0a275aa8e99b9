package com.sollerix.android.attendee.utils

import android.app.Application
import co.chatsdk.core.utils.ChatSdkCompressor
import java.io.File
import javax.inject.Inject

/**
 * Shrinks a chat image before it is sent, the same way profile images are shrunk for upload.
 */
class GlueUpChatSdkCompressor @Inject constructor(private val application: Application) : ChatSdkCompressor {
    override fun compress(file: File): File =
        BitmapUtils.getCompressImageUpload(application, file.path, file) ?: file
}
