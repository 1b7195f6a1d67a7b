/*
 * A select parameter that holds a list of chosen codes and looks up their labels in values.vals.
 * setValue splits a semicolon string into codes and builds displayValue from the labels of known
 * codes. getValue joins the codes with semicolons, and setValueFromMap takes only the map's values
 * as codes. values must be set before setValue or getDisplayValue runs, because both read
 * values.vals.
 */
package olx.presentation.data.fields;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.presentation.data.parameters.ValueValues;

public class ValueParameterField extends ParameterField implements Serializable
{
	public ValueValues values;
	public List<String>value;// set of values
	public boolean isMultiSelect;

	@Override
	public String getDisplayValue()
	{
		StringBuilder builder = new StringBuilder();

		for(String v : value)
		{
			if(builder.length() > 0)
			{
				builder.append(", ");
			}

			// A code missing from vals appends the text null.
			builder.append(values.vals.get(v));
		}

		return builder.toString();
	}


	@Override
	public void setValue(String value)
	{
		if(value != null)
		{
			// super.value is the inherited String field, hidden here by the list; it keeps the raw
			// string.
			super.value = value;

			final String[] values = value.split(";");
			this.value = new ArrayList<>();

			for(int i = 0; i < values.length; i++)
			{
				this.value.add(values[i]);
			}

			displayValue = "";
			// Codes without a label are left out, so a;b with only a labelled Red gives Red; an
			// empty vals shows the raw string.
			if(this.values.vals.size() > 0)
			{
				for(String val : values)
				{
					if(this.values.vals.containsKey(val))
					{
						if(!TextUtils.isEmpty(displayValue))
						{
							displayValue += ", ";
						}

						displayValue += this.values.vals.get(val);
					}
				}
			}
			else
			{
				this.displayValue = super.value;
			}
		}
	}


	@Override
	public String getValue()
	{
		return TextUtils.join(";", value);
	}


	@Override
	public void setValueFromMap(HashMap<String, String> value)
	{
		this.value = new ArrayList<>();

		for(Map.Entry<String, String> entry : value.entrySet())
		{
			this.value.add(entry.getValue());
		}

		this.displayValue = getDisplayValue();
	}
}
