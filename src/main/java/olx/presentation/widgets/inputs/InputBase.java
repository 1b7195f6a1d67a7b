/*
 * Contract and callback types shared by form input widgets: clear, change and dependent-field
 * notifications, mark-icon states, and toggling read-only mode.
 */
package olx.presentation.widgets.inputs;

import olx.presentation.data.fields.ParameterField;

public interface InputBase {

	public interface OnClearListener {
		public void onCleared();
	}

	public enum MarkState {
		VALID, EMPTY, ERROR, INVISIBLE, INVISIBLE_WITH_SPACE, INFO
	}

	public interface DependentFieldsInterface {
		void onDependentFieldChanged(ParameterField parameterField, String value);
	}

	public interface OnChangeListener {
		void onChanged();
	}

	void setReadOnly(boolean isReadOnly);
}
