/*
 * Renders one parameter as a text field with a clear button and a hidden optional message.
 * createView must run before the other methods, because they use the views it looks up. bindValue
 * sets the hint from the parameter label, adding the compulsory mark when the field is compulsory,
 * and restores any stored key. afterTextChanged keeps the error and the clear button in step with
 * the text. validate applies the required and maximum-value rules and, when both pass, saveValue
 * writes the text into the shared key value list under the parameter's code, type and data type.
 */
package olx.modules.category.presentation.view.paramview.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import olx.modules.category.R;
import olx.modules.category.data.models.request.ParamCodeTypeRequestModel;
import olx.modules.category.data.models.request.ParamKeyValueRequestModel;
import olx.modules.category.dependency.components.CategoryParamViewComponent;

import org.apache.commons.lang3.math.NumberUtils;

public class InputLayout extends BaseLayout implements TextWatcher, View.OnClickListener {
    private TextInputLayout inputLayout;
    private TextView optionalMessageView;
    private ImageButton clearButton;
    /**
     * Upper limit for numeric input; validate compares the parsed text against it as a double.
     */
    private final int maxValue;

    public InputLayout(Context context, int maxValueSupport) {
        super(context);
        maxValue = maxValueSupport;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public View createView() {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Because this layout is passed as root, the inflated content is attached to it, and the
        // returned view is this layout itself.
        View layoutView = li.inflate(R.layout.category_param_input, this);

        clearButton = (ImageButton) layoutView.findViewById(R.id.btnClearInput);
        clearButton.setOnClickListener(this);

        inputLayout = (TextInputLayout) layoutView.findViewById(R.id.inputLayout);
        inputLayout.setTypeface(Typeface.DEFAULT_BOLD);
        inputLayout.getEditText().addTextChangedListener(this);

        optionalMessageView = (TextView) layoutView.findViewById(R.id.tvOptionalMessage);
        optionalMessageView.setVisibility(GONE);

        return layoutView;
    }

    @Override
    public void onClick(View v) {
        // Clearing the text fires afterTextChanged, which hides the clear button and, for a
        // compulsory field, shows the required error.
        inputLayout.getEditText().setText("");
    }

    @CheckResult
    @Override
    public boolean saveValue() {
        if (null == parameterModel) {
            return false;
        }
        ParamKeyValueRequestModel model;
        model = new ParamKeyValueRequestModel();
        ParamCodeTypeRequestModel key = new ParamCodeTypeRequestModel(parameterModel.code,
                parameterModel.type, parameterModel.dataType);

        // Key and name both get the raw text, so an empty field is stored as an empty string, not
        // removed from the list.
        model.key = inputLayout.getEditText().getText().toString();
        model.name = inputLayout.getEditText().getText().toString();
        keyValueListModel.params.put(key, model);
        return true;
    }

    @Override
    public void bindValue() {
        ParamKeyValueRequestModel requestModel = getParamValue();
        if (null != parameterModel) {
            if(compulsory) {
                // The string resource is used as a format pattern filled with the label and the
                // mark, for example label "Price" with mark "*".
                inputLayout.setHint(String.format(getContext().getString(R.string.title_with_compulsory_mark), parameterModel.getLabel(),
                        compulsoryMark));
            }else {
                inputLayout.setHint(parameterModel.getLabel());
            }
        }

        // saveValue stores the entered text in key, so key is what gets restored. Setting the text
        // fires afterTextChanged.
        if (null != requestModel && null != requestModel.key) {
            inputLayout.getEditText().setText(requestModel.key);
        }
    }

    @Override
    public void setCustomTitle(@NonNull String title) {
        // Before createView has run there is no field, and the title is dropped.
        if (null != inputLayout) {
            inputLayout.setHint(title);
        }
    }

    @Override
    public void removeParamValue() {
        super.removeParamValue();
        // Emptying the field fires afterTextChanged, so a compulsory field shows its required
        // error right after its value is removed.
        inputLayout.getEditText().setText("");
    }

    @Override
    public void setOptionalMessage(@NonNull CharSequence message) {
        optionalMessageView.setText(message);
    }

    @Override
    public boolean validate() {
        boolean isRequiredFieldFilled = true;
        // The required check comes first, so an empty compulsory field shows only the required
        // error. The max check applies to non-"string" types with numeric text. With maxValue 100,
        // "150" parses to 150.0, which is above 100, so the max error is shown and nothing is
        // saved. Text like "abc" fails isNumber and goes on to saveValue.
        if (compulsory && null != parameterModel && TextUtils.isEmpty(inputLayout
                .getEditText().getText())) {
            inputLayout.setError(String.format(getContext().getString(R.string.is_required),
                    parameterModel.getLabel()));
            isRequiredFieldFilled = false;
        } else if (null != parameterModel && !"string".equals(parameterModel.type) &&
                !TextUtils.isEmpty(inputLayout.getEditText().getText().toString())
                && NumberUtils.isNumber(inputLayout.getEditText().getText().toString()) &&
                NumberUtils.createNumber(inputLayout.getEditText().getText().toString()).doubleValue() > maxValue) {
            inputLayout.setError(getContext().getString(R.string.input_max_value_reached));
            isRequiredFieldFilled = false;
        } else {
            inputLayout.setError(null);
            // Only this branch writes the value. The result comes from saveValue, which is false
            // when there is no parameter model.
            return saveValue();
        }
        return isRequiredFieldFilled;
    }

    @Override
    public void clear() {
        // The watcher is detached before the field reference is dropped, so a later text change
        // cannot reach afterTextChanged while inputLayout is null.
        inputLayout.getEditText().removeTextChangedListener(this);
        inputLayout = null;
        clearButton = null;
        super.clear();
    }

    @Override
    public void setComponent(CategoryParamViewComponent component) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // TextUtils.isEmpty treats both null and zero-length text as empty.
        if (TextUtils.isEmpty(editable)) {
            if (compulsory && null != parameterModel) {
                inputLayout.setError(String.format(getContext().getString(R.string.is_required),
                        parameterModel.getLabel()));
            }
            clearButton.setVisibility(GONE);
        } else {
            inputLayout.setError(null);
            clearButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public CharSequence getOptionalMessage() {
        return optionalMessageView.getText();
    }

    @Override
    public CharSequence getCustomTitle() {
        // The hint serves as the title, so this returns the label set by bindValue or
        // setCustomTitle.
        return inputLayout.getHint();
    }
}
