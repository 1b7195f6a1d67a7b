/*
 * Uploads images one at a time through a single injected loader under the fixed ID 4800, chaining
 * to the next image from each result. uploadImages starts the first image whose status is neither
 * 1 nor 5, but only when no loader is started and no image has status 1. startUpload reuses the
 * same loader by giving it the image and restarting ID 4800. handleResponse destroys the loader
 * and reports the result for images with status 1. It then starts the first image with status 3,
 * and calls onUploadFinished when no image has status 3 or 4. initLoader, setImages and attachView
 * must run first.
 */
package olx.modules.posting.presentation.presenter.image;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.util.List;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.response.image.ImageUploadModel;
import olx.modules.posting.domain.interactor.ImageUploadLoader;
import olx.modules.posting.presentation.view.ImageUploadView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class ImageUploadPresenterImpl extends BasePresenterImpl implements ImageUploadPresenter<ImageRequestModel> {
    @NonNull
    private final ImageUploadLoader uploadLoader;
    private LoaderManager loaderManager;
    /**
     * Holds the caller's list itself, so status changes made through the caller's references are
     * what uploadImages and handleResponse read.
     */
    private List<ImageRequestModel> images;
    private ImageUploadView view;

    public void onUploadResult(Loader<TaskResponse<ImageUploadModel>> loader, ImageUploadModel model) {

    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {

    }

    @Override
    public void onLoadFinished(Loader loader, Object model) {
        handleResponse(loader, (TaskResponse) model);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        onUploadResult(loader, (ImageUploadModel) model);
    }

    @Override
    public void onNetworkError(RetrofitError error) {

    }

    @Override
    public void onHttpError(RetrofitError error) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void hideProgress() {

    }

    public ImageUploadPresenterImpl(@NonNull ImageUploadLoader loader) {
        this.uploadLoader = loader;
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
    public Loader<TaskResponse<ImageUploadModel>> onCreateLoader(int id, Bundle args) {
        return uploadLoader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(4800);
    }

    @Override
    public void setImages(@NonNull List<ImageRequestModel> images) {
        this.images = images;
    }

    @Override
    public void uploadImages() {
        Loader<TaskResponse<ImageUploadModel>> uploadLoader
                = loaderManager.<TaskResponse<ImageUploadModel>>getLoader(4800);
        // Does nothing while a loader under 4800 exists and is started, so a repeated call during
        // an upload does not restart it.
        if (uploadLoader == null || !uploadLoader.isStarted()) {
            // With no list set, the view gets onUploadStarted and nothing is loaded.
            if (images != null) {
                boolean imagesUploading = false;

                // Make sure there aren't any images currently uploading.
                for (ImageRequestModel image : images) {
                    if (image.status == 1) {
                        imagesUploading = true;
                        break;
                    }
                }

                if (!imagesUploading) {
                    // Find first image that didn't upload and should be uploaded
                    // and start uploading it.
                    for (ImageRequestModel image : images) {
                        // Example: statuses [5, 3, 2] skip the first image and start the second.
                        if (image.status != 1
                                && image.status != 5) {
                            startUpload(image);
                            break;
                        }
                    }
                }
            } else {
                view.onUploadStarted();
            }
        }
    }

    private void startUpload(ImageRequestModel image) {
        view.onRequestStarted(this, image);
        // Must come before restartLoader, because onCreateLoader returns this same loader without
        // reading any args.
        uploadLoader.setRequest(image);
        // restart loader since we're uploading a new image.
        loaderManager.restartLoader(4800, null, this);
    }

    @Override
    public void handleResponse(Loader loader,
            TaskResponse model) {
        try {
            // The fixed ID is destroyed whichever loader delivered the result; an
            // IllegalStateException here is swallowed so the result is still handled.
            loaderManager.destroyLoader(4800);
        } catch (IllegalStateException e) {
            // Ignored.
        }

        boolean doneUploading = true;
        ImageRequestModel nextImage = null;

        for (ImageRequestModel image : images) {
            // Only images with status 1 receive this result: a RetrofitError whose response has
            // status 401 goes to onUploadError, any other error or missing data to onRequestError,
            // and success to onImageUploaded.
            if (image.status == 1) {
                view.onRequestFinished(this, image);
                if (model.error != null || model.data == null) {
                    if (model.error instanceof RetrofitError) {
                        RetrofitError retrofitError = (RetrofitError) model.error;
                        if (retrofitError != null
                                && retrofitError.getResponse() != null
                                && retrofitError.getResponse().getStatus() == 401) {
                            view.onUploadError(this,retrofitError, image);
                        } else {
                            view.onRequestError(image);
                        }
                    } else {
                        view.onRequestError(image);
                    }
                } else {
                    view.onImageUploaded(image, (ImageUploadModel) model.data);
                }
            }

            // These checks run after the view callbacks for this image, so they see any status
            // those callbacks set.
            if (image.status == 3
                    || image.status == 4) {
                doneUploading = false;
            }

            // Remembers the first image with status 3; it is started once every image has been
            // checked.
            if (image.status == 3 && nextImage == null) {
                nextImage = image;
            }
        }

        // Example: final statuses [5, 3, 3] restart the loader for the first 3 and skip
        // onUploadFinished; [5, 5] start nothing and call onUploadFinished.
        if (nextImage != null) {
            startUpload(nextImage);
        }

        if (doneUploading) {
            view.onUploadFinished();
        }
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        // Reconnects only to a loader that still exists; initLoader then reuses it without calling
        // onCreateLoader.
        Loader loader = loaderManager.<TaskResponse<ImageUploadModel>>getLoader(4800);
        if (loader != null) {
            loaderManager.initLoader(4800, null, this);
        }
    }

    public void attachView(@NonNull ImageUploadView view) {
        this.view = view;
    }
}
