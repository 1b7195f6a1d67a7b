package pl.norravia.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public class ViewUtils {
	/**
	 * The private constructor stops instantiation, and nothing else is declared.
	 */
	private ViewUtils() {
	}

	public static float dpToPixel(float dp, Context context) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	/**
	 * Shortens a number with the first magnitude, in the map's order, that it reaches: with
	 * {1e9: "billion"}, "2500000000" becomes "2.5 billion". Text that is no number, or below every
	 * magnitude, is returned as it is.
	 */
	public static String formatPrice(String decimalSeparator, int fractionDigits, String value, Map<Double, String> magnitudeNames) {
		BigDecimal number;
		try {
			number = new BigDecimal(value.trim());
		} catch (NumberFormatException e) {
			return value;
		}
		if (magnitudeNames != null) {
			for (Map.Entry<Double, String> magnitude : magnitudeNames.entrySet()) {
				BigDecimal size = BigDecimal.valueOf(magnitude.getKey());
				if (number.abs().compareTo(size) >= 0) {
					String shortened = number.divide(size, fractionDigits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
					return shortened.replace(".", decimalSeparator) + " " + magnitude.getValue();
				}
			}
		}
		return value;
	}

	/**
	 * "from - to", or the one bound given; a "to" of "0" counts as none. Long bounds (14 digits and
	 * more) are shortened as formatPrice does.
	 */
	public static String formatPriceRange(String decimalSeparator, int fractionDigits, String from, String to, Map<Double, String> magnitudeNames) {
		if (!TextUtils.isEmpty(from) && from.length() >= 14) {
			from = formatPrice(decimalSeparator, fractionDigits, from, magnitudeNames);
		}
		if (!TextUtils.isEmpty(to) && to.length() >= 14) {
			to = formatPrice(decimalSeparator, fractionDigits, to, magnitudeNames);
		}
		boolean hasTo = !TextUtils.isEmpty(to) && !"0".equals(to);
		if (!TextUtils.isEmpty(from) && hasTo) {
			return from + " - " + to;
		}
		return hasTo ? to : from;
	}
}
