package pl.norravia.android.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class AnimationHelper {
	private AnimationHelper() {
	}

	/**
	 * Make visible view with animation.
	 * 
	 * @param view
	 *            the view
	 * @param duration
	 *            the duration
	 */
	public static void fadeIn(View view, long duration) {
		AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
		alpha.setDuration(duration);
		// Without fill-after, the view loses the faded-in state once the animation ends.
		alpha.setFillAfter(true);
		view.startAnimation(alpha);
	}

}
