/*
 * Presents a parameter as a button that opens a dialog listing the parameter's options, and stores
 * the chosen options in the shared key/value model. createView inflates the layout and wires the
 * button. bindValue restores checked options from the stored value. The layout registers itself as
 * the adapter's listener, and onOptionSelected keeps selectedOptions in step with each option's
 * selected flag. validate applies the compulsory rule and then calls saveValue, which joins the
 * selected keys with ";" and the names with ", ". setComponent must run before the dialog opens,
 * because showDialog and clearSelection use the adapter without a null check.
 */
package olx.modules.category.presentation.view.paramview.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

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

public class MultipleSelectLayout extends BaseLayout implements View.OnClickListener, ParamAdapterListener
{
    private TextView titleView;

    private TextView errorMessageView;

    private TextView selectionButton;

    private TextView optionalMessageView;

    /**
     * Filled by MultipleSelectLayout_MembersInjector when setComponent runs. It is package-private
     * so the injector can assign it, and clear() sets it to null.
     */
    @Inject @Named
    BaseRecyclerViewAdapter adapter;

    /**
     * A new dialog is built on each showDialog call. saveValue dismisses it if one exists.
     */
    MaterialDialog dialog;

    /**
     * Holds the options checked so far, in click order or in saved-key order. saveValue and
     * updateSelectionText build their text from this list, so its order sets the order of keys and
     * names.
     */
    final List<OptionModel> selectedOptions = new ArrayList<>();



    public MultipleSelectLayout(Context context)
    {
        super(context);
    }

    @Override
    public View createView()
    {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.category_param_select, this);

        selectionButton = (TextView) view.findViewById(R.id.btnSelection);
        selectionButton.setText(getContext().getString(R.string.please_choose));
        selectionButton.setOnClickListener(this);

        titleView = (TextView) view.findViewById(R.id.tvTitle);
        errorMessageView = (TextView) view.findViewById(R.id.tvErrorMessage);
        optionalMessageView = (TextView) view.findViewById(R.id.tvOptionalMessage);
        optionalMessageView.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void clear()
    {
        // Drops the dialog, button and adapter references. Methods that use them must not be
        // called after this.
        dialog = null;
        selectionButton = null;
        adapter = null;
        super.clear();
    }

    @Override
    public void bindValue()
    {
        ParamKeyValueRequestModel paramValue = getParamValue();

        if (parameterModel != null)
        {
            if (compulsory)
                titleView.setText(String.format(getContext().getString(R.string.title_with_compulsory_mark), parameterModel.getLabel(), compulsoryMark));
            else
                titleView.setText(parameterModel.getLabel());
        }

        // The stored name is shown first, but updateSelectionText below replaces it. It uses the
        // names of the restored options, or the please-choose text when no saved key matched.
        if (paramValue != null && paramValue.name != null)
        {
            selectionButton.setText(paramValue.name);
        }

        restoreSelection();
        updateSelectionText();
    }

