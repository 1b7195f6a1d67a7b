/*
 * Shows one checkbox that marks a single ad as a favorite or not; the ad is identified by the id
 * stored in the fragment arguments. Checking the box sends an add request through one presenter,
 * and unchecking sends a remove request through the other. Each presenter reports back through the
 * AddFavoriteView or RemoveFavoriteView callbacks, which only write to the log. The presenters and
 * both request models are injected from the FavoriteComponent, so injectDependencies has to run
 * before attachPresenters or setFavorite touches them.
 */
package olx.modules.favorites.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.responses.Model;
import olx.modules.favorites.R;
import olx.modules.favorites.data.model.request.AddFavoriteRequestModel;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;
import olx.modules.favorites.dependency.component.FavoriteComponent;
import olx.modules.favorites.dependency.modules.AddFavoriteModule;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule;
import olx.modules.favorites.presentation.presenter.AddFavoritePresenter;
import olx.modules.favorites.presentation.presenter.DeleteFavoritePresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

public class FavoriteViewFragment extends BaseFragment implements AddFavoriteView,
        RemoveFavoriteView {

    @Inject
    @Named
    protected AddFavoritePresenter addFavoritePresenter;

    @Inject
    @Named
    protected DeleteFavoritePresenter deleteFavoritePresenter;

    /**
     * One injected instance is reused for every add call, and setFavorite overwrites only its adId
     * before each request; the remove model below is handled the same way.
     */
    @Inject
    protected AddFavoriteRequestModel addFavoriteRequestModel;

    @Inject
    protected RemoveFavoriteRequestModel removeFavoriteRequestModel;

    protected View rootView;
    private CheckBox checkBox;

    /**
     * The ad id is stored under arg_ad_id and read back by setFavorite on every toggle, so the
     * fragment must be created through this method for that key to be present.
     */
    public static FavoriteViewFragment newInstance(int adId) {
        FavoriteViewFragment fragment = new FavoriteViewFragment();
        Bundle args = new Bundle();
        args.putInt("arg_ad_id", adId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void attachPresenters() {
        // Both presenters take this fragment as their view and start their loaders on the same
        // LoaderManager; the injected fields must already be set or these calls dereference null.
        addFavoritePresenter.attachView(this);
        addFavoritePresenter.initLoader(this.getLoaderManager());
        deleteFavoritePresenter.attachView(this);
        deleteFavoritePresenter.initLoader(this.getLoaderManager());
    }

    @Override
    protected void injectDependencies() {
        ((ComponentContainer) getActivity().getApplication()).getComponent(FavoriteComponent.class)
                .addRemoveFavoriteComponent(
                        new ActivityModule(getActivity()),
                        new AddFavoriteModule(getContext()),
                        new RemoveFavoriteModule(getContext())
                )
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favorite_add_remove, container, false);
        checkBox = (CheckBox) rootView.findViewById(R.id.checkbox);

        // The listener fires on every change of checked state, including changes made by
        // setChecked in code, and each change sends a request.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setFavorite(isChecked);
            }
        });
        return rootView;
    }

    public void setFavorite(boolean favorite) {

        if (favorite) {
            // Example: a fragment made with newInstance(42) sets adId to 42 before the add call,
            // and the remove branch sets the same id on its own model.
            addFavoriteRequestModel.adId = getArguments().getInt("arg_ad_id");
            addFavoritePresenter.addFavorite(addFavoriteRequestModel);
        } else {
            removeFavoriteRequestModel.adId = getArguments().getInt("arg_ad_id");
            deleteFavoritePresenter.deleteFavorite(removeFavoriteRequestModel);
        }
    }

    @Override
    public void showFavoriteAdded(Model model) {
        Log.d("Favorite", "Success add favorite");
    }

    @Override
    public void showAddFavoriteError(String errorMessage) {
        Log.e("Favorite", "Failed add favorite " + errorMessage);
    }

    @Override
    public void showRemoveSuccess(Model model) {
        Log.d("Favorite", "Success remove favorite");
    }

    @Override
    public void showRemoveError(String errorMessage) {
        Log.e("Favorite", "Failed remove favorite " + errorMessage);
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {

    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {

    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError retrofitError) {

    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError retrofitError) {

    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception e) {

    }
}
