/*
 * Reasons screen for deactivating one ad, built as a ListView. A ReasonAdapter over the reasons
 * list draws one row per reason, and each row's ViewHolder stores the selection and any typed text
 * in the reason models themselves, not in the list's choice state. showReasons appends the
 * presenter's reasons to the adapter, and the deactivate button builds a request from the model
 * marked selected plus the ad id from the arguments. showDeactivatedAd notifies the listener and
 * posts a DeactivateEvent. The presenter's loading calls only show or hide the progress layout;
 * its deactivation-progress calls do nothing here.
 */
package olx.modules.deactivateads.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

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
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

public class DeactivateAdReasonsListFragment extends BaseFragment implements DeactivateAdView {

    private ListView reasonList;
    private Button deactivateButton;
    private Button cancelButton;
    private Listener listener;
    private boolean success;
    private int adId;
    /**
     * Backing list of the adapter. ArrayAdapter keeps the list it is given, so adapter.addAll adds
     * to this list, and clearSelection and getSelectedReason see exactly the reasons shown.
     */
    private List<DeactivateReasonModel> reasons = new ArrayList<>();
    private ReasonAdapter adapter;
    private View progressLayout;

    @Inject
    @Named
    protected DeactivateAdPresenter presenter;
    @Inject
    protected EventBus eventBus;
    DeactivateAdFragmentComponent component;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_deactivate_ad_reasons, container, false);
        reasonList = (ListView) root.findViewById(R.id.recycler_view_reason_list);
        reasonList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        reasonList.setDividerHeight(0);
        progressLayout = root.findViewById(R.id.progress_layout);
        adapter = new ReasonAdapter(getContext(), reasons);
        reasonList.setAdapter(adapter);
        cancelButton = (Button) root.findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        deactivateButton = (Button) root.findViewById(R.id.button_deactivate);
        deactivateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Clearing focus first fires the row field's focus-loss listener. That listener
                // copies the typed text into userReason before the text is read below.
                View focused = reasonList.findFocus();
                if (focused != null) {
                    focused.clearFocus();
                }
                DeactivateAdRequestModel deactivateAdRequestModel = new DeactivateAdRequestModel();
                DeactivateReasonModel selectedReason = getSelectedReason();
                // With no reason selected, the click sends nothing.
                if (selectedReason == null) {
                    return;
                }
                deactivateAdRequestModel.reasonId = selectedReason.id;
                if (selectedReason.withDescription == 1) {
                    deactivateAdRequestModel.reasonText = selectedReason.userReason;
                }
                deactivateAdRequestModel.adId = adId;
                presenter.deactivateAd(deactivateAdRequestModel);

            }
        });
        Bundle args = this.getArguments();
        if (args != null) {
            success = args.getBoolean("arg_success");
            adId = args.getInt("arg_ad_id");
        }
        return root;
    }

    /**
     * Unmarks every reason. A row click calls this before marking its own reason, so at most one
     * reason stays selected.
     */
    public void clearSelection() {
        for(DeactivateReasonModel model : reasons) {
            model.selected = false;
        }
    }

    @Override
    protected void initPresenter() {
        presenter.attachView(this);
        presenter.initLoader(getLoaderManager());
    }


    @Override
    protected void setupComponent() {
        final DeactivateAdComponent activityComponent = ((ComponentContainer) getActivity().getApplication())
                .getComponent(DeactivateAdComponent.class);
        // If the application holds no DeactivateAdComponent, component stays null.
        if(activityComponent != null) {
            component = activityComponent.createFragmentComponent(
                    new ActivityModule(getActivity()),
                    new DeactivateAdFragmentModule("v2"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; success, taken from the arguments, becomes the request's
        // withDescription.
        GetReasonsRequestModel request = new GetReasonsRequestModel();
        request.withDescription = success;
        presenter.loadReasons(request);
    }

    @Override
    public void showError(final BasePresenterImpl presenter, final RetrofitError exception) {
    }

    @Override
    public void showDeactivatedAd(final DeactivateAdModel ad) {
        if (listener != null) {
            listener.onDeactivated();
        }
        // The reason is read from the models after the listener has run. No event is posted if no
        // reason is selected.
        DeactivateReasonModel selectedReason = getSelectedReason();
        if (selectedReason != null) {
            eventBus.post(new DeactivateEvent(selectedReason.id, adId));
        }
    }

    @Override
    public void showReasons(final DeactivateReasonModelList reasonModelList) {
        // Appends to the backing reasons list and refreshes the list view.
        adapter.addAll(reasonModelList.reasons.getList());
    }

    @Override
    public void showError(final BasePresenterImpl presenter, final Exception exception) {

    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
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
    public void showHttpError(BasePresenterImpl presenter, RetrofitError exception) {

    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError exception) {

    }

    public interface Listener {
        void onDeactivated();

        void onCancel();
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns the first reason whose selected flag is set, or null if none is. Row clicks keep at
     * most one flag set.
     */
    public DeactivateReasonModel getSelectedReason() {
        for(DeactivateReasonModel model : reasons) {
            if(model.selected) {
                return model;
            }
        }
        return null;
    }

    @Override
    public void showReasonsLoading() {

    }

    @Override
    public void hideReasonsLoading() {

    }

    /**
     * Row holder kept as the row view's tag so recycled rows reuse it. Its click and focus
     * listeners act on whichever reason bind set most recently.
     */
    public class ViewHolder {
        public RadioButton radioButton;
        public TextView title;
        public EditText reasonEdit;
        private DeactivateReasonModel reason;

        public ViewHolder(View root) {
            root.setTag(this);
            radioButton = (RadioButton) root.findViewById(R.id.radiobutton_reason);
            // The row's radio button is its text view and shows the reason's name.
            title = radioButton;
            reasonEdit = (EditText) root.findViewById(R.id.edittext_reason);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves the selection to this row's reason and redraws every row, so only its
                    // radio button shows as checked. Rows that take a description then focus their
                    // text field.
                    clearSelection();
                    reason.selected = true;
                    adapter.notifyDataSetChanged();
                    if(reason.withDescription == 1) {
                        reasonEdit.requestFocusFromTouch();
                    }
                }
            });
            reasonEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Text reaches the reason only when the field loses focus, and only for
                    // reasons that take a description.
                    if(!hasFocus) {
                        if(reason.withDescription == 1) {
                            reason.userReason = reasonEdit.getText().toString();
                        }
                    }
                }
            });
        }

        /**
         * Redraws the row from the model, so a recycled row's checked state follows selected and
         * not an earlier click. The hint formats input_reason with the reason name in lower case.
         */
        public void bind(DeactivateReasonModel model) {
            this.reason = model;
            this.title.setText(model.nameId);
            if(model.withDescription == 1) {
                reasonEdit.setVisibility(View.VISIBLE);
                reasonEdit.setHint(getString(R.string.input_reason, model.nameId.toLowerCase()));
            } else {
                reasonEdit.setVisibility(View.GONE);
            }
            if(model.selected) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        }
    }

    /**
     * Adapter over the fragment's reasons list. Rows are inflated from view_deactivate_reasons and
     * drawn through ViewHolder.bind.
     */
    public class ReasonAdapter extends ArrayAdapter<DeactivateReasonModel> {
        public LayoutInflater inflater;

        public ReasonAdapter(Context context, List<DeactivateReasonModel> reasons) {
            super(context, 0, reasons);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row, or a recycled row whose tag is not a ViewHolder, gets a fresh holder, and
            // the holder tags the row itself. Otherwise the existing holder is bound to the new
            // position's reason.
            if(convertView == null) {
                convertView = inflater.inflate(R.layout.view_deactivate_reasons, parent, false);
                viewHolder = null;
            } else {
                Object tag = convertView.getTag();
                if(tag instanceof ViewHolder) {
                    viewHolder = (ViewHolder) tag;
                } else {
                    viewHolder = null;
                }
            }
            if(viewHolder == null) {
                viewHolder = new ViewHolder(convertView);
            }
            viewHolder.bind(getItem(position));
            return convertView;
        }
    }
}
