/*
 * Renders one parameter as a title, a selection button and a dialog list for picking one option.
 * Clicking the button opens a MaterialDialog around the injected adapter, filled with the
 * parameter's options and with this layout as listener. onOptionSelected stores the choice, closes
 * the dialog and shows the option's name on the button. bindValue restores a stored choice by
 * matching option keys; validate requires a choice for compulsory fields; saveValue writes the
 * option key and localized name into the shared key value list. setComponent must supply the
 * adapter before the dialog opens, and createView must run before binding.
 */
package olx.modules.category.presentation.view.paramview.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.category.R;
import olx.modules.category.data.models.request.ParamCodeTypeRequestModel;
import olx.modules.category.data.models.request.ParamKeyValueRequestModel;
import olx.modules.category.data.models.response.OptionModel;
import olx.modules.category.dependency.components.CategoryParamViewComponent;
import olx.modules.category.presentation.view.paramview.ParamAdapterListener;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.views.decoration.DividerItemDecoration;

/**
 * List layout class.
 *
 * This layout shows a list to the user to select a single option.
 */
public class ListLayout extends BaseLayout implements View.OnClickListener, ParamAdapterListener {

    private TextView selectionButton;
    private TextView titleView;
    private TextView errorView;
    private TextView optionalMessageView;

    /**
     * Kept so onOptionSelected can dismiss the dialog; it is null until showDialog runs.
     */
    MaterialDialog dialog;

    /**
     * Supplied through setComponent; showDialog and removeParamValue both call it.
     */
    @Inject
    @Named
    BaseRecyclerViewAdapter adapter;

    /**
     * The current choice. onOptionSelected or preselectOption set it and removeParamValue clears
     * it; validate treats null as no choice.
     */
    OptionModel selectedOption;

    public ListLayout(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        View view = li.inflate(R.layout.category_param_select, this);
        selectionButton = (TextView) view.findViewById(R.id.btnSelection);
        titleView = (TextView) view.findViewById(R.id.tvTitle);
        errorView = (TextView) view.findViewById(R.id.tvErrorMessage);
        // Placeholder shown until bindValue or a selection replaces it.
        selectionButton.setText(getContext().getString(R.string.please_choose));
        selectionButton.setOnClickListener(this);

        optionalMessageView = (TextView) view.findViewById(R.id.tvOptionalMessage);
        optionalMessageView.setVisibility(GONE);

        return view;
    }

    @Override
    public boolean saveValue() {

        if (null == parameterModel) {
            return false;
        }

        // When no option is chosen, nothing is written but true is still returned, and any value
        // already in the list is left as it is.
        if (null != selectedOption) {
            ParamKeyValueRequestModel model = new ParamKeyValueRequestModel();
            // The option key goes to model.key and the localized name to model.name.
            String selectedKey = selectedOption.key;
            String selectedName = selectedOption.getLocalizedName();

            // An option whose key is null is not stored.
            if (null != selectedKey) {
                ParamCodeTypeRequestModel key = new ParamCodeTypeRequestModel(parameterModel.code,
                        parameterModel.type, parameterModel.dataType);

                model.key = selectedKey;
                model.name = selectedName;
                keyValueListModel.params.put(key, model);
            }
        }

        return true;
    }

    @Override
    public void setCustomTitle(@NonNull String title) {
        if (null != titleView) {
            titleView.setText(title);
        }
    }

    @Override
    public void removeParamValue() {
        super.removeParamValue();
        this.selectedOption = null;
        // Clears the flag on every option so the next dialog shows none checked. parameterModel
        // must be non-null here.
        for (OptionModel model : parameterModel.options) {
            model.selected = false;
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void setOptionalMessage(@NonNull CharSequence message) {
        optionalMessageView.setText(message);
    }

    @Override
    public void bindValue() {
        ParamKeyValueRequestModel requestModel = getParamValue();
        if (null != parameterModel) {
            if (compulsory) {
                titleView.setText(String.format(getContext().getString(R.string.title_with_compulsory_mark), parameterModel.getLabel(),
                        compulsoryMark));
            } else {
                titleView.setText(parameterModel.getLabel());
            }
        }

        // Shows the stored name first; updateSelectionText may then replace it with the matched
        // option's localized name.
        if (null != requestModel && null != requestModel.name) {
            selectionButton.setText(requestModel.name);
        }

        preselectOption();
        updateSelectionText();
    }

    public void showError(@NonNull String message) {
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean validate() {
        boolean isRequiredFieldFilled = true;
        // The check looks at selectedOption, not at the stored value, so a choice restored by
        // preselectOption also counts as filled.
        if (compulsory && null != parameterModel && selectedOption == null) {
            showError(String.format(getContext().getString(R.string.is_required), parameterModel.getLabel()));
            isRequiredFieldFilled = false;
        } else {
            errorView.setVisibility(GONE);
            return saveValue();
        }
        return isRequiredFieldFilled;
    }

    @Override
    public void setComponent(CategoryParamViewComponent component) {
        // The component fills the adapter field; showDialog and removeParamValue depend on it.
        component.injectListLayout(this);
    }

    @Override
    public void onClick(View v) {
        showDialog();
    }

    @Override
    public void clear() {
        this.dialog = null;
        this.selectionButton = null;
        this.adapter = null;
        super.clear();
    }

    @Override
    public void onOptionSelected(OptionModel option) {
        // Hides any error left by a failed validate as soon as a choice is made.
        errorView.setVisibility(GONE);
        this.selectedOption = option;
        if (null != dialog) {
            dialog.dismiss();
        }
        updateSelectionText();
    }

    @Override
    public CharSequence getOptionalMessage() {
        return optionalMessageView.getText();
    }

    @Override
    public CharSequence getCustomTitle() {
        return titleView.getText();
    }

    protected void showDialog() {
        // The listener and items are set before the dialog wraps the adapter, and setItems also
        // redraws the list. Each call builds a new dialog and overwrites the field.
        adapter.setListener(this);
        adapter.setItems(parameterModel.options);
        dialog = new MaterialDialog.Builder(getContext())
                .title(parameterModel.getLabel())
                .titleColorRes(R.color.colorTitle)
                .adapter(adapter, null)
                .build();
        dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));
        dialog.show();
    }

    protected void updateSelectionText() {
        if (null == parameterModel) {
            return;
        }

        // The button keeps its previous text unless the chosen option has non-empty names.
        if (null != selectedOption && !TextUtils.isEmpty(selectedOption.names)) {
            selectionButton.setText(selectedOption.getLocalizedName());
        }
    }

    /**
     * Marks every option whose key equals the stored key, and the last match becomes
     * selectedOption. option.key must be non-null, since equals is called on it. Flags on other
     * options are not cleared here.
     */
    private void preselectOption() {
        if (null == parameterModel) {
            return;
        }
        ParamKeyValueRequestModel model = getParamValue();
        if (model != null) {
            for (OptionModel option : parameterModel.options) {
                if (option.key.equals(model.key)) {
                    option.selected = true;
                    selectedOption = option;
                }
            }
        }
    }
}
