/*
 * Runs one delete loader per image, with loader ID 4200 plus the image's loaderId, and sends each
 * result back to the matching image on the attached view. setImages copies the list, initLoader
 * stores the LoaderManager and attachView stores the view. All three must run before deleteImages,
 * loadData or a result, because those use the fields without null checks. deleteImages restarts a
 * loader for each image with status 6. onCreateLoader builds a fresh loader from the Provider,
 * using the image in the args bundle. handleDeleteResult destroys the finished loader and reports
 * to the view.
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
import olx.modules.posting.data.model.response.image.ImageDeleteModel;
import olx.modules.posting.domain.interactor.ImageDeleteLoader;
import olx.modules.posting.presentation.view.ImageDeleteView;

public class ImageDeletePresenterImpl
        implements LoaderManager.LoaderCallbacks, ImageDeletePresenter<ImageRequestModel> {
    /**
     * Owned by the presenter; setImages replaces its contents, not the reference, so later changes
     * to the caller's list are not seen here.
     */
    @NonNull
    private final List<ImageRequestModel> images = new ArrayList<>();
    @NonNull
    private final Provider<ImageDeleteLoader> loaderProvider;
    /**
     * A single Bundle shared by every restart; each restart overwrites its "requestModel" entry,
     * so the entry holds the most recently passed image.
     */
    private Bundle args = new Bundle();
    private LoaderManager loaderManager;
    private ImageDeleteView view;

    @Override
    public void setImages(List<ImageRequestModel> images) {
        this.images.clear();
        this.images.addAll(images);
    }

    @Override
    public void onLoadFinished(Loader loader, Object model) {
        handleDeleteResult(loader, (TaskResponse) model);
    }

    public ImageDeletePresenterImpl(@NonNull Provider<ImageDeleteLoader> loaderProvider) {
        this.loaderProvider = loaderProvider;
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
    public Loader<TaskResponse<ImageDeleteModel>> onCreateLoader(int id,
            Bundle args) {
        // A new loader per call, so deletes for different images can run at once under different
        // IDs.
        ImageDeleteLoader loader = loaderProvider.get();
        loader.setRequest(args.<ImageRequestModel>getParcelable("requestModel"));
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void deleteImages() {
        // An empty list goes straight to view.onImageDeleting and starts no loader.
        if (images.size() == 0) {
            view.onImageDeleting();
        } else {
            for (ImageRequestModel image : images) {
                if (image.status == 6) {
                    // The view callback runs before the loader restarts for this image.
                    view.onDeleteError(this, image);
                    args.putParcelable("requestModel", image);
                    // Example: loaderId 3 gives loader ID 4203; restartLoader drops any earlier
                    // loader under that ID and creates a new one through onCreateLoader.
                    loaderManager.restartLoader(4200 + image.loaderId, args, this);
                }
            }
        }
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        for (ImageRequestModel image : this.images) {
            // Only reconnects to loaders the LoaderManager still holds; initLoader with null args
            // then reuses the existing loader without calling onCreateLoader, and images with no
            // live loader are skipped.
            Loader loader = loaderManager.<TaskResponse<ImageDeleteModel>>getLoader(4200 + image.loaderId);
            if (loader != null) {
                loaderManager.initLoader(4200 + image.loaderId, null, this);
            }
        }
    }

    public void handleDeleteResult(Loader<TaskResponse<ImageDeleteModel>> loader,
            TaskResponse<ImageDeleteModel> model) {
        try {
            // Removing the finished loader keeps it from delivering this result again; an
            // IllegalStateException from destroyLoader is swallowed so the result is still
            // reported.
            loaderManager.destroyLoader(loader.getId());
        } catch (IllegalStateException e) {
            // Ignored.
        }

        for (ImageRequestModel image : images) {
            // Each image whose computed ID equals the loader's ID gets onDeleteCancelled first,
            // then onDeleteRequested on an error or missing data, otherwise onImageDeleted with
            // the data; images sharing a loaderId all receive the same result.
            if (4200 + image.loaderId == loader.getId()) {
                view.onDeleteCancelled(this, image);
                if (model.error != null || model.data == null) {
                    view.onDeleteRequested(image);
                } else {
                    view.onImageDeleted(image, model.data);
                }
            }
        }
    }

    public void attachView(ImageDeleteView view) {
        this.view = view;
    }
}
