package olx.presentation.views.tabs;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * A pager adapter whose pages each carry a count that SlidingTabLayout shows beside the title.
 */
public abstract class CountableFragmentStatePageAdapter extends FragmentStatePagerAdapter {

    public CountableFragmentStatePageAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract int getCountAt(int position);
}
