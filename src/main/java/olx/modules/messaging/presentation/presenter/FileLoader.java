/*
 * Base for background loaders that take a typed request and produce a result of type D. Every
 * start forces a new background load, so no earlier result is delivered from cache.
 */
package olx.modules.messaging.presentation.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.AsyncTaskLoader;

import olx.data.responses.RequestModel;

public abstract class FileLoader<D, T extends RequestModel> extends AsyncTaskLoader<D> {

    public FileLoader(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    /**
     * Subclasses keep the request and read it in loadInBackground, so it must be set before the
     * loader is started.
     */
    public abstract void setRequest(final @Nullable T request);
}
