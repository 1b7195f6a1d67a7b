/*
 * A parameter field that stores a map of codes to values in a field that hides the inherited
 * String value; setValueFromMap keeps the map, then copies the inherited string into displayValue.
 */
package olx.presentation.data.fields;

import java.io.Serializable;
import java.util.HashMap;

public class MapParameterField extends ParameterField implements Serializable
{
	public HashMap<String, String> value; // code =>  value ex 0 => true


	@Override
	public void setValueFromMap(HashMap<String, String> value)
	{
		this.value = value;

		setValue(getValue());

		displayValue = getDisplayValue();
	}
}
