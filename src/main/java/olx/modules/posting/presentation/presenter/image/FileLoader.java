/*
 * Base for background loaders that turn a request model of type T into a result of type D;
 * onStartLoading forces a fresh load every time the loader starts, even if a result was delivered
 * before.
 */
package olx.modules.posting.presentation.presenter.image;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.AsyncTaskLoader;

import olx.data.responses.RequestModel;

/**
 * @param <D> Response data type
 * @param <T> Loader request model
 */
public abstract class FileLoader<D, T extends RequestModel> extends AsyncTaskLoader<D> {
    public FileLoader(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    public abstract void setRequestModel(@Nullable T request);
}
