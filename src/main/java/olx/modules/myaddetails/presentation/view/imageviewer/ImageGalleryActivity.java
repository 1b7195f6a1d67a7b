/*
 * Shows the ad's photos full screen. start converts them into the gallery widget's Photo type and
 * passes them, with the tapped position, in the Intent. onCreate reads both extras back to fill a
 * zoomable ImageGalleryFragment. The extra keys used in start and onCreate must stay identical.
 */
package olx.modules.myaddetails.presentation.view.imageviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import olx.modules.myads.R;
import olx.modules.myaddetails.data.model.response.Photo;
import olx.presentation.widgets.imagegallery.ImageGalleryFragment;

/**
 * Full screen, zoomable gallery of the ad's photos, opened on the photo the user tapped.
 */
public class ImageGalleryActivity extends AppCompatActivity implements ImageGalleryFragment.Listener {

    /**
     * position is the index in photos to open on; each photo is copied field by field into a new
     * list, so the caller's list objects are not passed on.
     */
    public static void start(Context context, List<Photo> photos, int position) {
        ArrayList<olx.presentation.widgets.imagegallery.Photo> galleryPhotos = new ArrayList<>();
        for (Photo photo : photos) {
            olx.presentation.widgets.imagegallery.Photo galleryPhoto = new olx.presentation.widgets.imagegallery.Photo();
            galleryPhoto.index = photo.index;
            galleryPhoto.small = photo.small;
            galleryPhoto.medium = photo.medium;
            galleryPhoto.big = photo.big;
            galleryPhotos.add(galleryPhoto);
        }
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        // The ArrayList goes in as a Serializable extra, which is why onCreate reads it back with
        // getSerializableExtra.
        intent.putExtra("extra_photos", galleryPhotos);
        intent.putExtra("extra_position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ad_image_gallery);
        ImageGalleryFragment gallery = ImageGalleryFragment.newInstance(this);
        gallery.setZoomEnabled(true);
        // commitNow attaches the fragment synchronously, so it is in place before setPhotos and
        // setCurrentPhoto reach it.
        getSupportFragmentManager().beginTransaction().replace(R.id.my_ad_image_gallery_container, gallery).commitNow();
        gallery.setPhotos((List<olx.presentation.widgets.imagegallery.Photo>) getIntent().getSerializableExtra("extra_photos"));
        // Falls back to the first photo when no position was passed.
        gallery.setCurrentPhoto(getIntent().getIntExtra("extra_position", 0));
    }

    @Override
    public void onPhotoClicked(int position) {
    }
}