    // Marks the options whose keys are stored in the saved value as selected.
    private void restoreSelection()
    {
        selectedOptions.clear();
        if (parameterModel != null)
        {
            // Every flag is reset first, so options checked in an earlier binding do not stay
            // checked when the saved value no longer lists them.
            for (OptionModel optionModel : parameterModel.options)
                optionModel.selected = false;
            ParamKeyValueRequestModel paramValue = getParamValue();
            if (paramValue != null)
            {
                // Saved keys are joined with ';' by saveValue. For example, "3;7" checks the
                // options keyed "3" and "7", and a key with no matching option is skipped.
                String[] vKeys = paramValue.key.split(";");
                for (String key : vKeys)
                {
                    for (OptionModel optionModel : parameterModel.options)
                    {
                        if (key.equals(optionModel.key))
                        {
                            optionModel.selected = true;
                            selectedOptions.add(optionModel);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void removeParamValue()
    {
        // After the base class removes the stored value, the checked flags and the button text are
        // reset as well.
        super.removeParamValue();
        clearSelection();
    }

    @Override
    public boolean saveValue()
    {
        if (dialog != null)
            dialog.dismiss();

        if (parameterModel != null)
        {
            ParamKeyValueRequestModel paramValue = new ParamKeyValueRequestModel();

            String valueKey = "";
            String valueName = "";
            OptionModel option;
            // With option A (key 3) and option B (key 7) selected, the loop gives key "3;7" and
            // name "A, B", because separators go only between items. With nothing selected, both
            // stay empty and an empty key is still stored below.
            for (int i = 0; i < selectedOptions.size(); i++)
            {
                option = selectedOptions.get(i);
                valueName += option.getLocalizedName();
                valueKey += option.key;
                if (i < selectedOptions.size() - 1)
                {
                    valueName += ", ";
                    valueKey += ";";
                }
            }

            if (valueKey != null)
            {
                ParamCodeTypeRequestModel key = new ParamCodeTypeRequestModel(parameterModel.code, parameterModel.type, parameterModel.dataType);
                paramValue.key = valueKey;
                paramValue.name = valueName;
                // Writes into the key/value map held by the base class, keyed by the parameter's
                // code, type and data type.
                keyValueListModel.params.put(key, paramValue);
            }
        }

        return true;
    }


    protected void showDialog()
    {
        // The adapter gets the parameter's own option list, so toggles in the dialog change the
        // same OptionModel objects that restoreSelection and clearSelection reset.
        adapter.setListener(this);
        adapter.setItems(parameterModel.options);

        dialog = new MaterialDialog.Builder(getContext())
                .title(parameterModel.getLabel())
                .titleColorRes(R.color.colorTitle)
                .adapter(adapter, null)
                .positiveText(getContext().getString(R.string.choose))
                .onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                    {
                        // Confirm keeps the toggles already made and only refreshes the button
                        // text.
                        updateSelectionText();
                    }
                })
                .negativeText(getContext().getString(R.string.cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                    {
                        // Cancel does not return to the selection held before the dialog opened;
                        // it unchecks every option.
                        clearSelection();
                    }
                })
                .build();
        dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));
        dialog.show();
    }


    protected void clearSelection()
    {
        selectedOptions.clear();
        for (OptionModel optionModel : parameterModel.options)
        {
            optionModel.selected = false;
        }
        // Tells the adapter to redraw, so an open dialog shows every option unchecked.
        adapter.notifyDataSetChanged();
        updateSelectionText();
    }

    protected void updateSelectionText()
    {
        // Joins the names with ", " the same way saveValue does. An empty result falls back to the
        // please-choose text.
        String selText = "";
        OptionModel option;
        for (int i = 0; i < selectedOptions.size(); i++)
        {
            option = selectedOptions.get(i);
            selText += option.getLocalizedName();
            if (i < selectedOptions.size() - 1)
                selText += ", ";
        }

        if (selText != null && selText.length() > 0)
            selectionButton.setText(selText);
        else
            selectionButton.setText(getContext().getString(R.string.please_choose));
    }


    @Override
    public void onOptionSelected(OptionModel model)
    {
        errorMessageView.setVisibility(View.GONE);
        // model.selected is read as the new state, so the caller must flip the flag before
        // calling. A checked option is appended, and an unchecked one is removed by equality.
        if (model.selected)
            selectedOptions.add(model);
        else
            selectedOptions.remove(model);
    }

    @Override
    public CharSequence getOptionalMessage()
    {
        return optionalMessageView.getText();
    }

    @Override
    public void setOptionalMessage(@NonNull CharSequence optionalMessage)
    {
        optionalMessageView.setText(optionalMessage);
    }

    @Override
    public CharSequence getCustomTitle()
    {
        return titleView.getText();
    }

    @Override
    public void setCustomTitle(@NonNull String customTitle)
    {
        if (titleView != null)
            titleView.setText(customTitle);
    }

    @Override
    public boolean validate()
    {
        // A compulsory parameter needs at least one selected option. Otherwise the error is shown
        // and nothing is saved.
        if (compulsory && parameterModel != null && selectedOptions.size() < 1)
        {
            showError(String.format(getContext().getString(R.string.is_required), parameterModel.getLabel()));
            return false;
        }

        errorMessageView.setVisibility(View.GONE);
        // Returns whatever saveValue returns, which is true in every path of this class.
        return saveValue();
    }

    @Override
    public void onClick(View v)
    {
        showDialog();
    }

    public void showError(@NonNull String error)
    {
        errorMessageView.setText(error);
        errorMessageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setComponent(CategoryParamViewComponent paramViewComponent)
    {
        // Injection fills the adapter field that showDialog and clearSelection depend on.
        paramViewComponent.injectMultipleSelectLayout(this);
    }
}
