/*
 * Shows the promotion choices for one ad and applies the one the user picks, reporting every
 * outcome to a PromoteAdListener. newInstance puts the ad area id and an auto-load flag in the
 * arguments, and onCreate reads them back. injectDependencies fills both presenters and both
 * request models from the PromoComponent, and initPresenters then binds the presenters to this
 * view. A listing load starts from onActivityCreated or onHiddenChanged, and the listing presenter
 * answers with showPromoChoices or onNoPromoFound; a picked item goes through applyPromo, and the
 * apply presenter answers with onPromoApplied or onPromoError. showLoading and hideLoading tell
 * the two presenters apart by type and drive a separate progress dialog for each.
 */
package olx.modules.promote.presentation.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.promote.R;
import olx.modules.promote.data.model.request.ApplyPromoRequestModel;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.data.model.response.ApplyPromoData;
import olx.modules.promote.data.model.response.ListingPromoData;
import olx.modules.promote.data.model.response.PromoData;
import olx.modules.promote.dependency.component.PromoComponent;
import olx.modules.promote.dependency.modules.ApplyPromoModule;
import olx.modules.promote.dependency.modules.ListingPromoModule;
import olx.modules.promote.presentation.presenter.ApplyPromoPresenter;
import olx.modules.promote.presentation.presenter.ListingPromoPresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

/**
 * The result callbacks call adListener without a null check, so setAdListener has to run before
 * any load starts. A fragment rebuilt by the system starts with adListener null, because the
 * listener is kept in no saved state or argument.
 */
public class ListingPromoFragment extends BaseFragment implements ApplyPromoView, ListingPromoView {

    /**
     * Loads the promo list; initPresenters sets its loader manager and view, so it must be
     * injected before that runs.
     */
    @Inject
    @Named
    protected ListingPromoPresenter         listingPresenter;

    @Inject
    @Named
    protected ApplyPromoPresenter           applyPresenter;

    /**
     * One model is reused for every listing load, and its promoCode is overwritten with the ad
     * area id before each loadData call.
     */
    @Inject
    protected ListingPromoRequestModel      listingRequestModel;

    /**
     * One model is reused for every apply; applyPromo writes it, and the result callbacks hand
     * this same object to the listener.
     */
    @Inject
    protected ApplyPromoRequestModel        applyRequestModel;

    private View                            rootView;
    /**
     * Read from the "adsId" argument, 0 if absent, and sent as the promoCode text of both
     * requests.
     */
    private int                             adAreaId;
    /**
     * Gates only the first load in onActivityCreated; onHiddenChanged loads whenever the fragment
     * is shown, whatever this flag holds.
     */
    private boolean                         autoLoadList;
    private PromoteAdListener               adListener;
    /**
     * Holds the listing progress dialog until showPromoChoices replaces it with the choice dialog,
     * so dismissWaitDialog and onConfigurationChanged act on whichever of the two was built last.
     */
    private MaterialDialog                  waitDialog;
    /**
     * Progress dialog for the apply request, built anew by each showApplyDialog call.
     */
    private MaterialDialog                  applyDialog;

    /**
     * Must be called before onActivityCreated for the auto load to run, since that load is skipped
     * while the listener is null.
     */
    public void setAdListener(PromoteAdListener adListener)
    {
        this.adListener = adListener;
    }

