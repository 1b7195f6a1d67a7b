/*
 * Throws NullPointerException with the given message when the object is null, and otherwise does
 * nothing.
 */
package pl.norravia.android.util;

public class ObjectUtils {
	public static void checkNotNull(Object object, String message) {
		if (object == null) {
			throw new NullPointerException(message);
		}
	}
}
