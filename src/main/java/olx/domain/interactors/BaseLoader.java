package olx.domain.interactors;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import olx.domain.interactors.tasks.TaskResponse;

/**
 * Loader that runs {@link #loadData()} in the background and wraps its result or error
 * in a {@link TaskResponse}.
 */
public abstract class BaseLoader<T> extends AsyncTaskLoader {

    public BaseLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        // A new load is forced every time the loader starts, so no earlier result is reused.
        forceLoad();
    }

    public abstract T loadData() throws Exception;

    @Override
    public Object loadInBackground() {
        return loadResult();
    }

    public TaskResponse<T> loadResult() {
        TaskResponse<T> result = new TaskResponse<>();
        try {
            result.data = loadData();
        } catch (Exception e) {
            // Errors are returned inside the response instead of being thrown from the background
            // thread, so callers must check error.
            result.error = e;
        }
        return result;
    }
}
