/*
 * Static helpers for storing and recognising pictures. getPicturesPath resolves the app's external
 * pictures directory, optionally with a subfolder. createImageFile builds on that path and makes
 * sure the folder and an empty file exist before returning the file. isImageUri decides whether a
 * Uri points to an image by its extension, which it reads from the content resolver's MIME type
 * for content Uris and from the path otherwise.
 */
package olx.modules.posting.presentation.imageutil;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;

public class ImageUtil {
    @CheckResult
    public static @Nullable String getPicturesPath(@NonNull Context context, @Nullable String rootPath) {
        // getExternalFilesDir returns null when external storage is unavailable, and that null is
        // passed on as the result.
        final File storePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storePath == null) return null;
        final String path = storePath.getAbsolutePath();
        // Example: a store path of /x/Pictures with rootPath ads gives /x/Pictures/ads, and a null
        // rootPath gives /x/Pictures.
        return rootPath == null ? path : (path + File.separator + rootPath);
    }

    @CheckResult
    public static @Nullable File createImageFile(@NonNull Context context, @NonNull String fileName,
                                                 @Nullable String rootPath) throws IOException {
        final String path = getPicturesPath(context, rootPath);
        if (path == null) return null;
        final File storePath = new File(path);
        // The results of mkdirs and createNewFile are not checked, and an existing file with the
        // same name is reused unchanged; an IOException from createNewFile propagates to the
        // caller.
        if (!storePath.exists()) {
            //noinspection ResultOfMethodCallIgnored
            storePath.mkdirs();
        }
        final File file = new File(path, fileName);
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.createNewFile();
        }
        return file;
    }

    @CheckResult
    public static boolean isImageUri(Context context, @NonNull Uri uri) {
        final String[] imageSuffixes = new String[]{"jpg", "png", "gif", "jpeg"};
        final String extension;

        // For content Uris the extension comes from the resolver's MIME type, so image/jpeg yields
        // jpg; an unknown type yields a null extension and a false result.
        if ("content".equals(uri.getScheme())) {
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            // Other schemes are treated as plain paths, and the path is turned back into a file
            // Uri string so the extension can be read from its end.
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }

        // The comparison is case-sensitive, so an upper-case extension such as JPG does not match.
        for (String suffix : imageSuffixes) {
            if (suffix.equals(extension)) return true;
        }
        return false;
    }
}
