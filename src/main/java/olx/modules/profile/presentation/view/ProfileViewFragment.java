/*
 * Profile screen fragment that receives the results of both viewing and editing a profile through
 * the ProfileView and ProfileEdit callbacks. injectDependencies builds its own
 * ViewProfileComponent from the application's profile component, separate from the one the host
 * activity builds, and fills the presenter and request model fields. attachPresenters then gives
 * the ViewProfilePresenter this fragment's loader manager and attaches the fragment as its view,
 * so presenter results arrive through those callbacks. The host must be a ProfileViewActivity and
 * the application must implement HasProfileComponent.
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

import olx.data.responses.Model;
import olx.modules.profile.R;
import olx.modules.profile.data.model.request.ViewProfileRequestModel;
import olx.modules.profile.data.model.response.ProfileData;
import olx.modules.profile.dependency.HasProfileComponent;
import olx.modules.profile.dependency.component.ViewProfileComponent;
import olx.modules.profile.dependency.modules.ViewProfileModule;
import olx.modules.profile.presentation.presenter.ViewProfilePresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

public class ProfileViewFragment extends BaseFragment implements ProfileEdit, ProfileView {
    /**
     * Host activity, taken by a cast in onCreate.
     */
    private ProfileViewActivity activity;
    /**
     * Set by injectDependencies and null before it runs.
     */
    ViewProfileComponent component;

    @Inject
    @Named
    ViewProfilePresenter presenter;
    @Inject
    ViewProfileRequestModel requestModel;

    protected View view;

    /**
     * Creates the fragment with no arguments bundle; ProfileViewActivity uses it as its initial
     * fragment.
     */
    public static ProfileViewFragment newInstance() {
        return new ProfileViewFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void attachPresenters() {
        // presenter is null until injectDependencies has run, so that must come first.
        presenter.setLoaderManager(getLoaderManager());
        presenter.attachView(this);
    }

    @Override
    protected void injectDependencies() {
        // Throws ClassCastException if the application lacks HasProfileComponent or the host is
        // not a ProfileViewActivity.
        component = ((HasProfileComponent) getActivity().getApplication()).getProfileComponent().viewProfileComponent(
                new ActivityModule(getActivity()),
                new ViewProfileModule((ProfileViewActivity) getActivity()));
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
        // Inflated without attaching to container; the framework attaches the returned view.
        view = inflater.inflate(R.layout.activity_view_profile, container, false);
        return view;
    }

    @Override
    public void onProfileLoaded(ProfileData data) {

    }

    @Override
    public void onProfileEditLoaded(ProfileData data) {

    }

    @Override
    public void onProfileEditDataLoaded(ProfileData data) {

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

    @Override
    public void onProfileEdited(Model data) {

    }

    @Override
    public void onProfileError(Model error) {

    }
}
