package pl.norravia.android.tasks.loaders;

import android.support.v4.content.AsyncTaskLoader;

import pl.norravia.android.tasks.model.TaskResponse;

/**
 * The Class BaseLoader.
 */
public abstract class BaseLoader<T> extends AsyncTaskLoader<TaskResponse<T>> {

	/**
	 * Forces a new load on every start, so no earlier result is handed back here.
	 */
	@Override
	protected void onStartLoading() {
		// Starts force load.
		forceLoad();
	}

	/**
	 * Instantiates a new base loader.
	 */
	protected BaseLoader() {
		super(null);
	}
}
