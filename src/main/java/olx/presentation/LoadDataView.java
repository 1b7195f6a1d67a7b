/*
 * View contract for screens that load data. Each callback receives the presenter involved, so a
 * view served by several presenters can tell them apart. The two RetrofitError callbacks mirror
 * the HTTP and network split in BasePresenterImpl.
 */
package olx.presentation;

import retrofit.RetrofitError;

public interface LoadDataView extends View {
    void showLoading(BasePresenterImpl basePresenter);

    void showError(BasePresenterImpl basePresenter, Exception exception);

    void showHttpError(BasePresenterImpl basePresenter, RetrofitError httpError);

    void hideLoading(BasePresenterImpl basePresenter);

    void showNetworkError(BasePresenterImpl basePresenter, RetrofitError networkError);
}