    /**
     * The arguments survive the fragment being rebuilt, unlike the listener. For example,
     * newInstance(7, true) stores 7 under "adsId" and true under "autoloadlist".
     */
    public static ListingPromoFragment newInstance(int adAreaId, boolean autoLoadList)
    {
        ListingPromoFragment fragment = new ListingPromoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("adsId", adAreaId);
        bundle.putBoolean("autoloadlist", autoLoadList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenters() {
        // Both presenters share this fragment's loader manager and report back to this one view.
        listingPresenter.setLoaderManager(getLoaderManager());
        listingPresenter.setView(this);

        applyPresenter.setLoaderManager(getLoaderManager());
        applyPresenter.setView(this);
    }

    @Override
    protected void injectDependencies() {
        // The PromoComponent must be registered in the application; otherwise injection is skipped
        // and every injected field stays null.
        PromoComponent component = ((ComponentContainer)getActivity().getApplication()).getComponent(PromoComponent.class);
        if (component != null)
            component.listingPromoComponent(new ActivityModule(getActivity()), new ListingPromoModule(getActivity()),
                    new ApplyPromoModule(getActivity())).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // A fragment built without newInstance has no arguments, so it keeps adAreaId 0 and
        // autoLoadList false.
        if(bundle != null){
            adAreaId = bundle.getInt("adsId");
            autoLoadList = bundle.getBoolean("autoloadlist", false);
        }

        super.onCreate(savedInstanceState);
        setRetainInstance(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        rootView = inflater.inflate(R.layout.fragment_promo_listing, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // All three conditions must hold: auto load was requested, there is a listener to report
        // to, and the fragment is visible. A fragment added hidden loads later, when
        // onHiddenChanged reports it shown.
        if (autoLoadList && adListener != null && !this.isHidden()) {
            // For example, an ad area id of 293500296 is sent as the text "293500296".
            listingRequestModel.promoCode = String.valueOf(adAreaId);
            listingPresenter.loadData(listingRequestModel);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs each time the fragment turns visible, so hiding it and showing it again fetches the
        // list again.
        if (!hidden && adListener != null) {
            listingRequestModel.promoCode = String.valueOf(adAreaId);
            listingPresenter.loadData(listingRequestModel);
        }
    }

    //region ListingPromoView
    @Override
    public void showLoading(BasePresenterImpl basePresenter) {
        // The apply presenter is tested first and any other presenter type is ignored, so each
        // presenter drives only its own dialog.
        if (basePresenter instanceof ApplyPromoPresenter)
            showApplyDialog();
        else if (basePresenter instanceof ListingPromoPresenter)
            showWaitDialog();
    }

    @Override
    public void hideLoading(BasePresenterImpl basePresenter) {
        if (basePresenter instanceof ApplyPromoPresenter)
            dismissApplyDialog();
        else if (basePresenter instanceof ListingPromoPresenter)
            dismissWaitDialog();
    }

    /**
     * The three error callbacks and onListingFailed do nothing, so on these failures the listener
     * hears nothing from this fragment.
     */
    @Override
    public void showNetworkError(BasePresenterImpl basePresenter, RetrofitError error) {
        //do nothing
    }

    @Override
    public void showError(BasePresenterImpl basePresenter, Exception error) {
        //do nothing
    }

    @Override
    public void showHttpError(BasePresenterImpl basePresenter, RetrofitError error) {
        //do nothing
    }

    @Override
    public void onListingFailed(String message) {
        //do nothing
    }

    private void showWaitDialog()
    {
        // An indeterminate spinner that the user cannot cancel with back or an outside tap.
        waitDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.please_wait)
                .content(R.string.get_promo_data)
                .progress(true, 0)
                .cancelable(false)
                .build();

        waitDialog.show();
    }

    @Override
    public void showPromoChoices(final ListingPromoData data, ArrayList<String> promoLabels,
                                 int selectedIndex) {

        // Reuses waitDialog and drops the reference to the progress dialog. autoDismiss(false)
        // keeps the buttons from closing the dialog themselves, which is why both callbacks call
        // dismiss. selectedIndex preselects one label.
        waitDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.choose_promo_duration)
                .titleColorRes(R.color.olxPurple)
                .items(promoLabels)
                .widgetColor(getActivity().getResources().getColor(R.color.olx_orange))
                .positiveText(R.string.buy_promo)
                .positiveColorRes(R.color.white)
                .btnSelector(R.drawable.btn_orange, DialogAction.POSITIVE)
                .negativeText(R.string.cancel_buy_promo)
                .negativeColorRes(R.color.olxTextGray)
                .btnSelector(R.drawable.btn_transparant_grayaccent, DialogAction.NEGATIVE)
                .contentColorRes(R.color.olxGreen)
                .itemsCallbackSingleChoice(selectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // which indexes data.promos, so promoLabels must list the promos in the
                        // same order. For example, picking the second label gives which = 1 and
                        // applies data.promos.get(1).
                        applyPromo(data.promos.get(which));
                        dialog.dismiss();
                        return true;
                    }

                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        // Tells the listener first, then closes the dialog through the field,
                        // which at this point holds this choice dialog.
                        cancelPromo();
                        waitDialog.dismiss();
                    }

                })
                .autoDismiss(false)
                .cancelable(false)
                .build();

        waitDialog.show();
    }

