/*
 * Shows the reasons for reporting an ad and sends the report. Once the view state is restored, the
 * reasons presenter loads the options, which come back through showReasons as radio buttons tagged
 * with each reason key; the chosen key survives recreation through the saved state. Tapping send
 * copies the checked key, the ad id and the typed description into the shared injected request and
 * hands it to the send presenter, whose results come back as loading callbacks, validation errors,
 * a confirmation dialog or a retry snackbar. The outer Listener hears of a sent report only after
 * the user confirms the dialog.
 */
package olx.modules.reportad.presentation.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dd.processbutton.iml.ActionProcessButton;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.reportad.R;
import olx.modules.reportad.data.models.request.ReportRequestModel;
import olx.modules.reportad.data.models.response.GetReasonsModel;
import olx.modules.reportad.data.models.response.SendReportModel;
import olx.modules.reportad.dependency.components.ReportAdComponent;
import olx.modules.reportad.dependency.components.ReportAdFragmentComponent;
import olx.modules.reportad.dependency.modules.ReportAdCacheModule;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2GetReasonsModule;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2SendReportModule;
import olx.modules.reportad.presentation.presenter.GetReasonsPresenter;
import olx.modules.reportad.presentation.presenter.SendReportPresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

/**
 * Acts as its own text watcher, click listener and radio-group listener, and as the view for both
 * presenters, so each callback below is told apart by which presenter or widget calls it.
 */
