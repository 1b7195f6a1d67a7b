/*
 * Saves an image to a local file through an injected FileLoader on loader id 11123. It reports
 * progress, the saved file's URI or a failure to the view. saveImage sets the request on the
 * loader and restarts it, and onLoadFinished forwards the resulting File to onImageSaved.
 * initLoader and attachView must be called before saveImage.
 */
package olx.modules.messaging.presentation.presenter;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.io.File;

import olx.modules.messaging.data.model.request.SaveImageToLocalRequestModel;
import olx.modules.messaging.presentation.view.SaveImageToLocalView;

public class SaveImageToLocalPresenterImpl implements LoaderManager.LoaderCallbacks, SaveImageToLocalPresenter<SaveImageToLocalRequestModel> {

    /**
     * The same instance is handed out by onCreateLoader, which is why the request is set on it
     * before the restart.
     */
    private final FileLoader loader;
    private SaveImageToLocalView view;
    private LoaderManager loaderManager;

    public SaveImageToLocalPresenterImpl(FileLoader fileLoader) {
        this.loader = fileLoader;
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void saveImage(SaveImageToLocalRequestModel requestModel) {
        Loader loader = loaderManager.getLoader(11123);
        // A save already in progress on loader 11123 causes the new request to be ignored without
        // feedback.
        if (loader == null || !loaderManager.getLoader(11123).isStarted()) {
            view.showSaving();
            this.loader.setRequest(requestModel);
            loaderManager.restartLoader(11123, null, this);
        }
    }

    @Override
    public void loadData() {
        // Reconnects only to an existing loader 11123 and never starts a new save.
        Loader loader = loaderManager.getLoader(11123);
        if (loader != null) {
            loaderManager.initLoader(11123, null, this);
        }
    }

    public void attachView(SaveImageToLocalView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public Loader<File> onCreateLoader(int id, Bundle args) {
        return loader;
    }

    public void onImageSaved(Loader<File> updatedImageLoader, File imageFile) {
        try {
            // The loader is destroyed so the next save creates a fresh run. An
            // IllegalStateException from doing this inside a loader callback is ignored.
            loaderManager.destroyLoader(11123);
        } catch (IllegalStateException ex) {
        }
        view.hideProgress();
        // A null file means the save failed before a file existed; otherwise the view gets a file
        // URI for it.
        if (imageFile != null) {
            Uri uri = Uri.fromFile(imageFile);
            view.showSavedImage(uri, imageFile);
        } else {
            view.showSaveError();
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onImageSaved(loader, (File) data);
    }
}
