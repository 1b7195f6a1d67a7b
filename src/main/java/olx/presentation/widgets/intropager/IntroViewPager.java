/*
 * In each constructor, swaps the ViewPager's private scroller by reflection for one that
 * multiplies every scroll duration by scrollDurationFactor.
 */
package olx.presentation.widgets.intropager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A ViewPager whose page changes can be slowed down by a factor.
 */
public class IntroViewPager extends ViewPager {
    private double scrollDurationFactor = 1;

    public IntroViewPager(Context context) {
        super(context);
        slowScroller();
    }

    public IntroViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        slowScroller();
    }

    public void setScrollDurationFactor(double scrollDurationFactor) {
        // Read at each scroll, so a new factor applies to the next page change.
        this.scrollDurationFactor = scrollDurationFactor;
    }

    private void slowScroller() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            // Reuses ViewPager's own static interpolator, so only the timing changes and the
            // easing curve stays the same.
            scroller.set(this, new Scroller(getContext(), (Interpolator) interpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    // With a factor of 2, a 200 ms scroll lasts 400 ms; the product is truncated
                    // to whole milliseconds.
                    super.startScroll(startX, startY, dx, dy, (int) (duration * scrollDurationFactor));
                }
            });
        } catch (ReflectiveOperationException e) {
            // The pager keeps its own speed.
        }
    }
}
