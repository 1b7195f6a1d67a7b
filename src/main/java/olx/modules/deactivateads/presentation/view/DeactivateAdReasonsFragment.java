/*
 * Reasons screen for deactivating one ad, built as a RadioGroup. When the presenter returns the
 * reasons, populateReasons adds a radio button per reason, tagged with its model, and puts an
 * EditText right after the button for reasons with withDescription == 1. onResume requests the
 * reasons, and the deactivate button builds a request from the checked reason and the ad id taken
 * from the arguments. showDeactivatedAd then notifies the listener and posts events on the
 * EventBus. initPresenter dereferences presenter, so it works only after setupComponent's inject
 * call has filled the injected fields.
 */
package olx.modules.deactivateads.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.deactivateads.data.model.request.DeactivateAdRequestModel;
import olx.modules.deactivateads.data.model.request.GetReasonsRequestModel;
import olx.modules.deactivateads.data.model.response.DeactivateAdModel;
import olx.modules.deactivateads.data.model.response.DeactivateReasonModel;
import olx.modules.deactivateads.data.model.response.DeactivateReasonModelList;
import olx.modules.deactivateads.dependency.components.DeactivateAdComponent;
import olx.modules.deactivateads.dependency.components.DeactivateAdFragmentComponent;
import olx.modules.deactivateads.dependency.modules.DeactivateAdFragmentModule;
import olx.modules.deactivateads.presentation.presenter.DeactivateAdPresenter;
import olx.modules.deactivateads.presentation.view.event.DeactivateEvent;
import olx.modules.myads.R;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

public class DeactivateAdReasonsFragment extends BaseFragment implements DeactivateAdView {

    private RadioGroup reasonGroup;
    private Button deactivateButton;
    private Button cancelButton;
    private Listener listener;
    /**
     * Read from arg_success; every reasons request sent from onResume carries it as
     * withDescription.
     */
    private boolean success;
    /**
     * Id of the ad to deactivate, from arg_ad_id; stays 0 if the fragment has no arguments.
     */
    private int adId;
    private List<DeactivateReasonModel> reasons = new ArrayList<>();
    private View progressLayout;


    /**
     * Written by the generated members injector when setupComponent calls component.inject.
     */
    @Inject
    @Named
    protected DeactivateAdPresenter presenter;
    @Inject
    protected EventBus eventBus;
    DeactivateAdFragmentComponent component;

