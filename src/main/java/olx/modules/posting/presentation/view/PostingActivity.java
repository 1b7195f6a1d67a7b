/*
 * Hosts the posting form and, above it, the image editor. The form asks for the camera, the
 * gallery, the location chooser or a re-edit of an existing image. The activity starts these, and
 * onActivityResult opens an ImageEditorFragment with a preview type and a source code. Editor
 * outcomes come back through the Listener methods, which close the editor and pass the file or
 * title to the form. Camera state is kept across recreation because the result can reach a new
 * instance.
 */
package olx.modules.posting.presentation.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.yalantis.ucrop.UCrop;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.presentation.views.activities.GeolocationChooserActivity;
import olx.modules.posting.R;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.data.model.response.ad.AdModel;
import olx.modules.posting.dependency.components.PostingComponent;
import olx.presentation.BaseActivity;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

import retrofit.RetrofitError;

public class PostingActivity extends BaseActivity implements ImageEditorFragment.Listener, PostingFragment.Listener {

    private PostingFragment postingFragment;
    private ImageEditorFragment imageEditorFragment;

    /**
     * The output uri given to the camera; it is read again when the result arrives, to revoke
     * access and to open the editor.
     */
    private Uri photoUri;

    private String photoPath;

    /**
     * Preview type for the next editor: 1 after a camera or gallery request, 2 after uploadImage;
     * a crop result reuses whichever value was set last.
     */
    private int previewType;

