package olx.presentation.views.tabs;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Tabs for a ViewPager; with a CountableFragmentStatePageAdapter each tab also shows its page's
 * count, as "Title (3)", once updateTabTitles is called.
 */
public class SlidingTabLayout extends SmartTabLayout {

    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomTabView(new TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                TextView tab = new TextView(container.getContext());
                tab.setGravity(Gravity.CENTER);
                int padding = (int) (16 * getResources().getDisplayMetrics().density);
                tab.setPadding(padding, padding / 2, padding, padding / 2);
                tab.setText(titleAt(adapter, position));
                return tab;
            }
        });
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        super.setViewPager(viewPager);
    }

    public void updateTabTitles() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = getTabAt(i);
            if (tab instanceof TextView) {
                ((TextView) tab).setText(titleAt(adapter, i));
            }
        }
    }

    private static CharSequence titleAt(PagerAdapter adapter, int position) {
        CharSequence title = adapter.getPageTitle(position);
        if (adapter instanceof CountableFragmentStatePageAdapter) {
            int count = ((CountableFragmentStatePageAdapter) adapter).getCountAt(position);
            if (count > 0) {
                return title + " (" + count + ")";
            }
        }
        return title;
    }
}
