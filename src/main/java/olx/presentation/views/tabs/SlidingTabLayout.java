/*
 * Horizontal scroll view that holds a strip of TextView tabs built from a ViewPager's adapter.
 * setViewPager registers a listener that marks the selected tab and forwards page events to the
 * optional listener, then builds the tabs. A tap on a tab sets the pager's current page. Titles
 * are computed per page and can be refreshed with updateTabTitles after the counts change.
 */
package olx.presentation.views.tabs;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager: a tap selects the page, and each title shows the
 * page's count when the adapter is a CountableFragmentStatePageAdapter.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport lets the strip stretch to the full width, so the equal-weight tabs share
        // it when they fit.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Kept separately because the layout adds its own listener to the pager. This one receives the
     * same events, and for onPageSelected it runs after the tab has been marked.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * The pager must already have its adapter, since the tabs are built from it at once. Each call
     * adds one more listener to the pager.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        populateTabs();
    }

    /** Rewrites every tab's title, so new counts show. */
    public void updateTabTitles() {
        // Only the existing tabs are retitled; a change in the number of pages is not picked up
        // here.
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setText(tabTitle(adapter, i));
        }
    }

    private void populateTabs() {
        // Old tabs are removed first so that a rebuild does not duplicate them.
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            // The padding is in pixels.
            tab.setPadding(24, 24, 24, 24);
            tab.setText(tabTitle(adapter, i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the strip.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Marks the tab for the page already showing, since onPageSelected fires only when the
        // page changes.
        selectTab(viewPager.getCurrentItem());
    }

    private static CharSequence tabTitle(PagerAdapter adapter, int position) {
        // Example: the title "Active" with a count of 3 gives "Active (3)".
        CharSequence title = adapter.getPageTitle(position);
        if (adapter instanceof CountableFragmentStatePageAdapter) {
            return title + " (" + ((CountableFragmentStatePageAdapter) adapter).getCountAt(position) + ")";
        }
        return title;
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // The selected state lets the tab's selector drawables or colours show the current
            // page.
            tabStrip.getChildAt(i).setSelected(i == position);
        }
    }
}
