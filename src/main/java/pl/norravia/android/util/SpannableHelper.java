/*
 * Holds a mutable list of StringWithStyle entries that starts empty; the nested type has no
 * members.
 */
package pl.norravia.android.util;

import java.util.ArrayList;
import java.util.List;

public class SpannableHelper {
	protected List<StringWithStyle> spans = new ArrayList<StringWithStyle>();

	public static class StringWithStyle {
	}

}
