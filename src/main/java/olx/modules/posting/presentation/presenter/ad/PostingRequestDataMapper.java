/*
 * Concrete mapper from ad to request that fills each param's key with the raw value and its name
 * with a display form. Money values are formatted as currency for the given locale with at least
 * fractionDigits decimals. Price and salary pack two parts into one string, separated by a
 * semicolon.
 */
package olx.modules.posting.presentation.presenter.ad;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

import olx.modules.category.data.models.request.ParamKeyValueRequestModel;
import olx.modules.posting.data.model.response.ad.params.DictionaryParamValue;
import olx.modules.posting.data.model.response.ad.params.PriceParamKeyValue;
import olx.modules.posting.data.model.response.ad.params.StringParamKeyValue;

import org.apache.commons.lang3.math.NumberUtils;

public class PostingRequestDataMapper extends BasePostingRequestDataMapper {

    private final Locale locale;
    private final int fractionDigits;

    public PostingRequestDataMapper(@NonNull Locale locale, int fractionDigits) {
        this.locale = locale;
        this.fractionDigits = fractionDigits;
    }

    @Override
    @CheckResult
    public ParamKeyValueRequestModel mapPriceParam(@NonNull PriceParamKeyValue value) {
        // A new NumberFormat is made on each call. With Locale.US and fractionDigits 2, a price of
        // 1500 gets the name $1,500.00 followed by a semicolon and the negotiable flag.
        final NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setMinimumFractionDigits(fractionDigits);

        final ParamKeyValueRequestModel keyValue = new ParamKeyValueRequestModel();
        final String keyString = format.format(Double.valueOf(value.getValue()));
        keyValue.key = value.getValue() + ";" + value.negotiable;
        keyValue.name = keyString + ";" + value.negotiable;
        return keyValue;
    }

    @Override
    @CheckResult
    public ParamKeyValueRequestModel mapInputParam(@NonNull StringParamKeyValue value) {
        final ParamKeyValueRequestModel keyValue = new ParamKeyValueRequestModel();
        keyValue.key = value.getKey();
        keyValue.name = value.getValue();
        return keyValue;
    }

    @Override
    @CheckResult
    public ParamKeyValueRequestModel mapSelectParam(@NonNull StringParamKeyValue value) {
        final ParamKeyValueRequestModel keyValue = new ParamKeyValueRequestModel();
        // Only select keys are lowercased, and this uses the default locale.
        keyValue.key = value.getKey().toLowerCase();
        keyValue.name = value.getValue();
        return keyValue;
    }

    @Override
    @CheckResult
    public ParamKeyValueRequestModel mapCheckboxesParam(@NonNull StringParamKeyValue value) {
        final ParamKeyValueRequestModel keyValue = new ParamKeyValueRequestModel();
        keyValue.key = value.getKey();
        keyValue.name = value.getValue();
        return keyValue;
    }

    @Override
    @CheckResult
    public ParamKeyValueRequestModel mapSalaryParam(@NonNull DictionaryParamValue value) {
        final NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setMinimumFractionDigits(fractionDigits);

        final ParamKeyValueRequestModel keyValue = new ParamKeyValueRequestModel();
        final Map keys = value.keys;
        String fromKey = (String) keys.get("from");
        String toKey = (String) keys.get("to");
        // Missing or non-numeric bounds fall back to 0. For example, a from of 2000 and a to of
        // abc give the key 2000;0 and, with Locale.US and 2 digits, the name $2,000.00;$0.00.
        if (fromKey == null || !NumberUtils.isNumber(fromKey)) {
            fromKey = "0";
        }
        if (toKey == null || !NumberUtils.isNumber(toKey)) {
            toKey = "0";
        }
        final String fromString = format.format(Double.valueOf(fromKey));
        final String toString = format.format(Double.valueOf(toKey));
        keyValue.key = fromKey + ";" + toKey;
        keyValue.name = fromString + ";" + toString;
        return keyValue;
    }
}
