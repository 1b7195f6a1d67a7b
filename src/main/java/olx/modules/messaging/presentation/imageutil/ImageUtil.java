/*
 * Builds paths under the app's external pictures directory and creates empty image files there.
 * createImageFile resolves the directory with getPicturesDirectory, creates it if needed and then
 * creates the named file inside it.
 */
package olx.modules.messaging.presentation.imageutil;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.IOException;

public class ImageUtil {

    /**
     * Appends dirName as a subdirectory, so "chat" gives ".../Pictures/chat"; a null dirName
     * returns the pictures directory itself.
     */
    @CheckResult
    public static String getPicturesDirectory(@NonNull Context context, @Nullable String dirName) {
        String picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        if (dirName != null) {
            picturesDir += File.separator + dirName;
        }
        return picturesDir;
    }

    @CheckResult
    public static File createImageFile(@NonNull Context context, @NonNull String imageName,
            @Nullable String dirName) throws IOException {
        String fileDirectory = getPicturesDirectory(context, dirName);
        File file = new File(fileDirectory);
        // The result of mkdirs is not checked, so a directory that can't be made only shows up
        // when createNewFile throws IOException.
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(fileDirectory, imageName);
        // An existing file is returned as it is, not recreated, so callers writing to it replace
        // its content.
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }
}