    @Override
    public void onNoPromoFound() {
        adListener.onNoPromoFound();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // waitDialog is shown again only if it was showing before.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog.show();
        }

        super.onConfigurationChanged(newConfig);
    }
    //endregion

    //region ApplyPromoView
    public void applyPromo(PromoData promoData)
    {
        // Writes into the single injected request model. onPromoApplied and onPromoError pass this
        // same model on, so it holds the last promo sent.
        // The mapper keeps the promotion's code in promoDescription, its title in startDate and its
        // type in endDate; the request sends promoCode as the ad and promoName as the code.
        applyRequestModel.promoCode = String.valueOf(adAreaId);
        applyRequestModel.promoName = promoData.promoDescription;
        applyRequestModel.discount = promoData.price;
        // startDate and endDate reach the presenter as separate arguments rather than through the
        // request model.
        applyPresenter.applyPromo(applyRequestModel, promoData.startDate, promoData.endDate);
    }

    private void showApplyDialog()
    {
        // The same non-cancellable spinner as the wait dialog, kept in its own field so the
        // listing wait and the apply wait can be closed independently.
        applyDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.please_wait)
                .content(R.string.applying_promo)
                .progress(true, 0)
                .cancelable(false)
                .build();

        applyDialog.show();
    }

    public void cancelPromo()
    {
        // Called from the negative button of the choice dialog.
        adListener.onPromoCancelled();
    }


    @Override
    public void onPromoApplied( ApplyPromoData applyPromoData) {
        // The shared model still holds the promoCode, promoName and discount written by the last
        // applyPromo call; the promo name and enabled flag passed alongside it come from the
        // response.
        adListener.onPromoApplied(applyRequestModel, applyPromoData.getPromoName(), applyPromoData.enabled);
    }

    @Override
    public void onPromoError(String message) {
        // Only this exact, case-sensitive text counts as low credit; any other message, null
        // included, goes to onPromoFailed.
        if ("User credit is not enough".equals(message))
            adListener.onCreditInsufficient(applyRequestModel, message);
        else
             adListener.onPromoFailed(applyRequestModel, message);
    }
    //endregion

    private void dismissWaitDialog()
    {
        // Needs a prior showWaitDialog or showPromoChoices, since waitDialog is dereferenced
        // without a null check; the isShowing test makes a repeated call do nothing.
        if (waitDialog.isShowing())
            waitDialog.dismiss();
    }

    private void dismissApplyDialog()
    {
        // The same rule holds for applyDialog, which only showApplyDialog sets.
        if (applyDialog.isShowing())
            applyDialog.dismiss();
    }

    /**
     * Implemented by the host to receive every outcome; each apply callback gets the shared apply
     * request model.
     */
    public interface PromoteAdListener {
        /**
         * Sent after a successful apply, with the promo name and enabled flag from the response.
         */
        void onPromoApplied(ApplyPromoRequestModel requestModel, String promoName, boolean enabled);
        void onPromoFailed(ApplyPromoRequestModel requestModel, String message);
        void onCreditInsufficient(ApplyPromoRequestModel requestModel, String message);
        /**
         * Sent when the listing presenter finds no promo for the ad.
         */
        void onNoPromoFound();
        /**
         * Sent when the user presses the negative button of the choice dialog.
         */
        void onPromoCancelled();
    }
}
