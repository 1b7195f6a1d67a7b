/*
 * Supplies three transaction-history tabs, each a list fragment built from a status string and the
 * same list id. Positions 0, 1 and 2 map to success, invalid and pending in both getItem and
 * getPageTitle, so the two methods must change together when tabs are added or reordered.
 */
package sea.olxsulley.payments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import pl.norravia.android.fragments.adapters.DirectStateFragmentPagerAdapter;

import sea.olxsulley.R;

public class OlxIdTransHistoryFragmentPagerAdapter extends DirectStateFragmentPagerAdapter<Fragment> {

    private Context context;
    /**
     * Passed unchanged to every tab's fragment along with that tab's status.
     */
    private int listId;

    /**
     * Provides the fragments for the success, invalid and pending tabs.
     *
     * @param fm the fragment manager where this adapter will live.
     */
    public OlxIdTransHistoryFragmentPagerAdapter(Context context, FragmentManager fm, int listId) {
        super(fm);
        this.context = context;
        this.listId = listId;
    }

    @Override
    public int getCount() {
        // Fixed tab count; in both methods below any position other than 0 or 1 falls through to
        // the pending tab.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? OlxIdHistoryListFragment.newInstance("success", listId)
                : (position == 1 ? OlxIdHistoryListFragment.newInstance("invalid", listId)
                : OlxIdHistoryListFragment.newInstance("pending", listId));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each title is read from string resources through the stored context on every call.
        return position == 0 ? context.getString(R.string.title_tab_trans_success)
                : (position == 1 ? context.getString(R.string.title_tab_trans_invalid)
                : context.getString(R.string.title_tab_trans_pending));
    }
}
