/*
 * Runs the flow for posting a new ad or editing one. It puts a posting fragment in the main
 * container and shows an image editor or a promotion fragment in a second container on top of it.
 * The posting fragment calls back through its listener to open the location picker, the system
 * camera, a custom camera, the gallery or the login screen. Each of these uses its own request
 * code, and onActivityResult sends the returned data either back to the posting fragment or into a
 * new image editor. Photo targets, the preview type and the custom camera file are saved across
 * recreation through the instance state bundle.
 */
package sea.olxsulley.posting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.commonsware.cwac.cam2.AbstractCameraActivity;
import com.commonsware.cwac.cam2.Facing;
import com.commonsware.cwac.cam2.FlashMode;
import com.commonsware.cwac.cam2.FocusMode;
import com.commonsware.cwac.cam2.ZoomStyle;
import com.yalantis.ucrop.UCrop;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import olx.modules.geolocation.data.models.response.Place;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.data.model.response.ad.AdModel;
import olx.modules.posting.presentation.imageutil.ImageUtil;
import olx.modules.posting.presentation.view.ImageEditorFragment;
import olx.modules.posting.presentation.view.PostingFragment;
import olx.modules.promote.data.model.request.ApplyPromoRequestModel;
import olx.modules.promote.presentation.view.ListingPromoFragment;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.posting.OlxIdPostingComponent;
import sea.olxsulley.location.OlxIdLocationSelectorActivity;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;
import sea.olxsulley.paywall.OlxIdPaywallViewActivity;
import sea.olxsulley.promote.OlxIdListingPromoFragment;
import sea.olxsulley.qualifiers.UserManager;

