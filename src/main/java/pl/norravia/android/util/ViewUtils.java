package pl.norravia.android.util;

public class ViewUtils {
	/**
	 * The private constructor stops instantiation, and nothing else is declared.
	 */
	private ViewUtils() {
	}
}
