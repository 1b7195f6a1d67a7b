/*
 * Keeps the gallery's looping pager and its radio-button indicator in step. Once a swipe settles,
 * landing on a padding page at either end jumps without animation to the real page it mirrors, and
 * the matching indicator button is then checked.
 */
package olx.presentation.widgets.imagegallery;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

class ImageGalleryFragmentPageListener extends ViewPager.SimpleOnPageChangeListener {

    final ImageGalleryFragment fragment ;

    ImageGalleryFragmentPageListener (ImageGalleryFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE){
            int count = fragment.images.size();
            int newIndex = fragment.viewPager.getCurrentItem();
            // Jump from the padding pages at both ends back to the matching real page
            if (newIndex == 0){
                // Treats images.size() as the page count: with 5 pages, page 0 jumps to 3 and page
                // 4 jumps to 1.
                newIndex = count - 2;
            } else if (newIndex == count - 1) {
                newIndex = 1;
            }
            fragment.viewPager.setCurrentItem(newIndex, false);
            RadioGroup group = fragment.pageIndicator;
            // Indicator children are offset by the leading padding page, so page n checks child n
            // - 1.
            int id = group.getChildAt(newIndex - 1).getId();
            fragment.pageIndicator.check(id);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }
}
