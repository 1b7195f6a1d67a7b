/*
 * Hosts a tabbed ViewPager of transaction history pages for one user. newInstance packs the user
 * id and starting tab into arguments, and onCreate unpacks them. The pager adapter is injected
 * from the host activity's tab component. onActivityCreated then binds the adapter, the starting
 * page and the tab strip once the views exist.
 */
package sea.olxsulley.payments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import javax.inject.Inject;
import javax.inject.Named;

import olx.presentation.BaseFragment;

import sea.olxsulley.R;

public class OlxIdHistoryFragment extends BaseFragment {
    @Inject
    @Named
    protected PagerAdapter pagerAdapter;

    protected ViewPager viewPager;
    protected View pagerIndicator;
    protected SmartTabLayout tabLayout;
    protected int userId;

    private int historyType;

    /**
     * These argument keys must match the ones read in onCreate.
     */
    public static OlxIdHistoryFragment newInstance(
            int userId, int historyType) {
        OlxIdHistoryFragment fragment = new OlxIdHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("HistoryFragment.Args.UserId", userId);
        args.putInt("HistoryFragment.Args.HistoryType", historyType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments fall back to 0 for both the user id and the starting tab.
        userId = args.getInt("HistoryFragment.Args.UserId", 0);
        historyType = args.getInt("HistoryFragment.Args.HistoryType", 0);

        // The fields are set before the superclass onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initialize() {
        setHasOptionsMenu(false);
    }

    /**
     * Casts the host activity, so this fragment works only inside OlxIdHistoryTransactionActivity
     * and only after that activity has built its tab component.
     */
    @Override
    protected void injectDependencies() {
        ((OlxIdHistoryTransactionActivity) getActivity()).getTabComponent().injectMembers(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_payment_tabhistory, container, false);
        viewPager = (ViewPager) rootView.findViewById(R.id.historyTransOlxId_pager);
        pagerIndicator = rootView.findViewById(R.id.historyTransOlxId_pagerIndicator);
        tabLayout = (SmartTabLayout) pagerIndicator.findViewById(R.id.historyTransOlxId_pagerIndicator);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keeps up to three pages on each side of the current page alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        // historyType is used directly as the page index, so 0 opens the first tab.
        viewPager.setCurrentItem(historyType);
        tabLayout.setViewPager(viewPager);
    }
}