public final class OlxIdPostingActivity extends OlxIdBaseActivity implements
        ImageEditorFragment.Listener,
        PostingFragment.Listener,
        ListingPromoFragment.PromoteAdListener {

    /**
     * Bus used to post tracking events, filled in by initLayout. The subscription made in onCreate
     * goes to EventBus.getDefault() rather than to this field.
     */
    @Inject
    protected EventBus eventBus;

    /**
     * Filled in by the members injector together with eventBus.
     */
    @Inject @UserManager
    protected OlxIdUserManager userManager;

    /**
     * The only flash mode given to the custom camera's intent builder in openCamera.
     */
    private static final FlashMode[] flashModes = { FlashMode.OFF };

    /**
     * The editor currently shown. showImageEditor replaces it each time, and onCreate restores it
     * after recreation. hideImageEditor removes it only while it is visible.
     */
    private ImageEditorFragment imageEditorFragment;
    /**
     * Shares imageEditorContainer with the image editor. onCreate tells the two apart by type when
     * it restores them.
     */
    protected ListingPromoFragment promoFragment;

    /**
     * Fragment in the main container. Most listener callbacks here hand their results on to it.
     */
    OlxIdPostingFragment postingFragment;

    /**
     * When true on first creation, the custom camera opens right after the posting fragment is
     * added.
     */
    private boolean shouldShowCamera;
    /**
     * Set to 1 by camera and gallery launches and to 2 when an already chosen image is edited.
     * Each new editor receives it, and it comes back through onRetake to pick how a replacement
     * photo is taken.
     */
    private int previewType;
    /**
     * Passed to every new image editor. It is cleared once an editor returns a title, so later
     * editors stop asking for one.
     */
    private boolean shouldInputTitleInImageEditor;
    /**
     * Output URI given to the system camera. The handler for request 5556 reads the photo from
     * here rather than from the result intent, so it is kept in the saved state.
     */
    private Uri photoUri;
    private String photoPath;

    /**
     * File the custom camera writes to. Its absolute path is saved under customCameraPath and
     * rebuilt in onCreate, because the result for request 5557 checks this file.
     */
    private File customCameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes onEvent to custom camera events. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_posting);

        Intent intent = getIntent();
        // A value of 0 means no ad id was passed. The branch below then falls back to the slug, or
        // else to a blank form.
        int adId = intent.getIntExtra("adId", 0);
        boolean isEditAd = intent.getBooleanExtra("isEditAd", false);
        String slug = intent.getStringExtra("slug");

        if (isEditAd) {
            setTitle(getString(R.string.edit_ad_page_name));
        } else {
            setTitle(getString(R.string.posting_page_name));
        }

        shouldShowCamera = intent.getBooleanExtra("isShouldShowCamera", false);
        shouldInputTitleInImageEditor = intent.getBooleanExtra("isShouldInputTitleInImageEditor", false);

        // After recreation the fragment manager has already restored the fragments, so only the
        // references are found again and this new activity instance is set as their listener. No
        // new fragments are added.
        if (savedInstanceState != null) {

            postingFragment = (OlxIdPostingFragment) getSupportFragmentManager().findFragmentById(getContainerId());
            postingFragment.setListener(this);

            // The second container may hold either an image editor or a promotion fragment. Its
            // runtime type decides which field and which listener to restore.
            Fragment imageEditor = getSupportFragmentManager().findFragmentById(R.id.imageEditorContainer);
            if (imageEditor instanceof ImageEditorFragment) {
                imageEditorFragment = (ImageEditorFragment) imageEditor;
                if (imageEditorFragment != null) {
                    imageEditorFragment.setListener(this);
                }
            } else  if (imageEditor instanceof ListingPromoFragment) {
                promoFragment = (ListingPromoFragment) imageEditor;
                if (promoFragment != null) {
                    promoFragment.setAdListener(this);
                }
            }

            // Saved only when a custom camera file existed. An absent or empty path leaves
            // customCameraFile null.
            String cameraPath = savedInstanceState.getString("customCameraPath");
            if (!TextUtils.isEmpty(cameraPath)) {
                customCameraFile = new File(cameraPath);
            }



        } else {

            // Choice of fragment. adId 0 with a slug and isEditAd false gives newFragmentForSlug.
            // adId 42 with isEditAd true gives newEditFragmentForAd(42). No id and no slug gives a
            // blank posting form.
            if (adId == 0) {

                if (!TextUtils.isEmpty(slug)) {
                    if (!isEditAd)
                    {
                        postingFragment = newFragmentForSlug(slug);
                    }
                    else
                    {
                        postingFragment = newEditFragmentForSlug(slug);
                    }
                } else {
                    postingFragment = newPostingFragment();
                }

            } else {
                if (!isEditAd)
                {
                    postingFragment = newFragmentForAd(adId);
                }
                else
                {
                    postingFragment = newEditFragmentForAd(adId);
                }
            }
            postingFragment.setListener(this);
            // replace keeps the main container down to this one posting fragment.
            getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), postingFragment)
                    .commit();

            // The camera opens only on first creation, so recreating the activity does not launch
            // it again.
            if (shouldShowCamera) {
                openCamera();
            }
        }
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Stores what the camera, gallery and crop results need once the activity comes back. photoUri
     * and photoPath are written even when they are null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (customCameraFile != null) {
            outState.putString("customCameraPath", customCameraFile.getAbsolutePath());
        }
        outState.putParcelable("photoUri", photoUri);
        outState.putString("photoPath", photoPath);
        outState.putBoolean("isShouldInputTitleInImageEditor",
                shouldInputTitleInImageEditor);
        outState.putInt("previewType", previewType);
    }

    /**
     * Reads back the values written by onSaveInstanceState. The custom camera file is handled
     * separately in onCreate.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photoUri");
            photoPath = savedInstanceState.getString("photoPath");
            shouldInputTitleInImageEditor = savedInstanceState
                    .getBoolean("isShouldInputTitleInImageEditor");
            previewType = savedInstanceState.getInt("previewType");
        }
    }

    /**
     * Returns no fragment, because onCreate adds the posting fragment itself.
     */
    @Override
    protected Fragment getInitialFragment() {
        return null;
    }

    /**
     * Back is handled in this order. A visible image editor closes first. Then fragments in the
     * manager may consume the press. Then the posting fragment's overlay is closed. Only after all
     * of these does the activity itself go back.
     */
    @Override
    public void onBackPressed() {
        if (imageEditorFragment != null && imageEditorFragment.isVisible()) {
            hideImageEditor();
        } else {
            if (!BaseFragment.handleBackPressed(getSupportFragmentManager())) {
                if (postingFragment.isTransparentLayoutVisible()) {
                     postingFragment.onBack();
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Injects eventBus and userManager through the posting component held by the application. The
     * application must implement ComponentContainer.
     */
    @Override
    protected void initLayout() {
        ((ComponentContainer) getApplication())
                .getComponent(OlxIdPostingComponent.class)
                .injectPostingActivity(this);
    }

    /**
     * The login button starts the login screen with request 5558 and asks it to return a result. A
     * successful login then resubmits the posting in onActivityResult.
     */
    @Override
    public void showLoginRequiredDialog(BasePresenterImpl presenter, RetrofitError error) {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.information))
                .content(getString(R.string.you_have_to_logged_in_to_post_ad))
                .positiveText(getString(R.string.login))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(OlxIdPostingActivity.this, OlxIdLoginActivity.class);
                        intent.putExtra("bundleIsShouldReturnResult", true);
                        startActivityForResult(intent, 5558);
                    }
                })
                .negativeText(getString(R.string.cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    // Cancel only closes the dialog.
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .show();
    }

    /**
     * Opens the selector on the request's current place, with radius, radius slider and city
     * selection turned off. The chosen Place returns under request 9999.
     */
    @Override
    public void openLocationSelector(PostingRequestModel requestModel) {
        Intent intent = new Intent(this, OlxIdLocationSelectorActivity.class);
        intent.putExtra("intentPlace", (Parcelable) requestModel.place);
        intent.putExtra("intentIsShouldShowRadius", false);
        intent.putExtra("intentIsShouldShowRadiusSlider", false);
        intent.putExtra("intentIsShouldShowCitySelection", false);
        startActivityForResult(intent, 9999);
    }

    /**
     * Below API 23, every app able to handle the capture intent is given read and write access to
     * photoUri. The grant is revoked when request 5556 returns successfully.
     */
    @Override
    public void launchCamera(Uri photoUri, String photoPath) {
        previewType = 1;
        if (Build.VERSION.SDK_INT < 23) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Kept in fields because the result handler needs the target after the camera returns.
        this.photoUri = photoUri;
        this.photoPath = photoPath;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoUri);
        startActivityForResult(intent, 5556);
    }

    @Override
    public void openGallery() {
        previewType = 1;
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_image)),
                5555);
    }

    /**
     * Opens the editor on an image the posting fragment already holds, with preview type 2 and
     * photo source 3.
     */
    @Override
    public void uploadImage(int imageSlotNumber, ImageRequestModel imageRequestModel) {
        previewType = 2;
        showImageEditor(previewType, 3, imageRequestModel.uri,
                imageRequestModel.getFileName());
    }

    @Override
    public void finishPosting() {
        finish();
    }

    /**
     * Adds the photo as a new image and passes its title on. After this, new editors no longer ask
     * for a title.
     */
    @Override
    public void onImageSavedWithTitle(Uri photoPath, File compressedPhoto,
                                      String imageTitle) {

        hideImageEditor();
        postingFragment.addImageFile(photoPath, compressedPhoto);
        postingFragment.onTitleEntered(imageTitle);
        shouldInputTitleInImageEditor = false;
    }

    /**
     * Only posts a tracking event. The rotation itself happens inside the editor.
     */
    @Override
    public void onRotate() {
        eventBus.post(new TrackEvent(this, "post", "postingActivityPostPictureRotate",
                2));
    }

    /**
     * Starts UCrop, which writes a JPEG at quality 100 to photoTempPath with bitmaps capped at
     * 1024. The result comes back as UCrop.REQUEST_CROP and reopens the editor with photo source
     * 5.
     */
    @Override
    public void onCropRequested(Uri photoPath, Uri photoTempPath) {
        eventBus.post(new TrackEvent(this, "post", "postingActivityPostPictureCrop",
                2));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setMaxBitmapSize(1024);
        options.setToolbarColor(Color.WHITE);
        options.setStatusBarColor(Color.BLACK);
        options.setToolbarWidgetColor(Color.BLACK);
        options.setToolbarTitle(getString(R.string.edit_photo));

        UCrop.of(photoPath, photoTempPath)
                .withOptions(options)
                .start(this);
    }

    /**
     * Maps the editor's preview type to a new capture. 1 retakes through the posting fragment's
     * camera path, 2 picks again from the gallery, and 4 reopens this activity's custom camera.
     * Any other value does nothing.
     */
    @Override
    public void onRetake(int previewType) {
        if (previewType == 1) {
            postingFragment.retakeWithCamera();
        } else if (previewType == 2) {
            postingFragment.retakeFromGallery();
        } else if (previewType == 4) {
            openCamera();
        }
    }

    @Override
    public void onRetryImage() {
        hideImageEditor();
    }


    /**
     * Unlike onImageSavedWithTitle, this replaces the image being edited instead of adding a new
     * one.
     */
    @Override
    public void onImageSaved(Uri photoPath, File compressedPhoto) {
        hideImageEditor();
        postingFragment.replaceImageFile(photoPath, compressedPhoto);
    }

    @Override
    public void onCancel() {
        hideImageEditor();
    }

    /**
     * Routes by request code: 9999 is the place, 5555 the gallery, 5556 the system camera, 5557
     * the custom camera, then the UCrop crop, and 5558 login. Every branch except 5557 needs
     * RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 9999  && resultCode == RESULT_OK) {
            Place place = intent.getParcelableExtra("intentPlace");
            postingFragment.onPlaceSelected(place);
        } else if (requestCode == 5555 && resultCode == RESULT_OK) {
            // Gallery picks always open with preview type 1 and photo source 2, using the URI from
            // the result data.
            showImageEditor(1,
                    2,
                    intent.getData(), null);
        } else if (requestCode == 5556 && resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT < 23) {
                revokeUriPermission(photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Photo source 1 marks the system camera. The photo is read from the stored photoUri.
            showImageEditor(previewType, 1, photoUri, null);
        }
        else if (requestCode == 5557) {
            // The custom camera is judged by the file it wrote, not by resultCode. A missing or
            // zero-length file means no photo was taken, and the editor is not opened.
            if (customCameraFile.exists() && customCameraFile.length() > 0) {
                showImageEditor(previewType,
                        4,
                        Uri.fromFile(customCameraFile), null);
            }
        }  else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // The cropped image reopens in a fresh editor with the current preview type.
            Uri croppedUri = UCrop.getOutput(intent);
            showImageEditor(previewType, 5,
                    croppedUri,
                    null);
        } else if (requestCode == 5558  && resultCode == RESULT_OK) {
            // Login succeeded, so the submission that needed it is run again.
            postingFragment.submitPosting();
        }
    }

    /**
     * Shows the action bar again. commitAllowingStateLoss lets the removal go ahead even after the
     * state has been saved.
     */
    private void hideImageEditor() {
        getSupportActionBar().show();
        if (imageEditorFragment.isVisible()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(imageEditorFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Builds a new editor every time and replaces whatever fills the second container. It is
     * pushed on the back stack as photoPreview, so popping the stack also removes it.
     */
    private void showImageEditor(int previewType, int photoSource, Uri photoPath, String title) {
        imageEditorFragment = createImageEditor(previewType, photoSource, photoPath, title);
        imageEditorFragment.setListener(this);

        getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.imageEditorContainer, imageEditorFragment)
                .addToBackStack("photoPreview")
                .commit();

    }

    /**
     * The posting and edit variants differ only in the first and third flags: false and true here,
     * true and false in the edit helpers.
     */
    private OlxIdPostingFragment newFragmentForAd(int adId) {
       return OlxIdPostingFragment.createWithAdId(false, adId, true, false);
    }

    private OlxIdPostingFragment newFragmentForSlug(String slugId) {
        return OlxIdPostingFragment.createWithSlug(false, slugId, true, false);
    }

    private OlxIdPostingFragment newEditFragmentForAd(int adId) {
        return OlxIdPostingFragment.createWithAdId(true, adId, false, false);
    }

    private OlxIdPostingFragment newEditFragmentForSlug(String slugId) {
        return OlxIdPostingFragment.createWithSlug(true, slugId, false, false);
    }

    private OlxIdPostingFragment newPostingFragment() {
        return OlxIdPostingFragment.newInstance();
    }

    /**
     * Every editor also gets the current shouldInputTitleInImageEditor value.
     */
    private ImageEditorFragment createImageEditor(int previewType, int source, Uri photoPath, String title) {
        return ImageEditorFragment.newInstance(previewType, source, photoPath, title, shouldInputTitleInImageEditor);
    }

    /**
     * Starts the custom camera with request 5557, writing to a new file in the upload location. If
     * the file cannot be created, or comes back null, the method returns without opening the
     * camera.
     */
    public void openCamera() {
        previewType = 1;

        // A timestamp down to the second gives each shot its own file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Acme_local_" + timeStamp + "_";
        try {
            customCameraFile = ImageUtil.createImageFile(this, imageFileName + ".jpg",
                    "upload");
        } catch (IOException ignored) {
            return;
        }
        if (customCameraFile == null) {
            return;
        }
        // Back camera only, with no confirm screen, pinch zoom, continuous focus and high quality.
        // Flash is limited to flashModes, and the saved photo is also added to the media store.
        Intent intent = new OlxIdCameraActivity.IntentBuilder(this)
                .disableConfirm()
                .facing(Facing.BACK)
                .facingExactMatch()
                .to(customCameraFile)
                .updateMediaStore()
                .flashModes(flashModes)
                .setZoomStyle(ZoomStyle.PINCH)
                .focusMode(FocusMode.CONTINUOUS)
                .allowSwitchFlashMode()
                .quality(AbstractCameraActivity.Quality.HIGH)
                .build();
        startActivityForResult(intent, 5557);
    }

    /**
     * handle event coming from custom camera
     */
    public void onEvent(OlxIdCustomCameraEvent customCameraEvent) {
        // Any such event switches the user to the gallery picker, which keeps preview type 1.
        openGallery();
    }

    @Override
    public void onAdCreated(AdModel adModel) {
        // The created ad's id starts the promotion step.
        showPromoFragment(adModel.adId);
    }

    @Override
    public void openPaywall(PostingRequestModel postingRequestModel) {
        // Needs a selected category and a place with coordinates. The coordinates are passed as
        // their toString text.
        String categoryName = postingRequestModel.selectedCategoryModel.getLocalizedName();
        int categoryID = postingRequestModel.selectedCategoryId;
        String location = postingRequestModel.place.coordinates.toString();

        Intent i = new Intent(getApplicationContext(), OlxIdPaywallViewActivity.class);
        i.putExtra("paramCategoryName", categoryName);
        i.putExtra("paramCategoryId",categoryID);
        i.putExtra("paramCoordinate", location);

        // Started without a result, so this screen stays underneath.
        startActivity(i);
    }

    @Override
    public void onPromoApplied(ApplyPromoRequestModel applyPromoRequestModel, String promoName, boolean isSuccess) {

        // Only a successful result shows the dialog, and its close button ends the activity.
        if (isSuccess) {
            new MaterialDialog.Builder(OlxIdPostingActivity.this)
                    .title(R.string.congrats)
                    .titleColorRes(R.color.olxPurple)
                    .items(new CharSequence[]{getString(R.string.success_apply_promo)})
                    .itemsColorRes(R.color.gray_text)
                    .negativeText(R.string.close)
                    .negativeColorRes(R.color.white)
                    .btnSelector(R.drawable.btn_orange, DialogAction.NEGATIVE)
                    .widgetColorRes(R.color.olxGreen)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .build()
                    .show();
        }

        // The success tracking event is posted after the dialog check, whatever isSuccess is.
        eventBus.post(new TrackEvent(this, "monetization", "trackerPromoteSuccess",
                2, applyPromoRequestModel));

    }

    @Override
    public void onCreditInsufficient(ApplyPromoRequestModel applyPromoRequestModel, String creditType) {
        // Closing this dialog ends the activity. The failure event below also records the credit
        // type.
        new MaterialDialog.Builder(OlxIdPostingActivity.this)
                .title(R.string.sorry)
                .titleColorRes(R.color.olxPurple)
                .items(new CharSequence[]{getString(R.string.credit_not_enough)})
                .itemsColorRes(R.color.gray_text)
                .positiveText(R.string.close)
                .positiveColorRes(R.color.olxOrange)
                .btnSelector(R.drawable.btn_orange, DialogAction.NEGATIVE)
                .widgetColorRes(R.color.olxGreen)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .build()
                .show();
        eventBus.post(new TrackEvent(this, "monetization", "trackerPromoteFailed",
                2, applyPromoRequestModel,
                creditType));
    }

    @Override
    public void onPromoFailed(ApplyPromoRequestModel applyPromoRequestModel, String promoName) {
        // Same dialog layout as for insufficient credit, but the failure event records the promo
        // name.
        new MaterialDialog.Builder(OlxIdPostingActivity.this)
                .title(R.string.sorry)
                .titleColorRes(R.color.olxPurple)
                .items(new CharSequence[]{getString(R.string.failed_apply_promo)})
                .itemsColorRes(R.color.gray_text)
                .positiveText(R.string.close)
                .positiveColorRes(R.color.olxOrange)
                .btnSelector(R.drawable.btn_orange, DialogAction.NEGATIVE)
                .widgetColorRes(R.color.olxGreen)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .build()
                .show();
        eventBus.post(new TrackEvent(this, "monetization", "trackerPromoteFailed",
                2, applyPromoRequestModel,
                promoName));
    }

    @Override
    public void onNoPromoFound() {
        // Closing ends the activity. No tracking event is posted in this case.
        new MaterialDialog.Builder(OlxIdPostingActivity.this)
                .title(R.string.sorry)
                .titleColorRes(R.color.olxPurple)
                .items(new CharSequence[]{getString(R.string.cant_use_promo)})
                .itemsColorRes(R.color.gray_text)
                .positiveText(R.string.close)
                .positiveColorRes(R.color.olxOrange)
                .btnSelector(R.drawable.btn_orange, DialogAction.NEGATIVE)
                .widgetColorRes(R.color.olxGreen)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onPromoCancelled() {
        // Removes only the promotion fragment and leaves the posting screen open.
        getSupportFragmentManager()
                .beginTransaction()
                .remove(promoFragment)
                .commitAllowingStateLoss();
    }

    private void showPromoFragment(int adId) {
        promoFragment = createPromoFragment(adId);
        promoFragment.setAdListener(this);

        // add, unlike the editor's replace, puts the promotion fragment on top of whatever the
        // second container already holds. It goes on the back stack as adsPromoteTag.
        getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(R.id.imageEditorContainer, promoFragment)
                .addToBackStack("adsPromoteTag")
                .commit();
        eventBus.post(new TrackEvent(this, "open", "promoteFragmentShow",
                1));
    }

    private ListingPromoFragment createPromoFragment(int adId) {
        // Builds the promotion fragment for this ad with its autoload flag set to true.
        return OlxIdListingPromoFragment.createForAdWithAutoload(adId, true);
    }

}
