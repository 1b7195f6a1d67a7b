/*
 * Edits a from/to pair of free-text values and stores them in the shared key/value model as one
 * ';'-joined string. createView inflates the layout, tags the two clear buttons so one onClick can
 * tell them apart, and registers this class as the watcher on both fields. Each text change
 * refreshes both clear buttons and the required error. validate repeats the required check and
 * then calls saveValue. bindValue splits the stored name on ';' to refill the fields, and
 * PriceRangeLayout reuses this flow with currency parsing on top.
 */
package olx.modules.category.presentation.view.paramview.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import olx.modules.category.R;
import olx.modules.category.data.models.request.ParamCodeTypeRequestModel;
import olx.modules.category.data.models.request.ParamKeyValueRequestModel;
import olx.modules.category.dependency.components.CategoryParamViewComponent;

public class RangeLayout extends BaseLayout implements TextWatcher, View.OnClickListener
{
    private TextView titleView;

    private TextView optionalMessageView;

    private EditText minValueEdit;

    private EditText maxValueEdit;

    private TextView errorMessageView;

    private ImageButton minClearButton;

    private ImageButton maxClearButton;

    /**
     * The clear buttons' tags hold these exact Integer objects, and onClick compares against them
     * by reference.
     */
    private static final Integer MIN_TAG = 1;

    private static final Integer MAX_TAG = 2;

    public RangeLayout(Context context)
    {
        super(context);
    }

    @Override
    public View createView()
    {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.category_param_range, this);

        titleView = (TextView) view.findViewById(R.id.tvTitle);

        minClearButton = (ImageButton) view.findViewById(R.id.btnClearMinValue);
        minClearButton.setTag(MIN_TAG);
        minClearButton.setOnClickListener(this);
        minValueEdit = (EditText) view.findViewById(R.id.edtMinValue);
        minValueEdit.addTextChangedListener(this);

        maxClearButton = (ImageButton) view.findViewById(R.id.btnClearMaxValue);
        maxClearButton.setTag(MAX_TAG);
        maxClearButton.setOnClickListener(this);
        maxValueEdit = (EditText) view.findViewById(R.id.edtMaxValue);
        maxValueEdit.addTextChangedListener(this);

        errorMessageView = (TextView) view.findViewById(R.id.tvErrorMessage);
        optionalMessageView = (TextView) view.findViewById(R.id.tvOptionalMessage);
        optionalMessageView.setVisibility(View.GONE);


        return view;
    }

    @Override
    public void clear()
    {
        // Drops the view references. Methods that read them must not run after this.
        minValueEdit = null;
        maxValueEdit = null;
        minClearButton = null;
        maxClearButton = null;
        super.clear();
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

        if (paramValue != null)
        {
            // A name of "10;20" fills both fields, and ";20" gives an empty min and a max of 20.
            // "10;" fills only the min, because split drops trailing empty parts.
            String[] vKeys = paramValue.name.split(";");
            if (vKeys.length == 1)
                minValueEdit.setText(vKeys[0]);
            else if (vKeys.length == 2)
            {
                minValueEdit.setText(vKeys[0]);
                maxValueEdit.setText(vKeys[1]);
            }
        }
    }


    @Override
    public boolean saveValue()
    {
        if (parameterModel == null)
            return false;

        ParamKeyValueRequestModel paramValue = new ParamKeyValueRequestModel();

        String valueKey = "";
        String valueName = "";
        // The text is stored as typed, with no parsing. For example, "10" with an empty max gives
        // "10;" for both key and name.
        String from = minValueEdit.getText().toString();
        String to = maxValueEdit.getText().toString();
        // When both fields are empty, the key and name stay empty, but the entry is still written
        // to the map.
        if (!TextUtils.isEmpty(from) || !TextUtils.isEmpty(to))
        {
            valueKey = from + ";" + to;
            valueName = from + ";" + to;
        }

        ParamCodeTypeRequestModel key = new ParamCodeTypeRequestModel(parameterModel.code, parameterModel.type, parameterModel.dataType);
        paramValue.key = valueKey;
        paramValue.name = valueName;
        keyValueListModel.params.put(key, paramValue);

        return true;
    }

    @Override
    public void removeParamValue()
    {
        super.removeParamValue();
        minValueEdit.setText("");
        maxValueEdit.setText("");
    }

    @Override
    public boolean validate()
    {
        // When compulsory, both sides must be filled.
        if (compulsory && parameterModel != null && (TextUtils.isEmpty(minValueEdit.getText()) || TextUtils.isEmpty(maxValueEdit.getText())))
        {
            showError(String.format(getContext().getString(R.string.is_required), parameterModel.getLabel()));
            return false;
        }

        errorMessageView.setVisibility(View.GONE);
        return saveValue();
    }

    @Override
    public void onClick(View v)
    {
        // Each clear button's tag was set in createView, so the reference comparison picks the
        // matching field. setText then fires afterTextChanged, which hides that button.
        if (v.getTag() == MIN_TAG)
            minValueEdit.setText("");
        else if (v.getTag() == MAX_TAG)
            maxValueEdit.setText("");

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Both fields are checked whichever one changed, because one watcher instance serves both.
        if (TextUtils.isEmpty(minValueEdit.getText().toString()))
            minClearButton.setVisibility(View.GONE);
        else
            minClearButton.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(maxValueEdit.getText().toString()))
            maxClearButton.setVisibility(View.GONE);
        else
            maxClearButton.setVisibility(View.VISIBLE);

        // A compulsory range shows the required error as the user types, for as long as either
        // side is empty.
        if ((TextUtils.isEmpty(minValueEdit.getText().toString()) || TextUtils.isEmpty(maxValueEdit.getText().toString())) && compulsory && parameterModel != null)
            showError(String.format(getContext().getString(R.string.is_required), parameterModel.getLabel()));
        else
            errorMessageView.setVisibility(View.GONE);
    }

    public void showError(@NonNull String error)
    {
        // Shows the is_required text built from the parameter label. Callers reach this only when
        // parameterModel is set, since the label is read without a null check.
        errorMessageView.setText(String.format(getContext().getString(R.string.is_required), parameterModel.getLabel()));
        errorMessageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setComponent(CategoryParamViewComponent paramViewComponent) {

    }
}