public class ReportAdFragment
        extends BaseFragment
        implements TextWatcher, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener,
        GetReasonsView<GetReasonsModel>,
        SendReportView {

    /**
     * The ad id goes into the arguments bundle so it is restored with the fragment after
     * recreation; onCreate reads it back.
     */
    public static ReportAdFragment newInstance(int adId) {
        ReportAdFragment fragment = new ReportAdFragment();
        Bundle args = new Bundle();
        args.putInt("adId", adId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Implemented by the host to learn of a successful report once the user presses OK in the
     * confirmation dialog.
     */
    public interface Listener {
        void onReportSent(SendReportModel model);
    }

    private ReportAdFragmentComponent component;
    private LinearLayout loadingContainer;
    private RadioGroup reasonGroup;
    private TextInputLayout reasonLayout;
    private TextView errorMessage;
    private ActionProcessButton sendButton;
    private int adId;
    private Listener listener;

    /**
     * Key (radio button tag) of the chosen reason; it starts empty so no button matches until the
     * user picks one or a saved key is restored.
     */
    private String selectedReasonId = "";

    /**
     * One request object serves both presenters: the reasons load and the report send both receive
     * this same instance, and sendReport fills it in place.
     */
    @Inject
    protected ReportRequestModel request;

    @Inject
    @Named
    protected GetReasonsPresenter getReasonsPresenter;

    @Inject
    @Named
    protected SendReportPresenter sendReportPresenter;

    /**
     * The listener is not saved in state and is cleared in onDestroy, so a recreated fragment has
     * none until this is called again.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments adId stays 0.
        if (bundle != null) {
            adId = bundle.getInt("adId");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_report_ad, container, false);
        loadingContainer = (LinearLayout) fragment.findViewById(R.id.reportAdsLoadingContainer);
        reasonGroup = (RadioGroup) fragment.findViewById(R.id.rgReport);
        reasonGroup.setOnCheckedChangeListener(this);
        reasonLayout = (TextInputLayout) fragment.findViewById(R.id.reasonLayout);
        // Watches the description field so its error is refreshed on every edit.
        reasonLayout.getEditText().addTextChangedListener(this);
        sendButton = (ActionProcessButton) fragment.findViewById(R.id.btnSendReport);
        sendButton.setOnClickListener(this);
        errorMessage = (TextView) fragment.findViewById(R.id.tvReasonErrorMessage);
        return fragment;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Both presenters get loadData before the reasons request below is issued; that request is
        // made on every view-state restore, the first creation included.
        getReasonsPresenter.loadData();
        sendReportPresenter.loadData();
        // The saved key is restored before the reasons load so showReasons can re-check the
        // matching button.
        if (savedInstanceState != null) {
            selectedReasonId = savedInstanceState.getString("selectionId");
        }
        getReasonsPresenter.load(request);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("selectionId", selectedReasonId);
    }

    @Override
    public void onDestroy() {
        // With listener cleared, a dialog confirmed after this point skips the callback, because
        // the callback checks for null.
        component = null;
        listener = null;
        super.onDestroy();
    }

    @Override
    protected void initPresenters() {
        // Each presenter is attached to this fragment and given the loader manager; the presenters
        // are injected, so initComponent has to have run before this.
        getReasonsPresenter.attachView(this);
        getReasonsPresenter.initLoader(getLoaderManager());
        sendReportPresenter.attachView(this);
        sendReportPresenter.initLoader(getLoaderManager());
    }

    @Override
    protected void initComponent() {
        // The application must implement ComponentContainer; the fragment component is built from
        // ReportAdComponent with the activity and the three modules made by the overridable
        // factory methods below.
        component = ((ComponentContainer) getActivity().getApplication()).getComponent(ReportAdComponent.class)
                .createFragmentComponent(
                        new ActivityModule(getActivity()),
                        createGetReasonsModule(),
                        createSendReportModule(),
                        createCacheModule()
                );
        // Fills request and both presenters, which stay null until this runs.
        component.inject(this);
    }

    /**
     * Overridable so a subclass can swap in other modules for reasons, sending or caching.
     */
    protected OpenApi2GetReasonsModule createGetReasonsModule() {
        return new OpenApi2GetReasonsModule();
    }

    protected OpenApi2SendReportModule createSendReportModule() {
        return new OpenApi2SendReportModule();
    }

    protected ReportAdCacheModule createCacheModule() {
        return new ReportAdCacheModule();
    }

    /**
     * One view serves both presenters, so the sender's type picks the indicator: the send button's
     * progress for sending, the full loading container for anything else.
     */
    @Override
    public void showLoading(BasePresenterImpl sender) {
        if (sender instanceof SendReportPresenter) {
            // Progress 1 starts the button's progress display; hideLoading sets 0 to reset it.
            sendButton.setProgress(1);
        } else {
            loadingContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading(BasePresenterImpl sender) {
        if (sender instanceof SendReportPresenter) {
            sendButton.setProgress(0);
        } else {
            loadingContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tag holds the reason key set in showReasons; choosing a reason also hides the error
        // shown by showReasonError.
        RadioButton reason = (RadioButton) group.findViewById(checkedId);
        selectedReasonId = reason.getTag().toString();
        errorMessage.setVisibility(View.GONE);
    }

    /**
     * HTTP, network and general errors all show the reasons-load snackbar whatever the sender, and
     * its retry action reloads the reasons.
     */
    @Override
    public void showHttpError(BasePresenterImpl sender, RetrofitError error) {
        showReasonsLoadError();
    }

    @Override
    public void showNetworkError(BasePresenterImpl sender, RetrofitError error) {
        showReasonsLoadError();
    }

    @Override
    public void showError(BasePresenterImpl sender, Exception error) {
        showReasonsLoadError();
    }

    @Override
    public void showReasons(List<GetReasonsModel> reasons) {
        // The group is rebuilt from scratch on each load, so repeated loads or retries do not add
        // duplicate buttons.
        reasonGroup.removeAllViews();
        for (GetReasonsModel model : reasons) {
            RadioButton reason = (RadioButton)
                    getActivity().getLayoutInflater().inflate(R.layout.view_radio, null);
            reason.setTag(model.key);
            reason.setText(model.value);
            reasonGroup.addView(reason);
            // Checking happens after addView, so the group registers it and calls
            // onCheckedChanged, which stores the same key and hides the reason error; with a
            // restored key, only the button with that key ends up checked.
            if (selectedReasonId.equals(model.key)) {
                reason.setChecked(true);
            }
        }
    }

    @Override
    public void showReasonsError() {
        showReasonsLoadError();
    }

    /**
     * The listener is notified only when the user presses OK, and only if one is still set.
     */
    @Override
    public void showReportSent(final SendReportModel model) {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.information))
                .content(getString(R.string.thank_you_for_reporting_this_ad))
                .positiveText(getString(R.string.ok))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (listener != null) {
                            listener.onReportSent(model);
                        }
                    }
                }).show();
    }

    /**
     * The snackbar stays until it is dismissed or used; retry calls sendReport, which reads the
     * form as it is now rather than resending the earlier values.
     */
    @Override
    public void showSendError() {
        Snackbar.make(getActivity().findViewById(android.R.id.content),
                R.string.send_report_failed, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.try_again, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendReport();
                    }
                }).show();
    }

    /**
     * Only the send button registers this fragment as its click listener, so any click here means
     * send.
     */
    @Override
    public void onClick(View v) {
        sendReport();
    }

    @Override
    public void showReasonError() {
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Empty text shows the required-description error; any other text clears the error, including
     * one set by showShortReasonError.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            showEmptyReasonError();
        } else {
            reasonLayout.setError(null);
        }
    }

    @Override
    public void showEmptyReasonError() {
        reasonLayout.setError(getString(R.string.please_enter_description));
    }

    @Override
    public void showShortReasonError() {
        reasonLayout.setError(getString(R.string.description_min_length));
    }

    /**
     * Shared by all load-failure callbacks; retry reissues the reasons load with the shared
     * request.
     */
    protected void showReasonsLoadError() {
        Snackbar.make(getActivity().findViewById(android.R.id.content),
                R.string.get_reason_failed, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.try_again, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getReasonsPresenter.load(request);
                    }
                }).show();
    }

    /**
     * Copies the current form state into the shared request and hands it to the send presenter;
     * results come back through this fragment's view callbacks.
     */
    protected void sendReport() {
        int reasonId = reasonGroup.getCheckedRadioButtonId();
        // -1 means no button is checked; request.type then keeps whatever value it already had,
        // such as a key from an earlier send.
        if (reasonId != -1) {
            RadioButton reason = (RadioButton) getView().findViewById(reasonId);
            request.type = reason.getTag().toString();
        }
        // adId and body are overwritten on every send, and body may be an empty string.
        request.adId = adId;
        request.body = reasonLayout.getEditText().getText().toString();
        sendReportPresenter.load(request);
    }
}
