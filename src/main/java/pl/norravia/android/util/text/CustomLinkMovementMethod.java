/*
 * Handles touches on clickable spans in a TextView: a press selects the touched span's text, and a
 * release passes a URLSpan's URL to an optional listener. Touches that miss every span clear the
 * selection and, like other actions, go to LinkMovementMethod.
 */
package pl.norravia.android.util.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * The method to catch clicks on text in {@link TextView}.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {

	/** The click listener. */
	private LinkItemClickedListener clickListener;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.text.method.LinkMovementMethod#onTouchEvent(android.widget.TextView, android.text.Spannable, android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		int action = event.getAction();

		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			// Padding is removed and scroll is added to map the touch into layout coordinates, so
			// a touch at x 50 with padding 16 and scroll 10 maps to x 44.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int offset = layout.getOffsetForHorizontal(line, x);

			ClickableSpan[] link = buffer.getSpans(offset, offset, ClickableSpan.class);

			if (link.length != 0) {
				if (action == MotionEvent.ACTION_UP) {
					// Only the first span found is used, and a release on a clickable span that is
					// not a URLSpan is consumed without any callback.
					if (clickListener != null && link[0] instanceof URLSpan) {
						clickListener.onLinkClicked(((URLSpan) link[0]).getURL());
					}
				} else if (action == MotionEvent.ACTION_DOWN) {

					Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
				}
				return true;
			} else {
				Selection.removeSelection(buffer);
			}
		}
		return super.onTouchEvent(widget, buffer, event);
	}

	public interface LinkItemClickedListener {
		void onLinkClicked(String url);
	}
}
