/*
 * Loader callback base that turns a finished TaskResponse into one typed presenter callback.
 * onLoadFinished casts the loader result, handleResponse hides the progress indicator and then
 * dispatches on whether an error is present, and handleError sorts the errors by type. Subclasses
 * implement the outcome callbacks.
 */
package olx.presentation;

import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;

import retrofit.RetrofitError;

public abstract class BasePresenterImpl<T extends Model> implements LoaderManager.LoaderCallbacks {
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Loader data that is not a TaskResponse throws ClassCastException here.
        handleResponse(loader, (TaskResponse) data);
    }

    public abstract void onModelLoaded(Loader<TaskResponse<T>> loader, Model model);

    public abstract void onError(Exception exception);

    public abstract void onHttpError(RetrofitError error);

    public abstract void onSuccess(Loader<TaskResponse<T>> loader, T model);

    public abstract void onNetworkError(RetrofitError error);

    public abstract void hideProgress();

    /**
     * Retrofit errors of kind HTTP go to onHttpError and every other kind goes to onNetworkError;
     * a BadRequestException is handed to onModelLoaded with the model it carries; anything else
     * goes to onError.
     */
    public void handleError(Loader<TaskResponse<T>> loader, Exception exception) {
        if (exception instanceof RetrofitError) {
            RetrofitError retrofitError = (RetrofitError) exception;
            switch (retrofitError.getKind()) {
                case HTTP:
                    onHttpError(retrofitError);
                    break;
                default:
                    onNetworkError(retrofitError);
                    break;
            }
        } else if (exception instanceof BadRequestException) {
            onModelLoaded(loader, ((BadRequestException) exception).getBadRequest());
        } else {
            onError(exception);
        }
    }

    /**
     * hideProgress runs before either branch, so the indicator is cleared on success and on
     * failure alike. When error is null, data is passed to onSuccess as-is, including when it is
     * null.
     */
    public void handleResponse(Loader<TaskResponse<T>> loader, TaskResponse<T> response) {
        hideProgress();
        if (response.error != null) {
            handleError(loader, response.error);
        } else {
            onSuccess(loader, response.data);
        }
    }
}
