package olx.presentation.widgets.imagegallery;

import android.widget.RadioGroup;

class ImageGalleryFragmentCheckedListener implements RadioGroup.OnCheckedChangeListener{

    final ImageGalleryFragment fragment;

    ImageGalleryFragmentCheckedListener(ImageGalleryFragment fragment){
        this.fragment = fragment ;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The checked id becomes the button's position among the group's children, so button order
        // must match page order.
        int index = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
        // Pager page 0 is a padding page, so indicator n maps to page n + 1
        fragment.viewPager.setCurrentItem(index + 1, false);
    }
}
