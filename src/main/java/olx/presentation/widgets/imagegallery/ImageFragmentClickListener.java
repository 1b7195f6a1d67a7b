/*
 * Forwards clicks on an image view to the fragment's click callback, and does nothing while that
 * callback is null.
 */
package olx.presentation.widgets.imagegallery;

import android.view.View;

class ImageFragmentClickListener implements View.OnClickListener{

    final ImageFragment fragment ;

    ImageFragmentClickListener(ImageFragment fragment){
        this.fragment = fragment ;
    }

    @Override
    public void onClick(View view) {
        if (fragment.clickCallback != null)
            fragment.clickCallback.onImageClick();
    }
}
