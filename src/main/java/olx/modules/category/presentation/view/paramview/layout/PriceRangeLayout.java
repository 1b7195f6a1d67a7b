/*
 * Extends the plain range editor for prices: the same min and max fields get currency formatting,
 * and saving and validation parse the formatted text back to numbers. createView lets RangeLayout
 * inflate and wire the layout, then looks up the same fields and clear buttons to add a
 * CurrencyTextWatcher to each. validate applies the compulsory rule and checks each bound against
 * maxValue, then calls saveValue. saveValue writes plain-number keys but keeps the formatted text
 * as the name. RangeLayout's bindValue, removeParamValue and text handling are used unchanged.
 */
package olx.modules.category.presentation.view.paramview.layout;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import olx.presentation.util.CurrencyTextWatcher;

public class PriceRangeLayout extends RangeLayout implements TextWatcher, View.OnClickListener
{
    private static final Integer MIN_TAG = 1;

    private static final Integer MAX_TAG = 2;

    private EditText minValueEdit2;

    private EditText maxValueEdit2;

    private ImageButton minClearButton;

    private ImageButton maxClearButton;

    private TextView errorMessageView2;

    private final String currency;

    private final double maxValue;


    public PriceRangeLayout(Context context, String currency, double maxValue)
    {
        super(context);
        this.currency = currency;
        this.maxValue = maxValue;
    }

    public TextWatcher createCurrencyWatcher(EditText target, ImageButton button)
    {
        return new CurrencyTextWatcher(target, button, currency, Resources.getSystem().getConfiguration().locale);
    }

    @Override
    public View createView()
    {
        // super.createView inflates into this layout, so the lookups below return the same
        // EditText and button objects that RangeLayout holds. Each field therefore carries both
        // RangeLayout's watcher and a currency watcher.
        View view = super.createView();
        errorMessageView2 = (TextView) view.findViewById(R.id.tvErrorMessage);

        minClearButton = (ImageButton) view.findViewById(R.id.btnClearMinValue);
        minValueEdit2 = (EditText) view.findViewById(R.id.edtMinValue);
        minValueEdit2.addTextChangedListener(createCurrencyWatcher(minValueEdit2, minClearButton));

        maxClearButton = (ImageButton) view.findViewById(R.id.btnClearMaxValue);
        maxValueEdit2 = (EditText) view.findViewById(R.id.edtMaxValue);
        maxValueEdit2.addTextChangedListener(createCurrencyWatcher(maxValueEdit2, maxClearButton));

        return view;
    }

    @Override
    public void clear()
    {
        minValueEdit2 = null;
        maxValueEdit2 = null;
        minClearButton = null;
        maxClearButton = null;
        super.clear();
    }

    @Override
    public boolean saveValue()
    {
        if (parameterModel == null)
            return false;

        // Parses with the system locale's currency format, the same locale given to the currency
        // watchers.
        NumberFormat format = NumberFormat.getCurrencyInstance(Resources.getSystem().getConfiguration().locale);
        ParamKeyValueRequestModel paramValue = new ParamKeyValueRequestModel();

        String valueKey = "";
        String valueName = "";
        try
        {
            String from = "";
            String to = "";

            // Each bound is parsed on its own, and an empty field leaves its side empty. With US
            // formatting, "$1,000" and "$2,500.50" give key "1000;2500.5" and name
            // "$1,000;$2,500.50".
            if (!TextUtils.isEmpty(minValueEdit2.getText().toString()))
            {
                double value = format.parse(minValueEdit2.getText().toString()).doubleValue();
                BigDecimal bd = BigDecimal.valueOf(value).stripTrailingZeros();
                from = bd.toPlainString();
            }

            if (!TextUtils.isEmpty(maxValueEdit2.getText().toString()))
            {
                double value = format.parse(maxValueEdit2.getText().toString()).doubleValue();
                BigDecimal bd = BigDecimal.valueOf(value).stripTrailingZeros();
                to = bd.toPlainString();
            }

            // When both sides are empty, the key and name stay empty strings, but an entry is
            // still written below.
            if (!TextUtils.isEmpty(from) || !TextUtils.isEmpty(to))
            {
                valueKey = from + ";" + to;
                valueName = minValueEdit2.getText().toString() + ";" + maxValueEdit2.getText().toString();
            }
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            return false;
        }

        ParamCodeTypeRequestModel key = new ParamCodeTypeRequestModel(parameterModel.code, parameterModel.type, parameterModel.dataType);
        paramValue.key = valueKey;
        paramValue.name = valueName;
        keyValueListModel.params.put(key, paramValue);

        return true;
    }


    @Override
    public boolean validate()
    {
        // When compulsory, both bounds are needed, so a range with only one side filled fails.
        if (compulsory && parameterModel != null && (TextUtils.isEmpty(minValueEdit2.getText()) || TextUtils.isEmpty(maxValueEdit2.getText())))
        {
            showError(String.format(getContext().getString(R.string.is_required), parameterModel.getLabel()));
            return false;
        }

        if (parameterModel != null)
        {
            NumberFormat format = NumberFormat.getCurrencyInstance(Resources.getSystem().getConfiguration().locale);
            try
            {
                // The min bound is checked first; when it is over maxValue, the max bound is not
                // examined. Unparseable text passes this step, and saveValue's own parse then
                // returns false.
                if (!TextUtils.isEmpty(minValueEdit2.getText().toString()) && format.parse(minValueEdit2.getText().toString()).doubleValue() > maxValue)
                {
                    errorMessageView2.setText(getContext().getString(R.string.price_max_value_reached));
                    errorMessageView2.setVisibility(View.VISIBLE);
                    return false;
                }
                else if (!TextUtils.isEmpty(maxValueEdit2.getText().toString()) && format.parse(maxValueEdit2.getText().toString()).doubleValue() > maxValue)
                {
                    errorMessageView2.setText(getContext().getString(R.string.price_max_value_reached));
                    errorMessageView2.setVisibility(View.VISIBLE);
                    return false;
                }

            }
            catch (ParseException ignored) {}
        }

        // errorMessageView2 is the same tvErrorMessage view RangeLayout uses, so this hides both
        // the required message and the max-value message.
        errorMessageView2.setVisibility(View.GONE);
        return saveValue();
    }
}
