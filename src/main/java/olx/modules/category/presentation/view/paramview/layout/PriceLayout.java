/*
 * Edits one price as currency-formatted text and stores it in the shared key/value model.
 * createView attaches two watchers to the same field: a CurrencyTextWatcher that formats the text
 * and drives the clear button, and this class, which updates the required error on each change.
 * validate applies the compulsory rule and the maxValue limit, then calls saveValue. saveValue
 * parses the text with the system locale's currency format and writes a plain-number key with a
 * ";false" suffix. bindValue reverses this by putting back the text before the first ';' of the
 * stored name.
 */
package olx.modules.category.presentation.view.paramview.layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;

import olx.modules.category.R;
import olx.modules.category.data.models.request.ParamCodeTypeRequestModel;
import olx.modules.category.data.models.request.ParamKeyValueRequestModel;
import olx.modules.category.dependency.components.CategoryParamViewComponent;
import olx.presentation.util.CurrencyTextWatcher;

public class PriceLayout extends BaseLayout implements TextWatcher, View.OnClickListener
{
    private TextInputLayout inputLayout;

    private TextView optionalMessageView;

    private ImageButton clearButton;

    /**
     * Currency passed to CurrencyTextWatcher for formatting the field.
     */
    private final String currency;

    /**
     * Upper bound used by validate. Values above it are rejected with the price_max_value_reached
     * error.
     */
    private final double maxValue;


    public PriceLayout(Context context, String currency, double maxValue)
    {
        super(context);
        this.currency = currency;
        this.maxValue = maxValue;
    }

    @Override
    public View createView()
    {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.category_param_price, this);

        clearButton = (ImageButton) view.findViewById(R.id.btnClearPrice);
        clearButton.setOnClickListener(this);

        inputLayout = (TextInputLayout) view.findViewById(R.id.priceLayout);
        inputLayout.setTypeface(Typeface.DEFAULT_BOLD);
        // The currency watcher is registered before this class's own watcher on the same EditText.
        inputLayout.getEditText().addTextChangedListener(createCurrencyWatcher(inputLayout.getEditText(), clearButton));
        inputLayout.getEditText().addTextChangedListener(this);

        optionalMessageView = (TextView) view.findViewById(R.id.tvOptionalMessage);
        optionalMessageView.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void clear()
    {
        // Only this class's watcher is removed here; the currency watcher stays on the field.
        inputLayout.getEditText().removeTextChangedListener(this);
        clearButton = null;
        inputLayout = null;
        super.clear();
    }


    @CheckResult
    @Override
    public boolean saveValue()
    {
        if (parameterModel == null)
            return false;

        // Uses the system locale from Resources.getSystem(), the same locale that validate uses
        // and that createCurrencyWatcher passes to the watcher.
        NumberFormat format = NumberFormat.getCurrencyInstance(Resources.getSystem().getConfiguration().locale);
        ParamKeyValueRequestModel paramValue = new ParamKeyValueRequestModel();

        String valueKey;
        String valueName;

        try
        {
            valueKey = "";

            if (!TextUtils.isEmpty(inputLayout.getEditText().getText().toString()))
            {
                double value = format.parse(inputLayout.getEditText().getText().toString()).doubleValue();

                // BigDecimal.valueOf uses the shortest decimal form of the double. 1500 becomes
                // "1500" and 10.1 becomes "10.1".
                BigDecimal bd = BigDecimal.valueOf(value).stripTrailingZeros();
                // toPlainString is needed because stripTrailingZeros turns 1500.0 into 1.5E+3 with
                // a negative scale. toString would print the exponent, while toPlainString prints
                // "1500".
                valueKey = bd.toPlainString();
            }

            // Both key and display value carry a trailing ";false" part.
            valueKey += ";" + false;
            // The name keeps the text as shown, such as "$1,500;false", which bindValue splits to
            // put "$1,500" back. An empty field gives ";false" for both key and name.
            valueName = inputLayout.getEditText().getText().toString() + ";" + false;
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            // When parsing fails, nothing is stored and the method returns false, which validate
            // passes on to its caller.
            return false;
        }

        ParamCodeTypeRequestModel key = new ParamCodeTypeRequestModel(parameterModel.code, parameterModel.type, parameterModel.dataType);
        paramValue.key = valueKey;
        paramValue.name = valueName;
        keyValueListModel.params.put(key, paramValue);


        return true;
    }

