package pl.norravia.android.tasks.loaders;

import android.support.v4.app.LoaderManager;

import pl.norravia.android.tasks.model.TaskResponse;

/**
 * The Class BaseLoaderCallbacks.
 */
public abstract class BaseLoaderCallbacks<T> implements LoaderManager.LoaderCallbacks<TaskResponse<T>> {

}
