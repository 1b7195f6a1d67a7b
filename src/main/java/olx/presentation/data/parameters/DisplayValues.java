/*
 * Formats a from/to range map into a localized label built from string resources.
 */
package olx.presentation.data.parameters;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import olx.presentation.R;

public class DisplayValues
{
	public static String formatRange(Context context, HashMap<String, String> range)
	{
		String from = range.get("from");
		String to = range.get("to");

		// Both bounds use from_to. Only from uses from_and_over when numeric and is otherwise
		// shown raw. Only to uses under_to, and neither gives empty.
		if(!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to))
		{
			from = String.format(context.getString(R.string.from_to), from, to);
		}
		else if(!TextUtils.isEmpty(from))
		{
			if(isNumeric(from))
			{
				from = String.format(context.getString(R.string.from_and_over), from);
			}
		}
		else if(!TextUtils.isEmpty(to))
		{
			from = String.format(context.getString(R.string.under_to), to);
		}
		else
		{
			from = "";
		}

		return from.trim();
	}


	protected static boolean isNumeric(String str)
	{
		// Takes an optional sign and optional digits and dot, then at least one digit, so 5, -2.5
		// and .5 match but 5. does not.
		return str != null && str.matches("[-+]?\\d*\\.?\\d+");
	}

}
