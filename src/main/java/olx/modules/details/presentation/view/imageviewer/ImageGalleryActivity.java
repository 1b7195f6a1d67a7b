/*
 * Shows an ad's photos in a zoomable ImageGalleryFragment, starting at a chosen photo. Callers use
 * start, which packs the photos and the position into the Intent. onCreate attaches the fragment
 * and hands it converted copies of the photos. onPostCreate then moves it to the position.
 */
package olx.modules.details.presentation.view.imageviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import olx.modules.details.R;
import olx.modules.details.data.model.response.Photo;
import olx.presentation.widgets.imagegallery.ImageGalleryFragment;

/**
 * Full screen, zoomable gallery of an ad's photos, opened on the photo the user tapped.
 */
public class ImageGalleryActivity extends AppCompatActivity implements ImageGalleryFragment.Listener {

    private ImageGalleryFragment gallery;

    /**
     * Copies the list into a new ArrayList because putParcelableArrayListExtra accepts only an
     * ArrayList; each Photo then travels through its own Parcelable code.
     */
    public static void start(Context context, List<Photo> photos, int position) {
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putParcelableArrayListExtra("extra_photos", new ArrayList<>(photos));
        intent.putExtra("extra_position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);
        gallery = ImageGalleryFragment.newInstance(this);
        gallery.setZoomEnabled(true);
        // commitNow attaches the fragment synchronously, so it is in place before setPhotos runs a
        // few lines below.
        getSupportFragmentManager().beginTransaction().replace(R.id.image_gallery_container, gallery).commitNow();

        List<Photo> photos = getIntent().getParcelableArrayListExtra("extra_photos");
        List<olx.presentation.widgets.imagegallery.Photo> galleryPhotos = new ArrayList<>();
        // Converts each details Photo into the gallery widget's own Photo type field by field,
        // keeping index and all three sizes.
        for (Photo photo : photos) {
            olx.presentation.widgets.imagegallery.Photo galleryPhoto = new olx.presentation.widgets.imagegallery.Photo();
            galleryPhoto.index = photo.index;
            galleryPhoto.small = photo.small;
            galleryPhoto.medium = photo.medium;
            galleryPhoto.big = photo.big;
            galleryPhotos.add(galleryPhoto);
        }
        gallery.setPhotos(galleryPhotos);
    }

    /**
     * The gallery's pages exist from here on, so it can turn to the tapped photo.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Falls back to the first photo (0) when the Intent carries no position.
        gallery.setCurrentPhoto(getIntent().getIntExtra("extra_position", 0));
    }

    /**
     * Taps on a photo are ignored here.
     */
    @Override
    public void onPhotoClicked(int position) {
    }
}
