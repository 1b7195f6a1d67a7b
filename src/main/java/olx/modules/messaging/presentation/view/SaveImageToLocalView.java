/*
 * View callbacks for saving an image locally: progress, success with its Uri and File, error, and
 * hiding progress.
 */
package olx.modules.messaging.presentation.view;

import android.net.Uri;

import java.io.File;

import olx.presentation.View;

public interface SaveImageToLocalView extends View {


    void showSaving();

    void showSavedImage(Uri imageUri, File imageFile);

    void showSaveError();

    void hideProgress();
}
