package com.sollerix.android.attendee.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.sollerix.android.attendee.picker.PickerUtils;
import com.sollerix.android.attendee.picker.RxFilePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * @doc Files chosen through the system pickers: a readable path for a picked Uri, and the clean-up
 * of the app's private copies.
 */
public class FileUtils {

    /**
     * The file path of a picked Uri: the path itself for a file Uri, else a private copy of the
     * content (in the pickers' folder, under its display name). Null when nothing can be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "file";
        }
        File file = PickerUtils.INSTANCE.privateFile(context, RxFilePicker.INSTANCE.getConfig().getProviderPath(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Deletes the private copies of picked files (the pickers' folder).
     */
    public static void deleteCacheFile(Context context) {
        File dir = new File(context.getFilesDir(), RxFilePicker.INSTANCE.getConfig().getProviderPath());
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
