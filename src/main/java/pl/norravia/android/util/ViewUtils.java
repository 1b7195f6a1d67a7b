package pl.norravia.android.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public class ViewUtils {
	/**
	 * The private constructor stops instantiation.
	 */
	private ViewUtils() {
	}

	/** Density-independent pixels to pixels on the context's screen. */
	public static float dpToPx(float dp, android.content.Context context) {
		return dp * context.getResources().getDisplayMetrics().density;
	}

	/** Focuses the view and opens the soft keyboard for it. */
	public static void showKeyboard(android.view.View view) {
		view.requestFocus();
		((android.view.inputmethod.InputMethodManager) view.getContext()
				.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
				.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * Hides the soft keyboard from the view that has the focus, if any.
	 */
	public static void hideKeyboard(Activity activity) {
		View focus = activity.getCurrentFocus();
		if (focus != null) {
			((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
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
