package com.selvedex.pioneer_mutual.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Local files behind the URIs of claim photos.
 */
public class FileUtil {

    /**
     * The file path of a file: URI, or of a content: URI the media store can name; else null.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    return column < 0 ? null : cursor.getString(column);
                }
            }
        }
        return null;
    }

    /**
     * Writes the stream into the file and closes the stream.
     */
    public static void copyFile(InputStream in, File file) throws IOException {
        FileUtils.copyInputStreamToFile(in, file);
    }
}
