/*
 * Tracks several image uploads at once, each on its own loader with ID 4100 plus the image's
 * loaderId, and reports each result to the matching image on the view. onCreateLoader takes a
 * fresh loader from the Provider and sets its request from the "requestModel" entry of the args.
 * handleUploadResult destroys the finished loader, reports success or failure, and calls
 * view.onUploadStarted once no image has status 3 or 4. loadData only reconnects to loaders that
 * already exist under these IDs. initLoader and attachView must run before results arrive.
 */
package olx.modules.posting.presentation.presenter.image;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.response.image.ImageUploadModel;
import olx.modules.posting.domain.interactor.ImageUploadLoader;
import olx.modules.posting.presentation.view.MultipleImagesUploadView;

public class MultipleImagesUploadPresenterImpl
        implements LoaderManager.LoaderCallbacks, MultipleImagesUploadPresenter<ImageRequestModel> {
    @NonNull
    private final Provider<ImageUploadLoader> uploadLoader;
    private Bundle args = new Bundle();
    private LoaderManager loaderManager;
    private MultipleImagesUploadView view;
    private List<ImageRequestModel> images = new ArrayList<>();

    @Override
    public void onLoadFinished(Loader loader, Object model) {
        handleUploadResult(loader, (TaskResponse) model);
    }

    public MultipleImagesUploadPresenterImpl(@NonNull Provider<ImageUploadLoader> uploadLoader) {
        this.uploadLoader = uploadLoader;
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

    public void handleUploadResult(Loader<TaskResponse<ImageUploadModel>> loader,
            TaskResponse<ImageUploadModel> model) {
        try {
            // Removes the finished loader so it does not deliver again; an IllegalStateException
            // is swallowed so the result is still reported.
            loaderManager.destroyLoader(loader.getId());
        } catch (IllegalStateException e) {
            // Ignored.
        }

        boolean doneUploading = true;

        for (ImageRequestModel image : images) {
            // Example: loaderId 2 maps to loader ID 4102; an error or missing data goes to
            // onRequestError, otherwise the data goes to onImageUploaded.
            if (4100 + image.loaderId == loader.getId()) {
                view.onRequestFinished(this, image);
                if (model.error != null || model.data == null) {
                    view.onRequestError(image);
                } else {
                    view.onImageUploaded(image, model.data);
                }
            }

            // Checked for every image, not only the matched one, so any image with status 3 or 4
            // holds back onUploadStarted.
            if (image.status == 3
                    || image.status == 4) {
                doneUploading = false;
            }
        }

        if (doneUploading) {
            view.onUploadStarted();
        }
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        for (ImageRequestModel image : this.images) {
            // Images with no live loader are skipped; for the rest, initLoader reuses the existing
            // loader.
            Loader loader = loaderManager.<TaskResponse<ImageUploadModel>>getLoader(4100 + image.loaderId);
            if (loader != null) {
                loaderManager.initLoader(4100 + image.loaderId, null, this);
            }
        }
    }

    @Override
    public Loader<TaskResponse<ImageUploadModel>> onCreateLoader(int id,
            Bundle args) {
        ImageUploadLoader loader = uploadLoader.get();
        // Needs a bundle with a "requestModel" entry; loadData passes null args only for IDs whose
        // loader already exists, and initLoader then reuses that loader without calling here.
        loader.setRequest(args.<ImageRequestModel>getParcelable("requestModel"));
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    public void attachView(@NonNull MultipleImagesUploadView view) {
        this.view = view;
    }
}
