package pl.norravia.android.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public class ViewUtils {
	/**
	 * The private constructor stops instantiation.
	 */
	private ViewUtils() {
	}

	/**
	 * Shortens a price with the first abbreviation whose threshold it reaches, in the map's order:
	 * "150000000000000" with {1e12: "trillion"}, "." and 1 digit gives "150 trillion". A price that
	 * reaches none, or is not a number, is returned as given.
	 */
	public static String formatPrice(String decimalSeparator, int digits, String price,
									 Map<Double, String> abbreviations) {
		BigDecimal value;
		try {
			value = new BigDecimal(price.trim());
		} catch (NumberFormatException | NullPointerException e) {
			return price;
		}
		for (Map.Entry<Double, String> abbreviation : abbreviations.entrySet()) {
			BigDecimal threshold = BigDecimal.valueOf(abbreviation.getKey());
			if (value.abs().compareTo(threshold) >= 0) {
				String shortened = value.divide(threshold, digits, RoundingMode.HALF_UP)
						.stripTrailingZeros().toPlainString().replace(".", decimalSeparator);
				return shortened + " " + abbreviation.getValue();
			}
		}
		return price;
	}

	/**
	 * Both bounds shortened as formatPrice does, joined by " - ".
	 */
	public static String formatPriceRange(String decimalSeparator, int digits, String from, String to,
										  Map<Double, String> abbreviations) {
		return formatPrice(decimalSeparator, digits, from, abbreviations) + " - "
				+ formatPrice(decimalSeparator, digits, to, abbreviations);
	}
}
