/*
 * Spinner that tracks whether a hint is showing: a new adapter brings the hint back, and any
 * setSelection hides it. onLayout writes either the hint or the selected item's text into the
 * row's text1 view, in the empty or filled colour.
 */
package olx.presentation.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import olx.presentation.R;

/**
 * A spinner whose row shows a hint, in the empty-input colour, until an item is chosen; while the
 * hint shows, no item counts as selected. The row is the adapter's view, its text in
 * android.R.id.text1.
 */
public class SpinnerWithHint extends Spinner {
	private String hint;
	/**
	 * Starts true and is reset by every setAdapter, so a fresh list always begins on the hint.
	 */
	private boolean hintShown = true;
	private boolean isGrayed = true;

	public SpinnerWithHint(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHint(String hint) {
		this.hint = hint;
		requestLayout();
	}

	public void setIsGrayed(boolean isGrayed) {
		// isGrayed keeps the empty colour even after a choice is made. Both setters request layout
		// because onLayout is where the text and colour are applied.
		this.isGrayed = isGrayed;
		requestLayout();
	}

	@Override
	public void setAdapter(SpinnerAdapter adapter) {
		hintShown = true;
		super.setAdapter(adapter);
	}

	@Override
	public void setSelection(int position) {
		hintShown = false;
		super.setSelection(position);
	}

	@Override
	public Object getSelectedItem() {
		// Returns null while the hint shows, so callers can treat it as no choice made.
		return hintShown ? null : super.getSelectedItem();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		View row = getSelectedView();
		if (row != null) {
			TextView text = (TextView) row.findViewById(android.R.id.text1);
			String shown = hintShown ? hint : String.valueOf(getSelectedItem());
			// setText is skipped when the text already matches, because setting text requests
			// another layout and would repeat on every pass.
			if (!TextUtils.equals(text.getText(), shown)) {
				text.setText(shown);
			}
			text.setTextColor(getResources().getColor(hintShown || isGrayed ? R.color.input_empty_text : R.color.input_filed_text));
		}
	}
}
