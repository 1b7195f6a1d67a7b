/*
 * Static utility that cannot be instantiated, because its constructor is private.
 */
package olx.modules.messaging.presentation.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Finds the file behind a media Uri.
 */
public final class AndroidMediaHelper {

    private AndroidMediaHelper() {
    }

    /**
     * The file path of a file: Uri, or the data column of a content: Uri; else the Uri's path.
     */
    public static String getRealPath(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            // Asks for the data column only; query may return null, and that case falls through to
            // the Uri's path.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the provider
                        // has no such column.
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                        if (path != null) {
                            return path;
                        }
                    }
                } finally {
                    // Runs even after the return above, so a cursor that was opened is always
                    // closed.
                    cursor.close();
                }
            }
        }
        // Reached for any non-content scheme, an empty cursor or a null column value; for a
        // content Uri this gives the Uri's path, not a file path.
        return uri.getPath();
    }
}