    /**
     * Packs withDescription and adId into the arguments under the keys that onCreateView reads
     * back.
     */
    public static DeactivateAdReasonsFragment newInstance(Context context, boolean withDescription,
                                                          int adId) {
        DeactivateAdReasonsFragment fragment = new DeactivateAdReasonsFragment();
        Bundle args = new Bundle();
        args.putBoolean("arg_success", withDescription);
        args.putInt("arg_ad_id", adId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupComponent() {
        final DeactivateAdComponent activityComponent = ((ComponentContainer) getActivity().getApplication())
                .getComponent(DeactivateAdComponent.class);
        // If the application holds no DeactivateAdComponent, inject is never called, and presenter
        // and eventBus stay null.
        if(activityComponent != null) {
            component = activityComponent.createFragmentComponent(
                    new ActivityModule(getActivity()),
                    new DeactivateAdFragmentModule("v2"));
            component.inject(this);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_deactivate_ad_reasons, container, false);
        reasonGroup = (RadioGroup) root.findViewById(R.id.recycler_view_reason_list);
        progressLayout = root.findViewById(R.id.progress_layout);
        cancelButton = (Button) root.findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Without a listener, the cancel click does nothing.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        deactivateButton = (Button) root.findViewById(R.id.button_deactivate);
        deactivateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The deactivate button is enabled by the group's check-change listener, so a
                // reason is normally checked by now. reasonText is sent only for reasons with
                // withDescription == 1: the text of that reason's field, which follows its button.
                DeactivateAdRequestModel deactivateAdRequestModel = new DeactivateAdRequestModel();
                DeactivateReasonModel selectedReason = getCheckedReason();
                deactivateAdRequestModel.reasonId = selectedReason.id;
                if (selectedReason.withDescription == 1) {
                    View checked = reasonGroup.findViewById(reasonGroup.getCheckedRadioButtonId());
                    deactivateAdRequestModel.reasonText = ((EditText) reasonGroup.getChildAt(
                            reasonGroup.indexOfChild(checked) + 1)).getText().toString();
                }
                deactivateAdRequestModel.adId = adId;
                presenter.deactivateAd(deactivateAdRequestModel);

            }
        });
        // Without arguments, success stays false and adId stays 0.
        Bundle args = this.getArguments();
        if (args != null) {
            success = args.getBoolean("arg_success");
            adId = args.getInt("arg_ad_id");
        }
        return root;
    }

    @Override
    protected void initPresenter() {
        presenter.attachView(this);
        presenter.initLoader(getLoaderManager());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each resume requests the reasons again. The presenter skips the
        // request only while the reasons loader is running.
        GetReasonsRequestModel request = new GetReasonsRequestModel();
        request.withDescription = success;
        presenter.loadReasons(request);
    }

    @Override
    public void showError(final BasePresenterImpl presenter, final RetrofitError exception) {
    }

    @Override
    public void showDeactivatedAd(final DeactivateAdModel ad) {
        // The listener is told first. The events use the reason still checked in the group and are
        // posted only if a reason is checked.
        if (listener != null) {
            listener.onDeactivated();
        }
        DeactivateReasonModel selectedReason = getCheckedReason();
        if (selectedReason != null) {
            eventBus.post(new DeactivateEvent(selectedReason.id, adId));
            eventBus.post(new TrackEvent(getContext(), "my_ads", "deactivate", 2, selectedReason));
        }
    }

    @Override
    public void showReasons(final DeactivateReasonModelList reasonModelList) {
        populateReasons(reasonModelList);
    }

    /**
     * For each reason in list order, appends a radio button tagged with the reason. For
     * withDescription == 1 it also appends an EditText tagged with a ViewModel that links the two;
     * the deactivate click relies on this button-then-field order.
     */
    public void populateReasons(DeactivateReasonModelList reasonModelList) {
        // Re-enables cancel, which showLoading disabled while the reasons were loading.
        cancelButton.setEnabled(true);
        for (DeactivateReasonModel reason : reasonModelList.reasons.getList()) {
            // The group listener is set once per reason, each call replacing the previous one.
            // Checking any button enables deactivate, which showLoading left disabled.
            reasonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final RadioGroup radioGroup, final int selectedId) {
                    deactivateButton.setEnabled(true);
                }
            });
            RadioButton radioButton = (RadioButton) getActivity().getLayoutInflater()
                .inflate(R.layout.view_radio, null);
            radioButton.setTag(reason);
            radioButton.setText(reason.nameId);
            reasonGroup.addView(radioButton);

            if (reason.withDescription == 1) {
                EditText editText = (EditText) getActivity().getLayoutInflater().inflate(R.layout.view_edit_text, null);
                // The ViewModel tag links the field to its radio button and its reason; the focus
                // listener reads both back from the view's tag.
                ViewModel tag = new ViewModel();
                tag.reason = reason;
                tag.radioButton = radioButton;
                editText.setTag(tag);
                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(final View view, final boolean focused) {
                        // Focusing the field checks its radio button. Losing focus copies the
                        // typed text into the reason's userReason.
                        if (focused) {
                            final Object tag = view.getTag();
                            if (tag instanceof ViewModel) {
                                ViewModel model = (ViewModel) tag;
                                model.radioButton.setChecked(true);
                            }
                        } else {
                            final Object obj = view.getTag();
                            if (obj instanceof ViewModel) {
                                ViewModel model = (ViewModel) obj;
                                model.reason.userReason = ((EditText)view).getText().toString();
                            }
                        }
                    }
                });
                reasonGroup.addView(editText);
            }
        }
    }

    @Override
    public void showError(final BasePresenterImpl presenter, final Exception exception) {

    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        // Both buttons stay disabled until the reasons arrive. populateReasons then re-enables
        // cancel, and the first check re-enables deactivate.
        deactivateButton.setEnabled(false);
        cancelButton.setEnabled(false);
        if (progressLayout != null) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showReasonsLoading() {
        // Shown while a deactivation runs. hideReasonsLoading restores the label and both buttons
        // when the result arrives.
        deactivateButton.setText(getString(R.string.deactivate_progress));
        deactivateButton.setEnabled(false);
        cancelButton.setEnabled(false);
    }

    @Override
    public void hideReasonsLoading() {
        deactivateButton.setText(getString(R.string.deactivate));
        deactivateButton.setEnabled(true);
        cancelButton.setEnabled(true);
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError exception) {

    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError exception) {

    }

    /**
     * Implemented by the host: onDeactivated runs after a successful deactivation, and onCancel
     * runs when cancel is clicked.
     */
    public interface Listener {
        void onDeactivated();

        void onCancel();
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns the reason tagged on the checked radio button. Returns null when nothing is checked
     * (RadioGroup reports -1) or when the checked view's tag is not a reason model.
     */
    public DeactivateReasonModel getCheckedReason() {
        int checkedId = reasonGroup.getCheckedRadioButtonId();
        if (checkedId != -1) {
            RadioButton view = (RadioButton) reasonGroup.findViewById(checkedId);
            Object tag = view.getTag();
            if (tag instanceof DeactivateReasonModel) {
                return (DeactivateReasonModel) tag;
            }
        }
        return null;
    }

    /**
     * Tag for a reason's EditText, pairing it with the radio button to check on focus and the
     * reason that receives the typed text.
     */
    public class ViewModel {
        RadioButton radioButton;
        DeactivateReasonModel reason;
    }
}
