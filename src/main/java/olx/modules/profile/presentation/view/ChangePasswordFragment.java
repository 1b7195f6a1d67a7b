/*
 * Screen fragment for changing the password, wired to the update-password presenter through
 * dependency injection. injectDependencies builds an UpdatePasswordComponent from the
 * application's profile component and fills the presenter and request model fields.
 * attachPresenters then hands the presenter this fragment's loader manager and registers the
 * fragment as its UpdatePassword view, so presenter results come back through the interface
 * callbacks. The fragment assumes its host activity is a ProfileViewActivity and its application
 * implements HasProfileComponent.
 */
package olx.modules.profile.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.profile.R;
import olx.modules.profile.data.model.request.UpdatePasswordRequestModel;
import olx.modules.profile.data.model.response.UpdatePasswordResult;
import olx.modules.profile.dependency.HasProfileComponent;
import olx.modules.profile.dependency.component.UpdatePasswordComponent;
import olx.modules.profile.dependency.modules.UpdatePasswordModule;
import olx.modules.profile.presentation.presenter.UpdatePasswordPresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

public class ChangePasswordFragment extends BaseFragment implements UpdatePassword {
    /**
     * Host activity, taken by a cast in onCreate; any other host type throws ClassCastException
     * there.
     */
    private ProfileViewActivity activity;
    /**
     * Set by injectDependencies and null before it runs.
     */
    UpdatePasswordComponent component;

    @Inject
    @Named
    UpdatePasswordPresenter presenter;
    @Inject
    UpdatePasswordRequestModel requestModel;

    protected View view;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void attachPresenters() {
        // presenter is null until injectDependencies has run, so that must come first; the loader
        // manager is set before the view is attached.
        presenter.setLoaderManager(getLoaderManager());
        presenter.attachView(this);
    }

    @Override
    protected void injectDependencies() {
        // Both casts must hold: the application must implement HasProfileComponent and the
        // activity must be a ProfileViewActivity, otherwise a ClassCastException is thrown here.
        component = ((HasProfileComponent) getActivity().getApplication()).getProfileComponent().updatePasswordComponent(
                new ActivityModule(getActivity()),
                new UpdatePasswordModule((ProfileViewActivity) getActivity()));
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ProfileViewActivity) getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the returned view to the container to the fragment
        // framework.
        view = inflater.inflate(R.layout.activity_view_profile, container, false);
        return view;
    }

    @Override
    public void onPasswordUpdated(UpdatePasswordResult data) {

    }

    @Override
    public void onUpdatePasswordError(String message) {

    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {

    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {

    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {

    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {

    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception e) {

    }
}
