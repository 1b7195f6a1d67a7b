/*
 * Holds a select parameter's options: vals maps codes to labels, keys keeps their order, and
 * forParents and icons map to lists. The constructor leaves icons null.
 */
package olx.presentation.data.parameters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ValueValues implements Serializable
{
	public HashMap<String, ArrayList<String>> forParents;
	public HashMap<String, ArrayList<String>> icons;

	public HashMap<String, String>            vals;// code -> value
	public ArrayList<String>                  keys;// order


	public ValueValues()
	{
		this.forParents = new HashMap<>();
		this.vals = new HashMap<>();
		this.keys = new ArrayList<>();
	}
}
