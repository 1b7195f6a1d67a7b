/*
 * Shows the transaction history as tabs: a ViewPager gets its pages from an injected PagerAdapter,
 * and a SmartTabLayout strip is bound to that pager. The user id goes into the fragment arguments
 * in newInstance and is read in onCreate. setupComponent then passes it, with the child fragment
 * manager, into TransHistoryTabModule to build the component that injects pagerAdapter.
 * onActivityCreated connects adapter, pager and tabs once the views and the adapter both exist.
 */
package olx.modules.payment.presentation.view.fragment;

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

import olx.modules.payment.R;
import olx.modules.payment.presentation.dependency.HasIabComponent;
import olx.modules.payment.presentation.dependency.components.TabTransHistoryComponent;
import olx.modules.payment.presentation.dependency.modules.TransHistoryTabModule;
import olx.presentation.BaseFragment;
import olx.presentation.dependency.modules.ActivityModule;

public class HistoryFragment extends BaseFragment  {
    protected ViewPager viewPager;
    protected SmartTabLayout tabLayout;
    protected View pagerIndicator;
    protected int userId;
    protected TabTransHistoryComponent component;
    /**
     * Set by component.inject in setupComponent; onActivityCreated hands it to the pager.
     */
    @Inject @Named
    protected PagerAdapter pagerAdapter;


    public static HistoryFragment newInstance(int userId) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("HistoryFragment.Args.UserId", userId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // userId is read before super.onCreate, so it already holds the argument when
        // setupComponent builds TransHistoryTabModule with it; a missing key gives 0.
        userId = arguments.getInt("HistoryFragment.Args.UserId", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initialize() {
        setHasOptionsMenu(false);
    }

    @Override
    protected void setupComponent() {
        HasIabComponent hasIabComponent = (HasIabComponent) getActivity().getApplication();
        component = hasIabComponent.getIabComponent().createTabTransHistoryComponent(new ActivityModule(getActivity()),
                new TransHistoryTabModule(getChildFragmentManager(), userId));
        component.inject(this);
    }

    @Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frg_history, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        pagerIndicator = view.findViewById(R.id.pager_indicator);
        // findViewById also matches the view it is called on, so tabLayout is pagerIndicator
        // itself, cast to SmartTabLayout.
        tabLayout = (SmartTabLayout) pagerIndicator.findViewById(R.id.pager_indicator);
    	return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Keeps up to three pages on each side of the current one alive; the tab strip is bound
		// only after setAdapter, so the pager already has pages.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setViewPager(viewPager);
	}



}
