/*
 * Holds the per-input state that input widgets delegate to: the bound parameter field, its display
 * label, and the names of dependent fields. It pushes read-only state to its owning input and
 * reports changes to one dependent-fields listener.
 */
package olx.presentation.widgets.inputs;

import java.util.ArrayList;

import olx.presentation.data.fields.ParameterField;

public class InputBaseHelper {

	public  ParameterField parameterField;
    public  String labelText;
	public ArrayList<String> dependentFields = new ArrayList<String>();
	public InputBase.DependentFieldsInterface dependentFieldsListener;
	public InputBase input;

    public InputBaseHelper(InputBase input) {
		this.input = input;
    }

    /**
     * Appends a non-empty suffix in parentheses, e.g. label "Area" with suffix "m2" gives "Area
     * (m2)". It returns an empty string when no field is set.
     */
    public String buildLabel() {
		return parameterField != null ? parameterField.label
				+ (parameterField.suffix != null && !parameterField.suffix.equals("") ? (" (" + parameterField.suffix + ")")
						: "")
				: "";
	}

	/**
	 * The argument must be non-null. Read-only state is applied first, then the label is rebuilt
	 * from the new field.
	 */
	public void setParameterField(ParameterField parameterField) {
		this.parameterField = parameterField;
		input.setReadOnly(parameterField.isReadOnly);
		labelText = buildLabel();
	}

	public ParameterField getParameterField() {
		return parameterField;
	}

	public void setLabelText(String labelText) {
		this.labelText = labelText;
	}

	public ArrayList<String> getDependentFields() {
		return dependentFields;
	}

	public void setDependentFieldsListener(InputBase.DependentFieldsInterface listener) {
		dependentFieldsListener = listener;
	}

	/**
	 * Calls the listener once per dependent field name, passing this field; nothing happens
	 * without a listener.
	 */
	public void notifyDependentFields() {
		if (dependentFieldsListener != null) {
			for (String child : dependentFields) {
				dependentFieldsListener.onDependentFieldChanged(getParameterField(), child);
			}
		}
	}
}
