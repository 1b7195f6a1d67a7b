/*
 * Background loader that writes a request's bitmap as a JPEG into a file under the app's pictures
 * directory and returns that file. The request must be set through setRequest before loading
 * starts.
 */
package olx.modules.messaging.presentation.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import olx.data.responses.RequestModel;
import olx.modules.messaging.data.model.request.SaveImageToLocalRequestModel;
import olx.modules.messaging.presentation.imageutil.ImageUtil;

public class SaveImageLoader extends FileLoader {

    private SaveImageToLocalRequestModel request;

    public SaveImageLoader(@NonNull Context context) {
        super(context);
    }

    /**
     * Untyped entry point from FileLoader; any request that isn't a SaveImageToLocalRequestModel
     * throws ClassCastException.
     */
    @Override
    public void setRequest(@Nullable RequestModel requestModel) {
        setRequest((SaveImageToLocalRequestModel) requestModel);
    }

    public void setRequest(final @Nullable SaveImageToLocalRequestModel requestModel) {
        this.request = requestModel;
    }

    @Override
    public File loadInBackground() {
        return saveImageToFile();
    }

    /**
     * Errors are printed and swallowed. A failure before the file exists (for example, a null
     * request) returns null, while a later failure still returns the created file.
     */
    public File saveImageToFile() {
        File file = null;
        try {
            file = ImageUtil.createImageFile(getContext(), request.fileName, request.dirName);

            OutputStream out = new FileOutputStream(file);
            // A null bitmap still leaves an empty file on disk, because the stream is opened
            // first.
            if (request.bitmap != null) {
                request.bitmap.compress(Bitmap.CompressFormat.JPEG, request.compressQuality, out);
            }

            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
