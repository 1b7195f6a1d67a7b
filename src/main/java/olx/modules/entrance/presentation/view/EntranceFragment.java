/*
 * Screen fragment that fetches the entrance contents and keeps the result in entranceData.
 * BaseFragment's injectDependencies fills the presenter and request model from the application's
 * entrance component. setupPresenters then wires the presenter and starts the load, and a success
 * arrives in showEntrance. The loading and error callbacks do nothing, so a failed load only
 * leaves entranceData as it was.
 */
package olx.modules.entrance.presentation.view;

import javax.inject.Inject;

import olx.modules.entrance.data.model.request.EntranceRequestModel;
import olx.modules.entrance.data.model.response.EntranceData;
import olx.modules.entrance.dependency.HasEntranceComponent;
import olx.modules.entrance.dependency.modules.EntranceFragmentModule;
import olx.modules.entrance.presentation.presenter.EntrancePresenter;
import olx.presentation.BaseActivity;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.LoadDataView;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

/**
 * Loads the entrance contents (the intro pages that the server names) once its activity is
 * created, from an application that implements HasEntranceComponent, and keeps them.
 */
public class EntranceFragment extends BaseFragment implements LoadDataView {

    @Inject protected EntrancePresenter presenter;
    @Inject protected EntranceRequestModel requestModel;
    /**
     * Null until the first successful load; it is replaced by each later success.
     */
    protected EntranceData entranceData;

    @Override
    protected void injectDependencies() {
        ((HasEntranceComponent) getActivity().getApplication()).getEntranceComponent()
                .createFragmentComponent(new ActivityModule(getActivity()),
                        new EntranceFragmentModule((BaseActivity) getActivity()))
                .injectEntranceFragment(this);
    }

    @Override
    protected void setupPresenters() {
        // This order matters: loadEntrance uses both the view and the loader manager, so both must
        // be set before it runs.
        presenter.attachView(this);
        presenter.initLoader(getLoaderManager());
        presenter.loadEntrance(requestModel);
    }

    /**
     * Only stores the data; nothing is drawn from it here.
     */
    public void showEntrance(EntranceData entranceData) {
        this.entranceData = entranceData;
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception exception) {
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError httpError) {
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError networkError) {
    }
}
