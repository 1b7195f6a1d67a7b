/*
 * An ArrayAdapter over strings that shows each value in the text1 view of the given layout.
 */
package olx.presentation.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class SpinnerHintAdapter extends ArrayAdapter
{
	public SpinnerHintAdapter(Context context, List<String> values, int layout)
	{
		super(context, layout, android.R.id.text1, values);
	}


	/**
	 * Delegates to getItemText, so callers get the String stored at that position.
	 */
	@Override
	public Object getItem(int position)
	{
		return getItemText(position);
	}


	@Override
	public int getCount()
	{
		return super.getCount();
	}


	public String getItemText(int position)
	{
		return (String) super.getItem(position);
	}
}
