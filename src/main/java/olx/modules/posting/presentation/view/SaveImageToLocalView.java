/*
 * View contract for saving an image locally: the picker, progress, a save error and the saved Uri
 * and file.
 */
package olx.modules.posting.presentation.view;

import android.net.Uri;

import java.io.File;

import olx.presentation.View;

public interface SaveImageToLocalView extends View {
    void hideImagePicker();

    void showImagePicker();

    void showSaveError();

    void showSaveProgress();

    void onImageSaved(Uri uri, File photoFile);
}