    @Override
    public CharSequence getOptionalMessage()
    {
        return optionalMessageView.getText();
    }

    @Override
    public void setOptionalMessage(@NonNull CharSequence optionalMessage)
    {
        if (optionalMessageView != null)
        {
            optionalMessageView.setVisibility(View.VISIBLE);
            optionalMessageView.setText(optionalMessage);
        }
    }

    @Override
    public CharSequence getCustomTitle()
    {
        return inputLayout.getHint();
    }

    @Override
    public void setCustomTitle(@NonNull String customTitle)
    {
        if (inputLayout != null)
            inputLayout.setHint(customTitle);
    }

    @Override
    public void removeParamValue()
    {
        super.removeParamValue();
        inputLayout.getEditText().setText("");
    }

    @Override
    public void bindValue()
    {
        if (parameterModel != null)
        {
            if (compulsory)
                inputLayout.setHint(String.format(getContext().getString(R.string.title_with_compulsory_mark), parameterModel.getLabel(), compulsoryMark));
            else
                inputLayout.setHint(parameterModel.getLabel());
        }

        ParamKeyValueRequestModel paramValue = getParamValue();
        // The field is refilled only when the name has a second part, and only with the part
        // before the first ';'. A name without ';' leaves the field as it is.
        if (paramValue != null)
        {
            String[] vKeys = paramValue.name.split(";");

            if (vKeys.length > 1)
                inputLayout.getEditText().setText(vKeys[0]);
        }
    }

    @Override
    public boolean validate()
    {
        // An empty compulsory price fails at once, before any parsing.
        if (compulsory && parameterModel != null && TextUtils.isEmpty(inputLayout.getEditText().getText()))
        {
            inputLayout.setError(String.format(getContext().getString(R.string.is_required), parameterModel.getLabel()));
            return false;
        }

        if (parameterModel != null && !TextUtils.isEmpty(inputLayout.getEditText().getText()))
        {
            NumberFormat format = NumberFormat.getCurrencyInstance(Resources.getSystem().getConfiguration().locale);
            try
            {
                // Text above maxValue fails here. Text that cannot be parsed is not reported here,
                // but saveValue below parses it again and returns false.
                double value = format.parse(inputLayout.getEditText().getText().toString()).doubleValue();

                if (value > maxValue)
                {
                    inputLayout.setError(getContext().getString(R.string.price_max_value_reached));
                    return false;
                }
            }
            catch (ParseException ignored) {}
        }

        inputLayout.setError(null);
        return saveValue();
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
        // Runs on every edit. Emptying a compulsory field shows the required error at once, and
        // any other text clears the error, including one set by the max check.
        if (TextUtils.isEmpty(s) && compulsory && parameterModel != null)
            inputLayout.setError(String.format(getContext().getString(R.string.is_required), parameterModel.getLabel()));
        else
            inputLayout.setError(null);
    }

    /**
     * This layout has no injected members, so there is nothing to do.
     */
    @Override
    public void setComponent(CategoryParamViewComponent paramViewComponent) {

    }

    public TextWatcher createCurrencyWatcher(EditText target, ImageButton button)
    {
        return new CurrencyTextWatcher(target, button, currency, Resources.getSystem().getConfiguration().locale);
    }

    @Override
    public void onClick(View v)
    {
        // Clearing the text fires the watchers, so a compulsory price shows its required error
        // right away.
        inputLayout.getEditText().setText("");
    }
}
