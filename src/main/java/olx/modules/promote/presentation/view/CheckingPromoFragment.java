/*
 * Headless fragment that runs the promotion check for its host. On creation it reads the ad id and
 * user from its arguments, then injects the presenter and request model from the application's
 * PromoComponent and wires the presenter to its loader manager and to itself. Once the activity
 * exists it starts the check. Results, and also every error, are relayed to the
 * PromoteCheckListener, which must be set before results come back.
 */
package olx.modules.promote.presentation.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.data.model.response.PromoData;
import olx.modules.promote.dependency.component.PromoComponent;
import olx.modules.promote.dependency.modules.CheckingPromoModule;
import olx.modules.promote.presentation.presenter.CheckingPromoPresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

/**
 * Headless fragment that checks whether the ad in its arguments ("adsId", for the user "userIds")
 * has a promotion running or being applied, and tells its PromoteCheckListener.
 */
public class CheckingPromoFragment extends BaseFragment implements CheckingPromoView {

    @Inject
    @Named
    protected CheckingPromoPresenter checkingPresenter;

    @Inject
    protected ListingPromoRequestModel listingRequestModel;

    /**
     * Dereferenced by every result and error callback, so it must be set before the check
     * finishes.
     */
    private PromoteCheckListener checkListener;
    private int adId;
    private String userIds;

    public void setCheckListener(PromoteCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments, adId stays 0 and userIds stays null, and the check still runs with
        // those values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            adId = bundle.getInt("adsId");
            userIds = bundle.getString("userIds");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectDependencies() {
        PromoComponent component = ((ComponentContainer) getActivity().getApplication()).getComponent(PromoComponent.class);
        // If the application has no PromoComponent, nothing is injected and the presenter field
        // stays null.
        if (component != null)
            component.checkingPromoComponent(new ActivityModule(getActivity()), new CheckingPromoModule(getActivity())).inject(this);
    }

    @Override
    protected void initPresenters() {
        checkingPresenter.setLoaderManager(getLoaderManager());
        checkingPresenter.setView(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The check starts automatically here. Calling checkPromoStatus again later reruns it with
        // the same ad and user.
        checkPromoStatus();
    }

    public void checkPromoStatus() {
        // The ad id is sent as the request's promoCode, the same value the presenter uses to key
        // temporary records.
        listingRequestModel.promoCode = String.valueOf(adId);
        checkingPresenter.loadData(listingRequestModel, userIds);
    }

    @Override
    public void onPromoActive(PromoData promotion) {
        checkListener.onPromoActive(promotion);
    }

    @Override
    public void onPromoProgress(String promoLabel) {
        checkListener.onPromoProgress(promoLabel);
    }

    @Override
    public void onPromoStatusChecked() {
        checkListener.onPromoStatusChecked();
    }

    /**
     * No progress UI: the fragment has no view of its own.
     */
    @Override
    public void showLoading(BasePresenterImpl basePresenter) {
    }

    @Override
    public void hideLoading(BasePresenterImpl basePresenter) {
    }

    @Override
    public void showError(BasePresenterImpl basePresenter, Exception exception) {
        // Errors end the check as if nothing were found; the host only learns that checking
        // finished.
        checkListener.onPromoStatusChecked();
    }

    @Override
    public void showHttpError(BasePresenterImpl basePresenter, RetrofitError httpError) {
        checkListener.onPromoStatusChecked();
    }

    @Override
    public void showNetworkError(BasePresenterImpl basePresenter, RetrofitError networkError) {
        checkListener.onPromoStatusChecked();
    }

    /**
     * Host callbacks. onPromoStatusChecked comes last on every path.
     */
    public interface PromoteCheckListener {
        void onPromoStatusChecked();

        void onPromoProgress(String promoLabel);

        void onPromoActive(PromoData promotion);
    }
}
