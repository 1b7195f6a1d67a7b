/*
 * Writes a request's bitmap as a JPEG file in the background and returns that file as the loader
 * result. setRequest or setRequestModel must be called before the load starts, because saveImage
 * reads the request directly. saveImage first deletes the file under the old name when the name
 * changed. It then creates the file for the new name and compresses the bitmap into it at the
 * request's quality. Any exception is printed and swallowed, so the result can be null or a file
 * whose writing did not finish.
 */
package olx.modules.posting.presentation.presenter.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import olx.modules.posting.data.model.request.SaveImageToLocalRequestModel;
import olx.modules.posting.presentation.imageutil.ImageUtil;

public class SaveImageLoader extends FileLoader<File, SaveImageToLocalRequestModel> {

    private SaveImageToLocalRequestModel request;

    @Override
    public void setRequestModel(@Nullable SaveImageToLocalRequestModel request) {
        setRequest(request);
    }

    @Override
    public File loadInBackground() {
        return saveImage();
    }

    public SaveImageLoader(@NonNull Context context) {
        super(context);
    }

    public void setRequest(@Nullable SaveImageToLocalRequestModel request) {
        this.request = request;
    }

    public File saveImage() {
        OutputStream fOut = null;
        File file = null;
        try {
            // Deletes only when an existing name is set and differs from newFileName; with the
            // same name, the file is simply opened again for writing below.
            if(request.existingFileName != null && !request.newFileName.equals(request.existingFileName)) {
                //Remove the old file when the image got a new name
                File deleteFile = ImageUtil.createImageFile(getContext(), request.existingFileName, request.dirName);
                if(deleteFile != null && deleteFile.exists()) {
                    deleteFile.delete();
                }
            }
            file = ImageUtil.createImageFile(getContext(), request.newFileName, request.dirName);
            if(file != null){
                fOut = new FileOutputStream(file);

                // With no bitmap the file is still created and left empty, and it is still
                // returned.
                if (request.bitmap != null) {
                    request.bitmap.compress(Bitmap.CompressFormat.JPEG, request.compressQuality, fOut);
                }
                fOut.flush();
                fOut.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when createImageFile gave no file or threw; otherwise the file is returned even if
        // the write failed partway.
        return file;
    }
}
