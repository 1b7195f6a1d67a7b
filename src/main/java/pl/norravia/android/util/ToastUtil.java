package pl.norravia.android.util;

public class ToastUtil {
	/**
	 * The private constructor stops instantiation, and nothing else is declared.
	 */
	private ToastUtil() {
	}

}
