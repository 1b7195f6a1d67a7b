/*
 * Hosts a tabbed ViewPager of ad-list pages described by MyAdPage arguments, keeping a count per
 * tab and tracking the selected tab. newInstance packs the pages and the start position into
 * arguments. onCreate turns them into Page entries before onCreateView builds the pager. EventBus
 * events update tab counts, and item actions and unauthorized errors are relayed to the Listener
 * with the current tab position. The selected index survives recreation through the saved state.
 */
package olx.modules.myads.presentation.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import olx.modules.myads.R;
import olx.modules.myads.data.model.response.MyAd;
import olx.modules.myads.dependency.components.MyAdListingComponent;
import olx.modules.myads.presentation.view.event.MyAdCounterEvent;
import olx.modules.myads.presentation.view.event.MyAdItemEvent;
import olx.modules.myads.presentation.view.model.MyAdPage;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.views.event.UnauthorizedAccessEvent;
import olx.presentation.views.tabs.CountableFragmentStatePageAdapter;
import olx.presentation.views.tabs.SlidingTabLayout;

import retrofit.RetrofitError;

public class  MyAdListFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
		
	/**
	 * Set by injectDependencies; onPageSelected posts through this bus, while registration for
	 * incoming events in onCreate uses EventBus.getDefault().
	 */
	@Inject
	protected EventBus eventBus;

    private PagerAdapter pagerAdapter;
    private SlidingTabLayout tabLayout;
    /**
     * Filled once in onCreate in argument order, so list indexes match tab positions; PageAdapter
     * looks pages up by that index.
     */
    private ArrayList<Page> pages = new ArrayList<Page>();
    private ViewPager viewPager;
    private Listener listener;
    /**
     * Current tab index: taken from the arguments, replaced by the saved value on restore and by
     * each onPageSelected.
     */
    private int position;

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    public static MyAdListFragment newInstance(int position, MyAdPage... pages) {
        MyAdListFragment adListFragment = new MyAdListFragment();
        // The varargs are copied into an ArrayList because putParcelableArrayList accepts only an
        // ArrayList.
        ArrayList<MyAdPage> pageList = new ArrayList<MyAdPage>();
        for (MyAdPage page : pages) {
            pageList.add(page);
        }

        Bundle args = new Bundle();
        args.putParcelableArrayList("arg_pages", pageList);
        args.putInt("arg_position", position);
        adListFragment.setArguments(args);
        return adListFragment;
    }
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_my_ads, container, false);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        this.pagerAdapter = new PageAdapter(getFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // position was already read from the arguments in onCreate, which runs before
        // onCreateView.
        viewPager.setCurrentItem(position);
        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.pager_tab_strip);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnPageChangeListener(this);
		return rootView;
	}
	
	@Override
	protected void attachPresenters() {
		
	}

	@Override
	protected void injectDependencies() {

        ((ComponentContainer) getActivity().getApplication()).getComponent(MyAdListingComponent.class).inject(this);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enables the onEventMainThread handlers below; onDestroy unregisters to match this
        // lifecycle.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("arg_position");
            ArrayList<MyAdPage> pageList = args.getParcelableArrayList("arg_pages");
            if (pageList != null) {
                int i = 0;
                for (MyAdPage myAdPage : pageList) {
                    // The MyAdPage title becomes the Page type, which names the page fragment and
                    // matches counter keys; the subtitle becomes the tab label.
                    Page page = new Page(myAdPage.title, myAdPage.subtitle);
                    pages.add(page);
                    // position is set after the add, so the first page gets 0, the next 1, and so
                    // on.
                    page.position = i++;
                }
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("pagerPosition");
            // viewPager is non-null here because onViewStateRestored runs after onCreateView; the
            // saved index overrides the one from the arguments.
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("pagerPosition", position);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void refresh() {
        // Re-runs selection for the stored index, which posts the tracking event again.
        onPageSelected(position);
    }

    /**
     * Mutable per-tab state: getCountAt returns count, and each page fragment created by getItem
     * receives needsRefresh.
     */
    public class Page {
        public boolean needsRefresh = false;
        public int count = 0;
        public int position;
        public String type;
        public String title;

        public Page(String type, String title) {
            this.type = type;
            this.title = title;
        }
    }

    public class PageAdapter extends CountableFragmentStatePageAdapter {
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCountAt(int position) {
            return pages.get(position).count;
        }

        @Override
        public Fragment getItem(int position) {
            Page page = pages.get(position);
            // A new fragment is created per call, keyed by the page type and given the page's
            // needsRefresh flag.
            MyAdListPageFragment fragment = MyAdListPageFragment.newInstance(page.type);
            fragment.setPendingRefresh(page.needsRefresh);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = pages.get(position).title;
            // Upper-cases only the first character: "active" becomes "Active" and "a" becomes "A";
            // an empty or null title is returned unchanged.
            if (title != null) {
                if (title.length() > 1) {
                    title = title.substring(0, 1).toUpperCase() + title.substring(1, title.length());
                } else if (title.length() > 0) {
                    // substring(0) is the whole one-character title.
                    title = title.substring(0).toUpperCase();
                }
            }
            return title;
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }

    private Page findPage(String type) {
        Page result = null;
        for (Page page : pages) {
            // Returns the first page whose type equals the given one, or null when none matches.
            if (page.type.equals(type)) {
                result = page;
                break;
            }
        }
        return result;
    }

    public void refreshPages() {
        for (Page page : pages) {
            page.needsRefresh = true;
        }

        // Setting the adapter again makes the pager drop its current fragments and ask getItem for
        // new ones, which now carry needsRefresh true.
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }

    public void selectPage(int position) {
        refreshPages();
        // Pages are flagged and rebuilt first, so the page being selected is also a refreshed one.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;

        // Skips an index past the list, for example position 3 with only 3 pages. Otherwise it
        // posts a TrackEvent with "my_ads", the page type and 1.
        if(pages != null && this.position < pages.size())
        {
            Page tabSelected = pages.get(position);
            eventBus.post(new TrackEvent(getContext(), "my_ads", tabSelected.type, 1));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        
    }

    public void onEventMainThread(MyAdItemEvent event)
    {
        if (listener != null && event != null)
        {
            // The position passed is the selected tab index, not the item's place inside its list.
            listener.onMyAdItemAction(event.adId, event.myAd, position);
        }
    }

    public void onEventMainThread(UnauthorizedAccessEvent event)
    {
        if (listener != null && event != null)
        {
            listener.onUnauthorizedError(event.presenter, event.error);
        }
    }

    public void onEventMainThread(MyAdCounterEvent event) {
        if (event != null && event.counters != null) {
            // counters maps page type to count; a key matching no page is ignored, so {"x": 4}
            // with no page typed "x" changes nothing.
            Iterator entries = event.counters.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                String type = (String) entry.getKey();
                int count = (Integer) entry.getValue();
                Page page = findPage(type);
                if (page != null) {
                    page.count = count;
                }
            }

            // Tab titles are redrawn once, after all counts are applied; while tabLayout is null,
            // only the counts are stored.
            if (tabLayout != null) {
                tabLayout.updateTabTitles();
            }
        }
    }

    public interface Listener
    {
        /**
         * position is the index of the currently selected tab.
         */
        void onMyAdItemAction(String adId, MyAd myAd, int position);

        void onUnauthorizedError(BasePresenterImpl presenter, RetrofitError error);
    }
}
