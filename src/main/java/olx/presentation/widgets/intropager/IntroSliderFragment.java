/*
 * Gets its layout and image resource lists from the Builder and its indicator flag and colours
 * from setters, and keeps all of them across recreation through the saved instance state.
 * onCreateView stacks an IntroViewPager in a frame and, when asked, puts the indicator view at the
 * bottom. An inline adapter makes one page per layout, and a page-change listener moves the
 * indicator.
 */
package olx.presentation.widgets.intropager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Intro pages to swipe through: page i inflates layout i and shows image i in its first image
 * view, with an optional indicator below.
 */
public class IntroSliderFragment extends Fragment {
    private ArrayList<Integer> layouts = new ArrayList<>();
    private ArrayList<Integer> images = new ArrayList<>();
    private boolean showIndicator;
    private final IndicatorController indicatorController = new DefaultIndicatorController();
    /**
     * Null means not set, which leaves the controller's white and gray defaults.
     */
    private Integer selectedColor;
    private Integer unselectedColor;

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public void setSelectedIndicatorColor(int color) {
        selectedColor = color;
    }

    public void setUnselectedIndicatorColor(int color) {
        unselectedColor = color;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment comes from the no-argument constructor, so the lists and settings
        // from the Builder and the setters come back only through this bundle.
        if (savedInstanceState != null) {
            layouts = savedInstanceState.getIntegerArrayList("layouts");
            images = savedInstanceState.getIntegerArrayList("images");
            showIndicator = savedInstanceState.getBoolean("showIndicator");
            // A colour key exists only if that colour was set, so an unset colour stays null.
            if (savedInstanceState.containsKey("selectedColor")) {
                selectedColor = savedInstanceState.getInt("selectedColor");
            }
            if (savedInstanceState.containsKey("unselectedColor")) {
                unselectedColor = savedInstanceState.getInt("unselectedColor");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved every time, so onCreate can read both lists back without a null check.
        outState.putIntegerArrayList("layouts", layouts);
        outState.putIntegerArrayList("images", images);
        outState.putBoolean("showIndicator", showIndicator);
        if (selectedColor != null) {
            outState.putInt("selectedColor", selectedColor);
        }
        if (unselectedColor != null) {
            outState.putInt("unselectedColor", unselectedColor);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        IntroViewPager pager = new IntroViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the layouts; the images list may be shorter.
                return layouts.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = inflater.inflate(layouts.get(position), container, false);
                ImageView image = findImageView(page);
                // Pages past the end of images keep whatever their layout shows.
                if (image != null && position < images.size()) {
                    image.setImageResource(images.get(position));
                }
                // The adapter must add the page itself. destroyItem removes the same view, and
                // isViewFromObject matches by identity because the page is its own key.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        root.addView(pager);
        if (showIndicator) {
            root.addView(indicatorController.createView(getContext()), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM));
            // Colours are applied after initialize, so the freshly made dots are repainted with
            // them at position 0.
            indicatorController.initialize(layouts.size());
            if (selectedColor != null) {
                indicatorController.setSelectedIndicatorColor(selectedColor);
            }
            if (unselectedColor != null) {
                indicatorController.setUnselectedIndicatorColor(unselectedColor);
            }
            // Without this listener the indicator would stay on the first dot.
            pager.addOnPageChangeListener(new IntroViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicatorController.selectPosition(position);
                }
            });
        }
        return root;
    }

    /**
     * Searches depth-first in child order: returns the view itself if it is an ImageView,
     * otherwise the first ImageView found among its descendants, or null.
     */
    private static ImageView findImageView(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds a fragment with showIndicator false; setShowIndicator and the colour setters are
     * called on the fragment afterwards.
     */
    public static class Builder {
        private ArrayList<Integer> layouts = new ArrayList<>();
        private ArrayList<Integer> images = new ArrayList<>();

        public Builder setLayouts(ArrayList<Integer> layouts) {
            this.layouts = layouts;
            return this;
        }

        public Builder setImages(ArrayList<Integer> images) {
            this.images = images;
            return this;
        }

        public IntroSliderFragment build() {
            IntroSliderFragment fragment = new IntroSliderFragment();
            // The lists are handed over, not copied, so changing them after build changes the
            // fragment's pages.
            fragment.layouts = layouts;
            fragment.images = images;
            return fragment;
        }
    }
}
