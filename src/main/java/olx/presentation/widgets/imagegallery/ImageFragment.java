/*
 * Gallery page fragment. newInstance stores the photo in the arguments and the click callback in a
 * field. onCreateView returns a center-cropped ImageView that Glide fills from the photo's big
 * address.
 */
package olx.presentation.widgets.imagegallery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One page of the gallery: the photo's big image, or nothing for a photo with no address. A tap
 * goes to the click callback.
 */
public class ImageFragment extends Fragment {

    interface ClickCallback {
        void onImageClick();
    }

    /**
     * Lives only in a field, not in the arguments, so a fragment the system recreates from its
     * arguments has no callback.
     */
    ClickCallback clickCallback;

    static ImageFragment newInstance(Photo photo, ClickCallback clickCallback) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putSerializable("photo", photo);
        fragment.setArguments(args);
        fragment.clickCallback = clickCallback;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The click listener is given this fragment.
        imageView.setOnClickListener(new ImageFragmentClickListener(this));
        Photo photo = (Photo) getArguments().getSerializable("photo");
        if (photo != null && photo.big != null) {
            // Glide.with(this) ties the load to this fragment's lifecycle.
            Glide.with(this).load(photo.big).into(imageView);
        }
        return imageView;
    }
}
