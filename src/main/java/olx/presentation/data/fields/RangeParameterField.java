/*
 * A parameter whose value is a map with optional from and to bounds, converted to and from a
 * semicolon string such as 10;20. getValue builds that string, setValue parses it into a new map,
 * and setValueFromMap round-trips a given map through both.
 */
package olx.presentation.data.fields;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class RangeParameterField extends ParameterField implements Serializable
{
	public HashMap<String, String>             value;
	public HashMap<String, ArrayList<String>> range;


	public RangeParameterField()
	{
	}


	@Override
	public String getDisplayValue()
	{
		StringBuilder builder = new StringBuilder();

		// Appends every map value followed by a space, in map iteration order; a null map throws.
		for(Map.Entry<String, String> entry : value.entrySet())
		{
			builder.append(entry.getValue()).append(" ");
		}

		return builder.toString();
	}


	@Override
	public String getValue()
	{
		String result = "";

		// From 10 and to 20 gives 10;20; only to 20 gives ;20; only from gives 10; neither gives
		// an empty string.
		if(value.containsKey("from") && !TextUtils.isEmpty(value.get("from")))
		{
			result = value.get("from");
		}

		if(value.containsKey("to") && !TextUtils.isEmpty(value.get("to")))
		{
			result += ";" + value.get("to");
		}

		return result;
	}


	@Override
	public void setValue(String value)
	{
		super.setValue(value);

		if(value != null)
		{
			String[] values = value.split(";");
			this.value = new HashMap<>();

			// The to bound is kept even when blank, but a blank from is skipped, so ";20" yields
			// only to=20.
			if(values.length > 1)
			{
				this.value.put("to", values[1]);
			}

			if(values.length > 0)
			{
				if(StringUtils.isNotBlank(values[0]))
				{
					this.value.put("from", values[0]);
				}
			}
		}
	}


	@Override
	public void setValueFromMap(HashMap<String, String> value)
	{
		this.value = value;

		// Rebuilds the map from its from and to entries only, dropping any other keys, and sets
		// the inherited string.
		setValue(getValue());

		this.displayValue = getDisplayValue();
	}
}
