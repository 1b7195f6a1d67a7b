package pl.norravia.android.util.text;

/**
 * The custom implementations to linkify the text.
 */
public class CustomLinkify {
	
	/** The static web url match filter. */
	public static final MatchFilter webUrlFilter = new MatchFilter() {
	};
	
	/** The static phone match filter. */
	public static final MatchFilter phoneFilter = new MatchFilter() {
	};
	
	/** The static url transform filter. */
	public static final TransformFilter urlTransformFilter = new TransformFilter() {
	};
	
	/**
	 * Receives the url of a tapped link.
	 */
	public interface OnLinkClickedListener {

		void onLinkClicked(String url);
	}
	
	/**
	 * Declares no methods, so the shared anonymous instances above hold no state.
	 */
	public static interface TransformFilter {

	}

	public static interface MatchFilter {

	}
}
