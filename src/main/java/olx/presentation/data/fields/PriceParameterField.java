/*
 * A range field for price that also carries selectable ValueValues. A non-null string is wrapped
 * into a three-entry map keyed 0, 1 and 2, with the string under 1.
 */
package olx.presentation.data.fields;

import java.util.HashMap;

import olx.presentation.data.parameters.ValueValues;

public class PriceParameterField extends RangeParameterField
{
	//hack for price that have range and select on top level
	public ValueValues values;

	public PriceParameterField()
	{
		super();
	}


	@Override
	public void setValueFromMap(HashMap<String, String> value)
	{
		// Stores the map as is, so the keys 0, 1 and 2 are kept; for example, setValue("500")
		// gives price, 500 and an empty entry, each followed by a space, in map order.
		this.value = value;
		this.displayValue = getDisplayValue();
	}


	@Override
	public void setValue(String value)
	{
		if(value != null)
		{
			HashMap<String, String> map = new HashMap<>();
			map.put("0", "price");
			map.put("1", value);
			map.put("2", "");

			setValueFromMap(map);
		}
		else
		{
			// A null value reaches RangeParameterField.setValue, which nulls the inherited string
			// fields and leaves the map unchanged.
			super.setValue(value);
		}
	}
}