    @Inject EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.app_name));
        setContentView(R.layout.activity_posting);
        Intent intent = getIntent();
        // adId 0 opens the default form; any other id opens the form for that ad, with category
        // selection as the intent asks.
        int adId = intent.getIntExtra("adId", 0);
        boolean isShouldEnableCategorySelection = intent.getBooleanExtra("isShouldEnableCategorySelection",true);
        String slug = intent.getStringExtra("slug");
        // The fragment manager restores both fragments, but their listeners are plain fields that
        // come back null, so they are set again here.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            //restore
            postingFragment = (PostingFragment) fm.findFragmentById(getContainerId());
            postingFragment.setListener(this);
            imageEditorFragment = (ImageEditorFragment) fm.findFragmentById(R.id.imageEditorContainer);
            if (imageEditorFragment != null) {
                imageEditorFragment.setListener(this);
            }
        } else {
            if (adId != 0) {
                postingFragment = createPostingFragment(adId,isShouldEnableCategorySelection);
            } else {
                postingFragment = createDefaultPostingFragment();
            }
            postingFragment.setListener(this);
            getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), postingFragment)
                    .commit();
        }
    }

    /**
     * Lets a camera result that reaches a recreated activity still find its uri and preview type.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri",photoUri);
        outState.putString("photoPath",photoPath);
        outState.putInt("previewType",previewType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("photoUri");
        photoPath = savedInstanceState.getString("photoPath");
        previewType = savedInstanceState.getInt("previewType");
    }


    @Override
    protected Fragment getInitialFragment() {
        return null;
    }

    /**
     * Order matters: a visible editor closes first; otherwise the fragments get the back press
     * through BaseFragment.handleBackPressed, then an open transparent layout in the form closes,
     * and only after that does the activity go back.
     */
    @Override
    public void onBackPressed() {
        if (imageEditorFragment != null && imageEditorFragment.isAdded() && !imageEditorFragment.isHidden()) {
            removeImageEditor();
        } else if(!BaseFragment.handleBackPressed(getSupportFragmentManager())){
            if(postingFragment.isTransparentLayoutVisible()){
                postingFragment.onBack();
            }else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Injects eventBus, which onRotate and onCropRequested post tracking events to.
     */
    @Override
    protected void initLayout() {
        ((ComponentContainer) getApplication()).getComponent(PostingComponent.class).inject(this);
    }

    @Override
    public void showLoginRequiredDialog(BasePresenterImpl presenterImpl, RetrofitError error) {

    }

    @Override
    public void finishPosting() {

    }

    @Override
    public void onAdCreated(AdModel adModel) {

    }

    @Override
    public void openPaywall(PostingRequestModel model) {

    }

    @Override
    public void openLocationSelector(PostingRequestModel model) {
       GeolocationChooserActivity.start(this);
    }

    /**
     * Gives every app that can handle image capture read and write access to the target uri, so
     * the camera app can write the photo there. The grant is revoked when the 6666 result returns
     * with RESULT_OK.
     */
    @Override
    public void launchCamera(Uri uri,String path) {
        this.previewType = 1;
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(captureIntent,
                PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoUri = uri;
        photoPath = path;

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 6666);

    }

    /**
     * Lets the user pick any image through a chooser; request code 5555 brings its uri back.
     */
    @Override
    public void openGallery() {
        this.previewType = 1;
        Intent intent = new Intent ();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(
                Intent.createChooser(intent, getString(R.string.choose_image))
                ,5555);
    }

    /**
     * Re-edits an image already added: preview type 2 hides retake and reports through
     * onImageSaved, and the stored file name becomes existingFileName.
     */
    @Override
    public void uploadImage(int fileIndex, ImageRequestModel model) {
        this.previewType = 2;
        showImageEditor(2,3, model.uri, model.getFileName());
    }

    /**
     * Closes the editor, adds the new file to the form and hands it the title.
     */
    @Override
    public void onImageSavedWithTitle(Uri uri, File absoluteFile, String title) {
        removeImageEditor();
        postingFragment.addImageFile(uri,absoluteFile);
        postingFragment.onTitleEntered(title);
    }

    /**
     * 1 and 2 match the camera and gallery source codes from onActivityResult; source 3 (re-edit)
     * and 5 (crop) are ignored.
     */
    @Override
    public void onRetake(int sourceType) {
        if (sourceType == 1) {
            postingFragment.retakeWithCamera();
        } else if(sourceType == 2){
            postingFragment.retakeFromGallery();
        }
    }

    /**
     * Reached from the editor's not-an-image snackbar; it only closes the editor.
     */
    @Override
    public void onRetryImage() {
        removeImageEditor();
    }

    @Override
    public void onRotate() {
        eventBus.post(new TrackEvent(PostingActivity.this,"post","postingActivityPostPictureRotate",2));
    }

    /**
     * Tracks the crop, then starts uCrop to write a JPEG at quality 100 into the editor's target
     * file, with the bitmap size capped at 1024. The result arrives as UCrop.REQUEST_CROP.
     */
    @Override
    public void onCropRequested(Uri uri, Uri targetUri) {
        eventBus.post(new TrackEvent(PostingActivity.this,"post","postingActivityPostPictureCrop",2));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setMaxBitmapSize(1024);

        UCrop.of(uri, targetUri)
                .withOptions(options)
                .start(this);
    }

    /**
     * Closes the editor and swaps the edited file in place of the existing one in the form.
     */
    @Override
    public void onImageSaved(Uri uri, File absoluteFile) {
        removeImageEditor();
        postingFragment.replaceImageFile(uri,absoluteFile);
    }

    @Override
    public void onCancel() {
        removeImageEditor();
    }

    /**
     * Results that are not RESULT_OK are ignored for every code. The source codes given to the
     * editor are 2 for gallery, 1 for camera and 5 for crop.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1416 carries the chosen Place in the "geolocation" extra.
        if (requestCode == 1416 && resultCode == RESULT_OK) {
            Place place = (Place)data.getParcelableExtra("geolocation");
            postingFragment.onPlaceSelected(place);
        }else if (requestCode == 5555 &&  resultCode == RESULT_OK) {
            Uri imageUri = data.getData();

            showImageEditor(previewType, 2, imageUri,null);
        }else if(requestCode == 6666 && resultCode == RESULT_OK){
            revokeUriPermission(photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            showImageEditor(previewType, 1, photoUri,null);
        }else if(requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK){
            final Uri resultUri = UCrop.getOutput(data);
            // The cropped uri opens in a fresh editor, so the user can rotate or save it.
            showImageEditor(previewType, 5, resultUri,null);

        }
    }

    /**
     * Shows the action bar that ImageEditorFragment.onCreate hid. commitAllowingStateLoss lets the
     * removal go through even after state has been saved, where commit would throw.
     */
    protected void removeImageEditor() {
        getSupportActionBar().show();
        if (imageEditorFragment != null && !imageEditorFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .remove(imageEditorFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Every call builds a new editor that replaces whatever is in the container and adds a
     * "photoPreview" back-stack entry; the field always points to the latest editor.
     */
    protected void showImageEditor(int imagePreviewType,int sourceType, Uri uri, String fileName) {
        imageEditorFragment = newImageEditor(imagePreviewType,sourceType,uri,fileName);
        imageEditorFragment.setListener(this);
        getSupportFragmentManager()
            .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.imageEditorContainer, imageEditorFragment)
                .addToBackStack("photoPreview")
                .commit();
    }

    protected PostingFragment createPostingFragment(int adId,boolean shouldShowCategorySelection) {
        return PostingFragment.newInstance(true, adId , shouldShowCategorySelection, false);
    }

    /**
     * adId 0 marks a new ad, with category selection enabled.
     */
    protected PostingFragment createDefaultPostingFragment() {
        return createPostingFragment(0,true);
    }

    /**
     * Always passes false for the title flag, so this activity's editor hides the title field,
     * skips title validation and reports an empty title for type 1. A subclass can override this
     * to show the title.
     */
    protected ImageEditorFragment newImageEditor(int imagePreviewType, int sourceType, Uri imageUri, String fileName) {
        return ImageEditorFragment.newInstance(imagePreviewType,sourceType, imageUri, fileName, false);
    }
}
