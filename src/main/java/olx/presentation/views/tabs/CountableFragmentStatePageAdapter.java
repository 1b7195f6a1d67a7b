/*
 * Fragment state pager adapter whose subclasses must also report a count for each page;
 * SlidingTabLayout appends that count to each tab title in parentheses.
 */
package olx.presentation.views.tabs;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Pages that each carry a count, which a SlidingTabLayout shows beside the page's title.
 */
public abstract class CountableFragmentStatePageAdapter extends FragmentStatePagerAdapter {

    public CountableFragmentStatePageAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract int getCountAt(int position);
}
