/*
 * Forces every line under the span to a fixed pixel height: the stored height, multiplied by the
 * paint's density when a paint is given. Lines shorter than that height are extended upward, and
 * taller lines are cut down while keeping room above the baseline for capitals where possible.
 */
package pl.norravia.android.util.text;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.LineHeightSpan;

public class CustomHeightSpan implements LineHeightSpan.WithDensity {

	/** The cached ascent ratio. */
	private static float cachedAscentRatio = 0;

	/** The height. */
	private int height;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.text.style.LineHeightSpan#chooseHeight(java.lang.CharSequence, int, int, int, int, android.graphics.Paint.FontMetricsInt)
	 */
	@Override
	public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
		chooseHeight(text, start, end, spanstartv, v, fm, null);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.text.style.LineHeightSpan.WithDensity#chooseHeight(java.lang.CharSequence, int, int, int, int, android.graphics.Paint.FontMetricsInt,
	 * android.text.TextPaint)
	 */
	@Override
	public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm, TextPaint paint) {
		int size = this.height;
		if (paint != null) {
			// The compound assignment truncates to int, so a height of 11 at density 1.5 gives 16.
			size *= paint.density;
		}
		if (fm.bottom - fm.top < size) {
			fm.top = fm.bottom - size;
			fm.ascent -= size;
		} else {
			// The ratio is measured once, at text size 100, and shared by all instances.
			if (cachedAscentRatio == 0) {
				Paint p = new Paint();
				int testTextSize = 100;
				p.setTextSize(testTextSize);
				Rect r = new Rect();
				final String testString = "ABCDEFG";
				p.getTextBounds(testString, 0, testString.length(), r);
				cachedAscentRatio = r.top / p.ascent();

			}

			int need = (int) Math.ceil(-fm.top * cachedAscentRatio);
			// need is the capital height above the baseline. With top -30, descent 7, ratio 0.7
			// and size 25, need is 21; 25 - 7 is below 21 but 25 is not, so the middle branch sets
			// ascent and top to -21 and descent and bottom to 4.
			if (size - fm.descent >= need) {
				fm.top = fm.bottom - size;
				fm.ascent = fm.descent - size;
			} else if (size >= need) {
				fm.ascent = -need;
				fm.top = fm.ascent;
				fm.descent = size + fm.top;
				fm.bottom = fm.descent;
			} else {
				fm.ascent = -size;
				fm.top = fm.ascent;
				fm.descent = 0;
				fm.bottom = 0;
			}
		}
	}

}
