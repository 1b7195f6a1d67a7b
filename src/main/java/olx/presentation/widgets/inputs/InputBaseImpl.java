/*
 * In init, builds a vertical layout made of a horizontal row that holds a small validity mark and
 * a hidden message line beneath it. A subclass places its own view in the row with setContents and
 * implements getValue and setValue. Errors put text in the message line and colour the mark. Value
 * changes flow two ways: notifyChanged copies the view's value into the helper's parameter field,
 * and notifyValueChanged lets the helper update the dependent fields.
 */
package olx.presentation.widgets.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import olx.presentation.R;
import olx.presentation.data.fields.ParameterField;

/**
 * The base of the form inputs: a row with the subclass's contents and the validity mark, and a
 * message under it. The helper holds the parameter field and the label built from it.
 */
public abstract class InputBaseImpl extends LinearLayout implements InputBase {

	// The mark's colour for each MarkState, in the enum's order.
	private static final int[] MARK_COLORS = {R.color.green_complete, R.color.input_empty_text, R.color.red_error,
			R.color.input_empty_text, R.color.input_empty_text, R.color.action_button_blue};

	/**
	 * Created as a field initializer, so it already exists when the constructors run init.
	 */
	protected InputBaseHelper helper = new InputBaseHelper(this);
	protected TextView messageView;
	/**
	 * Remembered so that refreshViews, which runs after label or field changes, keeps an error
	 * message shown.
	 */
	protected boolean messageVisible;
	protected OnChangeListener onChangeListener;
	protected OnClearListener onClearListener;
	protected boolean clearable;
	protected boolean markPrefilledEnabled;
	protected boolean markPrefilledSuppressed;

	private LinearLayout row;
	private View markView;
	private View contents;

	public InputBaseImpl(Context context) {
		super(context);
		init();
	}

	public InputBaseImpl(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public InputBaseImpl(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setOrientation(VERTICAL);
		row = new LinearLayout(getContext());
		row.setGravity(Gravity.CENTER_VERTICAL);
		// Twelve density-independent pixels: on a density of 2.0 the mark is 24 by 24 pixels.
		int markSize = (int) (12 * getResources().getDisplayMetrics().density);
		markView = new View(getContext());
		row.addView(markView, new LayoutParams(markSize, markSize));
		addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		messageView = new TextView(getContext());
		messageView.setVisibility(GONE);
		addView(messageView);
		// Every input starts with the empty mark.
		setMarkIcon(MarkState.EMPTY);
	}

	/**
	 * Puts the subclass's view before the mark.
	 */
	protected void setContents(View view) {
		contents = view;
		// Index 0 puts the view to the left of the mark, and zero width with weight 1 lets it take
		// all the row width the mark leaves free.
		row.addView(view, 0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	protected void refreshViews() {
		messageView.setVisibility(messageVisible ? VISIBLE : GONE);
	}

	protected void reload() {
		refreshViews();
	}

	public abstract String getValue();

	public abstract void setValue(String value);

	/**
	 * An input with no rule of its own is always valid.
	 */
	public boolean validate() {
		return true;
	}

	public void setParameterField(ParameterField parameterField) {
		helper.setParameterField(parameterField);
		refreshViews();
	}

	@Override
	public void setReadOnly(boolean isReadOnly) {
		// Works only after setContents; until then contents is null.
		contents.setEnabled(!isReadOnly);
	}

	public String getLabel() {
		return helper.labelText;
	}

	public void setLabel(String label) {
		helper.setLabelText(label);
		refreshViews();
	}

	public void setMarkIcon(MarkState state) {
		// INVISIBLE removes the mark and its space; INVISIBLE_WITH_SPACE hides it but keeps its
		// twelve dp, so the contents keep their width.
		markView.setVisibility(state == MarkState.INVISIBLE ? GONE : state == MarkState.INVISIBLE_WITH_SPACE ? INVISIBLE : VISIBLE);
		// Looks up the colour by the state's ordinal, so MARK_COLORS needs an entry for every
		// MarkState.
		markView.setBackgroundColor(getResources().getColor(MARK_COLORS[state.ordinal()]));
	}

	public void showError(String message) {
		messageVisible = true;
		messageView.setVisibility(VISIBLE);
		messageView.setText(message);
	}

	public void hideError() {
		messageVisible = false;
		messageView.setVisibility(GONE);
	}

	public void markError(String message) {
		showError(message);
		setMarkIcon(MarkState.ERROR);
	}

	public void clearError() {
		hideError();
	}

	public void clearErrors() {
		clearError();
	}

	/**
	 * Empties the parameter field's value; the view keeps what it shows.
	 */
	public void clearValue() {
		if (helper.parameterField != null) {
			helper.parameterField.setValue("");
		}
	}

	public void clear() {
		clearValue();
		// clearValue empties the field, then setValue empties what the subclass shows.
		setValue("");
	}

	public void reset() {
		clear();
		// The mark is left as it was.
		hideError();
	}

	public void showEmptyState() {
		setMarkIcon(MarkState.EMPTY);
	}

	/**
	 * A prefilled value gets the info mark.
	 */
	public void markPrefilled() {
		setMarkIcon(MarkState.INFO);
	}

	protected void onValueFilled() {
		notifyValueChanged();
	}

	protected void onValueCleared() {
		notifyValueChanged();
	}

	/**
	 * The user changed the value: it is kept in the parameter field.
	 */
	protected void notifyChanged() {
		if (helper.parameterField != null) {
			// Uses the subclass's current getValue; with no parameter field set, the change is
			// dropped.
			helper.parameterField.setValue(getValue());
		}
	}

	/**
	 * Any change of the value, the user's or set in code: the dependent fields follow it.
	 */
	protected void notifyValueChanged() {
		helper.notifyDependentFields();
	}

	protected void notifyCleared() {
		if (onClearListener != null) {
			onClearListener.onCleared();
		}
	}
}
