package pl.norravia.android.util.text;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public class CustomLineHeightSpan implements LineHeightSpan {

	/** The extra height. */
	private int extraHeight;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.text.style.LineHeightSpan#chooseHeight(java.lang.CharSequence, int, int, int, int, android.graphics.Paint.FontMetricsInt)
	 */
	@Override
	public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
		fm.bottom += extraHeight;
		fm.descent += extraHeight;
	}

}
