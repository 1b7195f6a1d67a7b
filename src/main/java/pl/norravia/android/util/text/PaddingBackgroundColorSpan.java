package pl.norravia.android.util.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

/**
 * The Class PaddingBackgroundColorSpan.
 */
public class PaddingBackgroundColorSpan implements LineBackgroundSpan {

	/** The padding. */
	private int padding;

	/** The color. */
	private int color;

	/** The bounds. */
	private Rect bounds;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.text.style.LineBackgroundSpan#drawBackground(android.graphics.Canvas, android.graphics.Paint, int, int, int, int, int, java.lang.CharSequence, int, int, int)
	 */
	@Override
	public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {
		// The background covers the measured text, not the full line width.
		int width = Math.round(p.measureText(text, start, end));
		int paintColor = p.getColor();
		// Later lines start padding/2 below their top, where the previous line's box ends: padding
		// 10 and top 50 give 55.
		bounds.set(left - padding, top - (lnum == 0 ? padding / 2 : -(padding / 2)), left + width + padding, bottom + padding / 2);

		p.setColor(color);

		c.drawRect(bounds, p);
		// Restores the shared paint's color so the text is drawn with it.
		p.setColor(paintColor);

	}
}
