/*
 * Extends the shared ad details fragment in three ways. It starts a seller-contact lookup when
 * chat, SMS or call is tapped. It keeps the contact presenter's loading and error callbacks from
 * reaching the base UI. It re-enables the chat button when a Mixpanel tweak is on. The order of
 * setup is: newInstance stores the ad id and the listener, initComponent injects the fields,
 * initPresenter attaches the contact presenter, and onCreateView wires the three buttons to this
 * fragment's onClick.
 */
package sea.olxsulley.addetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.mpmetrics.Tweak;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.modules.details.data.model.response.AdModel;
import olx.modules.details.dependency.modules.AdDetailsCacheModule;
import olx.modules.details.dependency.modules.AdDetailsModule;
import olx.modules.details.presentation.view.AdDetailsFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

import sea.olxsulley.R;
import sea.olxsulley.contact.data.model.request.ContactRequestModel;
import sea.olxsulley.contact.data.model.response.ContactModel;
import sea.olxsulley.contact.presentation.presenter.ContactPresenter;
import sea.olxsulley.contact.presentation.presenter.ContactPresenterImpl;
import sea.olxsulley.contact.presentation.view.ContactView;
import sea.olxsulley.dependency.components.addetails.OlxIdAdDetailsComponent;

public class OlxIdAdDetailFragment extends AdDetailsFragment implements ContactView {

    @Inject
    @Named
    protected ContactPresenter contactPresenter;

    @Inject
    protected ContactRequestModel contactRequest;

    @Inject @Named
    protected Preference<Boolean> disableChatPreference;

    /**
     * A Mixpanel boolean tweak, false by default and static, so every instance of this fragment
     * reads the same value.
     */
    private static Tweak<Boolean> chatTweak = MixpanelAPI.booleanTweak("Don't disable chat", false);

    /**
     * The ad id goes in the arguments bundle under "arg_ad_id". The listener is set on the
     * instance and is not part of the arguments.
     */
    public static OlxIdAdDetailFragment newInstance(String adId, Listener listener) {
        OlxIdAdDetailFragment fragment = new OlxIdAdDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putString("arg_ad_id", adId);
        fragment.setArguments(bundle);

        fragment.setListener(listener);

        return fragment;
    }

    private Button chatButton2;
    private Button smsButton2;
    private Button callButton2;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // All three buttons send clicks to this fragment's onClick, which then hands every click
        // on to the parent.
        chatButton2 = (Button) rootView.findViewById(R.id.chat);
        chatButton2.setOnClickListener(this);

        smsButton2 = (Button) rootView.findViewById(R.id.sms);
        smsButton2.setOnClickListener(this);

        callButton2 = (Button) rootView.findViewById(R.id.call);
        callButton2.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // The contact lookup starts before super.onClick runs the parent's handling. Without an ad
        // model no lookup starts. The same request model is reused, with its adId overwritten on
        // each tap.
        if (view == chatButton2 || view == smsButton2 || view == callButton2) {
            AdModel adModel = getAdModel();

            if (adModel != null) {
                contactRequest.adId = adModel.id;
                contactPresenter.loadContact(contactRequest);
            }
        }

        super.onClick(view);
    }

    @Override
    protected void initPresenter() {
        // The contact presenter is attached after the parent has set up its own presenters.
        super.initPresenter();
        contactPresenter.attachView(this);
        contactPresenter.initLoader(getLoaderManager());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // onViewStateRestored also runs on first creation, with a null bundle, so the contact
        // presenter is asked to load on every view creation or restore.
        contactPresenter.loadData();
    }

    @Override
    protected void initComponent() {
        ((ComponentContainer) getActivity().getApplication()).getComponent(OlxIdAdDetailsComponent.class).createOlxIdAdDetailsFragmentComponent(
                new ActivityModule(getActivity()),
                new AdDetailsModule(getContext()),
                new AdDetailsCacheModule()
        ).inject(this);
    }

    public void setWindowFocus(boolean hasFocus) {
    }

    @Override
    public void showContact(ContactModel contactModel) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        // Callbacks from ContactPresenterImpl are dropped, so contact lookups show no spinner or
        // error. The check is on the implementation class, so another ContactPresenter
        // implementation would still reach the parent.
        if (!(presenter instanceof ContactPresenterImpl)) {
            super.showLoading(presenter);
        }
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        if (!(presenter instanceof ContactPresenterImpl)) {
            super.hideLoading(presenter);
        }
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {
        if (!(presenter instanceof ContactPresenterImpl)) {
            super.showHttpError(presenter, error);
        }
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {
        if (!(presenter instanceof ContactPresenterImpl)) {
            super.showNetworkError(presenter, error);
        }
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception error) {
        if (!(presenter instanceof ContactPresenterImpl)) {
            super.showError(presenter, error);
        }
    }

    @Override
    public void showAdDetails(AdModel adModel) {
        // The parent runs first, so the code below overrides whatever enabled state the parent
        // gave the chat button. With the tweak off, or with no ad model, the parent's state
        // stands.
        super.showAdDetails(adModel);
        //A/B test: don't disable chat
        if (chatTweak.get()) {
            if (adModel == null) return;

            View v = getView();
            if (v != null) {
                final Button chat = (Button) v.findViewById(R.id.chat);
                if (chat != null) {
                    chat.setEnabled(true);
                }
            }
        }
    }
}
