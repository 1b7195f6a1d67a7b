/*
 * Supplies three history tabs, each a HistoryListFragment for one status ("success", "invalid",
 * "pending") that all share the type given at construction, with titles from string resources.
 */
package olx.modules.payment.presentation.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import olx.modules.payment.R;
import olx.modules.payment.presentation.view.fragment.HistoryListFragment;

import pl.norravia.android.fragments.adapters.DirectStateFragmentPagerAdapter;

public class TransHistoryFragmentPagerAdapter extends DirectStateFragmentPagerAdapter<Fragment> {

    private Context context;
    private int type;

    public TransHistoryFragmentPagerAdapter(Context cxt, FragmentManager fragmentManager, int type) {
        super(fragmentManager);

        context = cxt;
        this.type = type;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0 and 1 have their own titles; every other position, including 2, gets the
        // pending title.
        return position == 0 ? context.getString(R.string.title_tab_trans_success) :
                position==1 ? context.getString(R.string.title_tab_trans_invalid) : context.getString(R.string.title_tab_trans_pending);
    }

    @Override
    public int getCount() {
        // Fixed tab count; getPageTitle and getItem treat any position past 1 as pending.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, in the same status order as the titles.
        return position == 0 ? HistoryListFragment.newInstance("success", type) :
                position==1 ? HistoryListFragment.newInstance("invalid", type) : HistoryListFragment.newInstance("pending", type);
    }
}
