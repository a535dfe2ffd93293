/*
 * Resolves a content Uri to a file path by reading the MediaStore DATA column, with getPathFromUri
 * picking a strategy by API level. On API 19 and up, document Uris are looked up by id in external
 * images, while other Uris take the API 11–18 route. When nothing matches, the document lookup
 * returns "" and the API 11–18 route returns null.
 */
package com.selvedex.pioneer_mutual.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public final class UriUtils {

    private UriUtils() {
    }

    public static String getPathFromUri(Context context, Uri contentUri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return getRealPathFromURI_BelowAPI11(context, contentUri);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return getRealPathFromURI_API11to18(context, contentUri);
        } else {
            return getRealPathFromURI_API19(context, contentUri);
        }
    }

    @SuppressLint("NewApi")
    private static String getRealPathFromURI_API19(Context context, Uri uri) {
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            return getRealPathFromURI_API11to18(context, uri);
        }
        String mediaId = DocumentsContract.getDocumentId(uri);
        // Keeps the part after the first colon, so "image:42" becomes "42". With no colon, indexOf
        // gives -1 and the whole id is kept.
        mediaId = mediaId.substring(mediaId.indexOf(':') + 1);

        String result = "";
        String[] column = {MediaStore.Images.Media.DATA};
        String selection = MediaStore.Images.Media._ID + "=?";

        // Searches external images only, for the row whose _ID equals that id.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, selection, new String[]{mediaId}, null);

        int columnIndex = cursor.getColumnIndex(column[0]);

        if (cursor.moveToFirst()) {
            result = cursor.getString(columnIndex);
        }

        cursor.close();

        return result;
    }

    private static String getRealPathFromURI_API11to18(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};

        CursorLoader cursorLoader = new CursorLoader(
                context, contentUri, proj, null, null, null);

        // Runs the query synchronously on the calling thread; loadInBackground does not start a
        // thread itself.
        Cursor cursor = cursorLoader.loadInBackground();

        String result = null;

        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst()) {
                result = cursor.getString(columnIndex);
            }
            cursor.close();
        }

        return result;
    }

    /**
     * Assumes the query yields a cursor with at least one row. The finally block closes the cursor
     * on every exit, including an exception.
     */
    private static String getRealPathFromURI_BelowAPI11(Context context, Uri contentUri) {
        Cursor cursor = null;

        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();

            return cursor.getString(columnIndex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
