/*
 * A serializable description of one form or search parameter and its current value. Its public
 * fields hold keys, labels, grouping, ordering and visibility flags, plus value and displayValue.
 * The base setters keep displayValue equal to value. Subclasses override getValue,
 * getDisplayValue, setValue and setValueFromMap to store richer values in fields that hide value.
 */
package olx.presentation.data.fields;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ParameterField implements Serializable
{
	public String     id;
	public String     key;
	public String     type                 = "input";
	public String     name;
	public String     label;
	public String     urlKey;
	public String     postKey;
	public String     icon;
	public String     offerSeek;
	public String     suffix;// , suffix - suffix value
	public String     parentId;// , id of parent parameter = id for top level parameter
	public boolean    isVisible            = true;
	public boolean    isGlobal             = true;
	public Float      order;
	public boolean    isNumeric;
	public Integer    searchGroupId;
	public Integer    addingGroupId;
	public ArrayList<String>    parentValues;// required parent for visible ( example Ferrari : model required Engine etc)
	public boolean     isOnHomepage;
	public Integer     groupId;
	public String      value;
	public String      displayValue;
	public HashMap<String, String> validators;

	public boolean isReadOnly    = false;
	public boolean isMultiselect = false;

	public ParameterField()
	{
	}


	public String getDisplayValue()
	{
		return displayValue;
	}


	public String getValue()
	{
		return value;
	}


	/**
	 * Both fields get the same string, so a plain field shows its raw value.
	 */
	public void setValue(String value)
	{
		this.value = value;
		this.displayValue = value;
	}

	/**
	 * Reads one entry from the map into both value and displayValue; if that key is absent, both
	 * become null.
	 */
	public void setValueFromMap(HashMap<String, String> value)
	{
		this.value = value.get("");
		this.displayValue = value.get("");
	}
}
