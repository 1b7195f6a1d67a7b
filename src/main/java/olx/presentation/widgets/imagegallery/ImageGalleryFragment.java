/*
 * Fragment that builds its own view: a FrameLayout sized from the ratio, a ViewPager of
 * ImageFragment pages, and a RadioGroup page indicator along the bottom. setPhotos pads the photo
 * list, and showPhotos rebuilds the adapter and the indicator from it. Page changes go to
 * ImageGalleryFragmentPageListener and indicator checks go to ImageGalleryFragmentCheckedListener,
 * and both are given this fragment. Setters may be called before or after the view exists; those
 * that touch views check for null first.
 */
package olx.presentation.widgets.imagegallery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipeable gallery of photos with a page indicator. The pager holds a padding page at each end
 * (a copy of the last photo first, a copy of the first photo last), so swiping past either end
 * wraps around.
 */
public class ImageGalleryFragment extends Fragment {

    public interface Listener {
        void onPhotoClicked(int position);
    }

    /**
     * Set only through newInstance, so it is not restored when the system recreates the fragment.
     */
    private Listener listener;
    ViewPager viewPager;
    RadioGroup pageIndicator;
    /**
     * Holds the padded page list, whose size is the page count: always 0 or at least 3.
     */
    final List<Photo> images = new ArrayList<>();
    /**
     * Kept so that a value set before the view exists is applied when the pager is created.
     */
    private int offscreenPageLimit = 1;
    private boolean indicatorVisible = true;
    private boolean zoomEnabled = true;
    private float ratio;
    private float radius;
    private int columns = 1;

    public static ImageGalleryFragment newInstance(Listener listener) {
        ImageGalleryFragment fragment = new ImageGalleryFragment();
        fragment.listener = listener;
        return fragment;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setOffscreenPageLimit(int offscreenPageLimit) {
        this.offscreenPageLimit = offscreenPageLimit;
        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(offscreenPageLimit);
        }
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setIndicatorVisible(boolean indicatorVisible) {
        this.indicatorVisible = indicatorVisible;
        if (pageIndicator != null) {
            pageIndicator.setVisibility(indicatorVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setPhotos(List<Photo> photos) {
        images.clear();
        if (!photos.isEmpty()) {
            // Example: photos A, B, C become C, A, B, C, A, and a single photo A becomes A, A, A.
            // An empty list stays empty, with no padding.
            images.add(photos.get(photos.size() - 1));
            images.addAll(photos);
            images.add(photos.get(0));
        }
        // Before the view exists only the list is filled; onCreateView then shows it.
        if (viewPager != null) {
            showPhotos();
        }
    }

    /**
     * Shows the photo at the position (page position + 1, past the leading padding page).
     */
    public void setCurrentPhoto(int position) {
        // Needs at least one real photo. Position 0 lands on page 1, the first real photo, without
        // animation.
        if (viewPager != null && images.size() > 2) {
            viewPager.setCurrentItem(position + 1, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // A parent that fixes no height (a wrap_content container in a scroll view) gets
                // a gallery as high as its width over the ratio, a square with no ratio set; a
                // full screen container keeps its height.
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                    // Example: width 1080 and ratio 1.5 give a height of 720; ratio 0 gives 1080.
                    int height = (int) (MeasureSpec.getSize(widthMeasureSpec) / (ratio > 0 ? ratio : 1));
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        viewPager = new ViewPager(getContext());
        // A fragment pager needs its container to have an id, and a generated id cannot clash with
        // other views.
        viewPager.setId(View.generateViewId());
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        viewPager.addOnPageChangeListener(new ImageGalleryFragmentPageListener(this));
        root.addView(viewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pageIndicator = new RadioGroup(getContext());
        pageIndicator.setOrientation(RadioGroup.HORIZONTAL);
        pageIndicator.setVisibility(indicatorVisible ? View.VISIBLE : View.GONE);
        root.addView(pageIndicator, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Shows whatever setPhotos stored before the view was created.
        showPhotos();
        return root;
    }

    private void showPhotos() {
        // A new adapter is set on every call so that the pager picks up the changed list.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(final int position) {
                return ImageFragment.newInstance(images.get(position), new ImageFragment.ClickCallback() {
                    @Override
                    public void onImageClick() {
                        if (listener != null) {
                            // Page n shows photo n - 1, the padding pages their copies.
                            int count = images.size() - 2;
                            // Example with three photos, so count is 3: page 0 gives 2, page 2
                            // gives 1 and page 4 gives 0. count is at least 1, because pages exist
                            // only when the list has three or more entries.
                            listener.onPhotoClicked((position - 1 + count) % count);
                        }
                    }
                });
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        // The listener is removed first so that removing and checking buttons here does not reach
        // it.
        pageIndicator.setOnCheckedChangeListener(null);
        pageIndicator.removeAllViews();
        // Adds one button per real photo, skipping the two padding entries.
        for (int i = 1; i < images.size() - 1; i++) {
            RadioButton button = new RadioButton(getContext());
            // A unique id lets check() select this button.
            button.setId(View.generateViewId());
            // Buttons are clickable only when there are two or more photos.
            button.setClickable(images.size() > 3);
            pageIndicator.addView(button);
        }
        // Starts on the first real photo and checks its button.
        if (images.size() > 2) {
            viewPager.setCurrentItem(1, false);
            pageIndicator.check(pageIndicator.getChildAt(0).getId());
        }
        pageIndicator.setOnCheckedChangeListener(new ImageGalleryFragmentCheckedListener(this));
    }
}
