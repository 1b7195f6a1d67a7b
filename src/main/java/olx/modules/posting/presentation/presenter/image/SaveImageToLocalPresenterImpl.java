/*
 * Drives a save of an image to local storage through a single FileLoader kept under loader ID
 * 4004, then passes the saved file to the view. save casts the request and calls startSave, which
 * hands it to the loader and restarts ID 4004 unless a save is already started. onLoadFinished
 * routes the resulting File to handleSaveResult, which destroys the loader and reports either the
 * file's Uri or a null result. isValid checks the title length only when the request asks for it.
 * initLoader and attachView must run before these calls.
 */
package olx.modules.posting.presentation.presenter.image;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.io.File;

import olx.data.responses.RequestModel;
import olx.modules.posting.data.model.request.SaveImageToLocalRequestModel;
import olx.modules.posting.presentation.view.SaveImageToLocalView;
import olx.presentation.View;

public class SaveImageToLocalPresenterImpl
        implements LoaderManager.LoaderCallbacks, SaveImageToLocalPresenter {
    /**
     * Returned from every onCreateLoader call, so its request must be set before each restart of
     * ID 4004.
     */
    private final FileLoader fileLoader;

    private LoaderManager loaderManager;
    private SaveImageToLocalView view;

    @Override
    public void attachView(View view) {
        setView((SaveImageToLocalView) view);
    }

    @Override
    public boolean isValid(RequestModel image) {
        return validateTitle((SaveImageToLocalRequestModel) image);
    }

    @Override
    public void save(RequestModel image) {
        startSave((SaveImageToLocalRequestModel) image);
    }

    @Override
    public void onLoadFinished(Loader loader, Object file) {
        handleSaveResult(loader, (File) file);
    }

    public SaveImageToLocalPresenterImpl(FileLoader fileLoader) {
        this.fileLoader = fileLoader;
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    public boolean validateTitle(SaveImageToLocalRequestModel image) {
        boolean valid = true;

        // Validate Image Title
        if (image.shouldValidateTitle) {
            // Allowed length is 15 to 70 characters inclusive: 15 and 70 pass, 14 and 71 call
            // view.showImagePicker and fail; title must be non-null when shouldValidateTitle is
            // set.
            if(image.title.length() < 15 || image.title.length() > 70) {
               view.showImagePicker();
               valid = false;
            }
        }
        return valid;
    }

    public void startSave(SaveImageToLocalRequestModel image) {
        Loader loader = loaderManager.getLoader(4004);
        // Start only when no save is running.
        if (loader == null || !loader.isStarted()) {
            // The view is called before the load starts; while a save is started, the whole call
            // does nothing.
            view.showSaveError();
            // Tell the fileLoader to get ready for the request
            fileLoader.setRequestModel(image);
            // Ask LoaderManager to get to work
            loaderManager.restartLoader(4004, null, this);
        }
    }

    @Override
    public void loadData() {
        Loader loader = loaderManager.getLoader(4004);
        if (loader != null) {
            // Reconnects only to a loader that still exists; initLoader then reuses it without
            // calling onCreateLoader.
            loaderManager.initLoader(4004, null, this);
        }
    }

    public void setView(SaveImageToLocalView view) {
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
        return fileLoader;
    }

    public void handleSaveResult(Loader<File> loader, File file) {
        try {
            // An IllegalStateException from destroyLoader is swallowed so the result is still
            // reported.
            loaderManager.destroyLoader(4004);
        } catch (IllegalStateException e) {
            // Ignored.
        }
        // Called for every result, before the null check.
        view.showSaveProgress();

        // A null file, which SaveImageLoader returns when no file could be created, leads to
        // hideImagePicker instead of onImageSaved.
        if(file != null) {
            Uri uri = Uri.fromFile(file);
            view.onImageSaved(uri, file);
        } else {
            view.hideImagePicker();
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }
}
