package pl.norravia.android.util;

public class ViewUtils {
	/**
	 * The private constructor stops instantiation, and nothing else is declared.
	 */
	private ViewUtils() {
	}

	/** Focuses the view and opens the soft keyboard for it. */
	public static void showKeyboard(android.view.View view) {
		view.requestFocus();
		((android.view.inputmethod.InputMethodManager) view.getContext()
				.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
				.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
	}
}
