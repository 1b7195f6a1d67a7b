/*
 * Non-instantiable helper that tells whether the running device's API level is at least Honeycomb.
 */
package pl.norravia.android.util;

import android.os.Build;

public final class AndroidVersionUtils {
	private AndroidVersionUtils() {
	}

	public static boolean isHoneycombOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}
}
