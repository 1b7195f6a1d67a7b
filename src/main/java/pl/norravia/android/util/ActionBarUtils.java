/*
 * Declares a class whose only member is a private constructor, which blocks instantiation.
 */
package pl.norravia.android.util;

public class ActionBarUtils {
	private ActionBarUtils() {
	}
}
