/*
 * Shows a short-duration toast from a string resource id; the private constructor prevents
 * instances.
 */
package pl.norravia.android.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	private ToastUtil() {
	}

	public static void show(Context context, int messageResId) {
		Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
	}

}
