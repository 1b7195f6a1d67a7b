package pl.norravia.android.util.text;

import android.text.style.URLSpan;
import android.view.View;

/**
 * The custom implementation of {@link URLSpan}.
 */
final class CustomLinkifyUrlSpan extends URLSpan {
	
	/** The url. */
	String url;
	
	/** The listener. */
	CustomLinkify.OnLinkClickedListener listener;

	protected CustomLinkifyUrlSpan() {
		super((String) null);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.text.style.URLSpan#onClick(android.view.View)
	 */
	@Override
	public void onClick(View widget) {
		// Replaces URLSpan's own click handling, so with no listener a click does nothing.
		if (listener != null) {
			listener.onLinkClicked(url);
		}
	}
}
