/*
 * Input that shows a button instead of an editable field, so the choice itself is made elsewhere
 * through the click listener. The value is read from the bound parameter field, and the button
 * only displays it. Setting a value switches between a filled look (normal text, VALID icon) and
 * an empty look (hint color, label or "choose" text, EMPTY icon). When a field is bound, the state
 * is derived from its display value, its formatted range, or its raw value, in that order.
 */
package olx.presentation.widgets.inputs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import olx.presentation.R;
import olx.presentation.data.fields.ParameterField;
import olx.presentation.data.fields.RangeParameterField;
import olx.presentation.data.parameters.DisplayValues;
import olx.presentation.views.ButtonWithPadding;

public class InputChooser extends InputBaseImpl implements InputChooserBase {

	protected ButtonWithPadding button;

	public InputChooser(Context context) {
		super(context);
		init();
	}

	public InputChooser(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
		init();
	}

	public InputChooser(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
		init();
	}

	private void init() {
		inflateLayout();
		bindButton();
		refreshViews();
	}

	@Override
	protected void refreshViews() {
		super.refreshViews();
		// Re-applies the bound field's current value so the button text and state match it.
		setValue(getValue());
	}

	private void bindButton() {
		button = (ButtonWithPadding) findViewById(R.id.chooserBtn);
	}

	public Button getInternalButton() {
		return button;
	}

	private void inflateLayout() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.widget_input_chooser, null);
		setContents(view);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
	}

	@Override
	public String getValue() {
		return helper.parameterField != null ? helper.parameterField.value : "";
	}

	@Override
	public void setValue(String value) {
		boolean emptyValue = value == null || value.equals("");
		// An empty value shows the field label when a field with a label is bound, otherwise the
		// generic "choose" string; a non-empty value is shown as is.
		button.setText(emptyValue ? helper.parameterField != null && helper.parameterField.label != null ? getLabel()
				: getContext().getString(R.string.choose)
		: value);

		if (!emptyValue) {
			showError(getLabel());
			onValueFilled();
			setTextColorToNormal();
		} else {
			setTextColorToHint();
			onValueCleared();
			showEmptyState();
			hideError();
		}

		setMarkIcon(emptyValue ? MarkState.EMPTY : MarkState.VALID);
	}

	@SuppressLint("ResourceAsColor") public void setTextColorToHint() {
		setTextColorResource(R.color.input_empty_text);
		button.setIsGrayed(true);
	}

	@SuppressLint("ResourceAsColor") public void setTextColorToNormal() {
		setTextColorResource(R.color.input_filed_text);
		button.setIsGrayed(false);
	}

	public void setTextColorResource(int color) {
		button.setTextColor(getResources().getColor(color));
	}

	public void setClickListener(View.OnClickListener listener) {
		button.setOnClickListener(listener);
	}

	@Override
	public void setParameterField(ParameterField parameterField) {
		super.setParameterField(parameterField);
		setStateBaseOnField(parameterField);
	}

	public void setStateBaseOnField(ParameterField parameterField) {
		// displayValue wins over everything else, even an empty string, which takes the empty path
		// in setValue.
		if (parameterField.displayValue != null) {
			setValue(parameterField.displayValue);
			hideError();
		} else if (parameterField instanceof RangeParameterField) {
			RangeParameterField range = (RangeParameterField) parameterField;
			String formatedCost = DisplayValues.formatRange(getContext(), range.value);
			// An empty formatted range means no bound was set, so the empty state is shown.
			if (formatedCost.length() > 0) {
				button.setText(formatedCost);
				setTextColorToNormal();
				setMarkIcon(MarkState.VALID);
				onValueFilled();
				showError(getLabel());
			} else {
				showEmptyState();
			}
		} else if (TextUtils.isEmpty(parameterField.getValue())) {
			showEmptyState();
			setTextColorToHint();
		} else {
			setTextColorToNormal();
		}

		// A prefilled mark needs all three: marking enabled, not suppressed, and a non-empty
		// displayValue.
		if (markPrefilledEnabled) {
			if (!markPrefilledSuppressed) {
				if (parameterField.displayValue != null && !parameterField.displayValue.equals("")) {
					markPrefilled();
				}
			}
		}
	}

	@Override
	public void setReadOnly(boolean isReadOnly) {
		super.setReadOnly(isReadOnly);
		// Disabling the button blocks the listener that opens the chooser.
		button.setEnabled(!isReadOnly);
	}

	@Override
	public void showEmptyState() {
		super.showEmptyState();
		setTextColorToHint();
	}

	@Override
	public void clear() {
		// Requires a bound field. Both the stored value and the display value are reset before the
		// UI is updated, so refreshViews keeps showing the empty state.
		helper.parameterField.setValue("");
		helper.parameterField.displayValue = "";
		setValue("");
		onValueCleared();
		showEmptyState();
		notifyCleared();
		super.clear();
	}

}
