/*
 * Shows one picked image full screen, lets the user rotate it in 90-degree steps, crop it, retake
 * it, cancel, and optionally enter a title, then saves a scaled, rotated JPEG copy locally.
 * newInstance writes the setup into arguments, and onCreate reads them back; onViewStateRestored
 * restores the rotation and loads the preview with Glide. A save starts in save(), which has the
 * presenter validate the title and then loads the image as a bitmap with the same transforms as
 * the preview. saveImage then fills the shared request model from that bitmap and calls the
 * presenter. Outcomes go to the Listener the host sets with setListener; with no listener set,
 * only the local work happens.
 */
package olx.modules.posting.presentation.view;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.posting.R;
import olx.modules.posting.data.model.request.SaveImageToLocalRequestModel;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.dependency.components.PostingComponent;
import olx.modules.posting.dependency.components.PostingImageEditorFragmentComponent;
import olx.modules.posting.dependency.modules.ImageEditorModule;
import olx.modules.posting.presentation.imageutil.ImageUtil;
import olx.modules.posting.presentation.imageutil.RotateTransformation;
import olx.modules.posting.presentation.imageutil.ScaledFitCenter;
import olx.modules.posting.presentation.presenter.image.SaveImageToLocalPresenter;
import olx.presentation.BaseFragment;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import pl.norravia.android.util.connection.ConnectivityResolver;

/**
 * One object acts as the title field's text watcher and editor-action listener, as the click
 * listener for every button, and as the SaveImageToLocalView that the presenter is attached to.
 */
public class ImageEditorFragment extends BaseFragment implements TextWatcher,View.OnClickListener,TextView.OnEditorActionListener,SaveImageToLocalView{
    /**
     * These are set as button tags in onCreateView. onClick compares tags by reference, so the
     * same Integer objects must be used both for setTag and for the comparison.
     */
    public static final Integer ROTATE_TAG = 1;
    public static final Integer SAVE_TAG = 2;
    public static final Integer CLEAR_TITLE_TAG = 3;
    public static final Integer RETAKE_TAG = 4;
    public static final Integer CANCEL_TAG = 5;
    public static final Integer CROP_TAG = 6;

    @Inject
    @Named
    protected SaveImageToLocalPresenter presenter;
    @Inject @Named protected PostingConfig config;
    @Inject EventBus eventBus;

   

    private LinearLayout titleContainer;
    private TextInputLayout titleLayout;
    private ImageView imagePreview;
    private ImageButton clearTitleButton;
    private Button rotateButton;
    private Button saveButton;
    private Button retakeButton;
    private Button cancelButton;
    private Button cropButton;
    private View separatorView;

    /**
     * Degrees applied to both the preview and the saved bitmap; rotateImage keeps it at 0, 90, 180
     * or 270, and it survives recreation through outState.
     */
    float rotation;
    /**
     * Passed back unchanged to Listener.onRetake; PostingActivity sets 1 for camera, 2 for
     * gallery, 3 for re-editing and 5 for a crop result.
     */
    int sourceType;
    /**
     * When false, the title field is hidden and save() tells the presenter not to validate the
     * title.
     */
    boolean shouldShowTitleLayout;
    /**
     * Sent as existingFileName when saving; PostingActivity passes null for a newly picked image
     * and the stored name when re-editing one.
     */
    String fileName;
    // 1: new image saved with its title, 2: existing image (no retake)
    int imagePreviewType = 1;
    protected PostingImageEditorFragmentComponent component;
    /**
     * Comes only from the arguments in onCreate and is not written to outState, so after
     * recreation it is read from the arguments again.
     */
    private Uri imageUri;
    /**
     * Not kept in any Bundle, so after recreation the host must call setListener again, as
     * PostingActivity.onCreate does.
     */
    private Listener listener;
    /**
     * One injected object reused for every save; save() sets the title fields and saveImage() the
     * file fields before the presenter reads it.
     */
    @Inject protected SaveImageToLocalRequestModel requestModel;
    /**
     * PostingActivity implements these callbacks to close the editor and pass results to the
     * posting form.
     */
    public interface Listener {
        void onCancel();
        void onRetryImage();
        void onImageSavedWithTitle(Uri uri, File absoluteFile, String title);
        void onImageSaved(Uri uri, File absoluteFile);
        void onCropRequested(Uri uri,Uri targetUri);
        void onRotate();
        void onRetake(int sourceType);

    }
  

    /**
     * Keys here must match those onCreate reads; keeping the setup in arguments lets it come back
     * with the fragment after recreation.
     */
    public static ImageEditorFragment newInstance(int imagePreviewType, int sourceType, Uri imageUri, String fileName, boolean shouldShowTitle) {
        ImageEditorFragment f = new ImageEditorFragment();
        Bundle args = new Bundle();
        args.putParcelable("imageUri", imageUri);
        args.putString("fileName", fileName);
        args.putInt("imagePreviewType",imagePreviewType);
        args.putInt("sourceType",sourceType);
        args.putBoolean("isShouldShowTitleLayout",shouldShowTitle);
        f.setArguments(args);
        return f;
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }

    /**
     * Hides the host's support action bar for the full-screen editor, and
     * PostingActivity.removeImageEditor shows it again. This needs the host to be an
     * AppCompatActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        activity.getSupportActionBar().hide();
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults: preview type 1, title hidden and a
        // null uri.
        if(null != args) {
            imageUri = args.getParcelable("imageUri");
            fileName = args.getString("fileName");
            imagePreviewType =args.getInt("imagePreviewType");
            shouldShowTitleLayout =args.getBoolean("isShouldShowTitleLayout");
            sourceType =args.getInt("sourceType");
        }
    }

    /**
     * Each button gets its tag constant and this fragment as its click listener, so all clicks
     * arrive in onClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_posting_image_editor, container, false);
        titleContainer = (LinearLayout) view.findViewById(R.id.titleContainer);
        titleLayout = (TextInputLayout) view.findViewById(R.id.titleLayout);
        titleLayout.setTypeface(Typeface.DEFAULT_BOLD);
        titleLayout.getEditText().addTextChangedListener(this);
        titleLayout.getEditText().setOnEditorActionListener(this);

        imagePreview = (ImageView)view.findViewById(R.id.imgPreview);
        separatorView = view.findViewById(R.id.viewSeparator);
        rotateButton = (Button)view.findViewById(R.id.btnRotate);
        rotateButton.setTag(ROTATE_TAG);
        rotateButton.setOnClickListener(this);
        saveButton = (Button)view.findViewById(R.id.btnSave);
        saveButton.setTag(SAVE_TAG);
        saveButton.setOnClickListener(this);
        cropButton = (Button)view.findViewById(R.id.btnCrop);
        cropButton.setTag(CROP_TAG);
        cropButton.setOnClickListener(this);
        retakeButton = (Button)view.findViewById(R.id.btnRetake);
        retakeButton.setTag(RETAKE_TAG);
        retakeButton.setOnClickListener(this);
        // Existing images (type 2) cannot be retaken, so the retake button and its separator are
        // removed from the layout.
        if(imagePreviewType == 2){
            separatorView.setVisibility(View.GONE);
            retakeButton.setVisibility(View.GONE);
        }
        cancelButton = (Button)view.findViewById(R.id.btnCancel);
        cancelButton.setTag(CANCEL_TAG);
        cancelButton.setOnClickListener(this);
        clearTitleButton = (ImageButton)view.findViewById(R.id.btnClearTitle);
        clearTitleButton.setTag(CLEAR_TITLE_TAG);
        clearTitleButton.setOnClickListener(this);
        if(!shouldShowTitleLayout){
            titleContainer.setVisibility(View.GONE);
        }
        return view;

    }
    /**
     * Saves the rotation under "rotationScale" along with the setup fields; without this the
     * rotation would reset to 0 after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat("rotationScale", rotation);
        outState.putInt("imagePreviewType",imagePreviewType);
        outState.putInt("sourceType",sourceType);
        outState.putString("fileName",fileName);
        outState.putBoolean("isShouldShowTitleLayout",shouldShowTitleLayout);
    }

    /**
     * On a first start the rotation begins at 0. In both cases the preview loads here, after the
     * views exist, using the restored angle.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null) {
            rotation = 0;
        } else {
            rotation = savedInstanceState.getFloat("rotationScale");
            imagePreviewType = savedInstanceState.getInt("imagePreviewType");
            fileName = savedInstanceState.getString("fileName");
            shouldShowTitleLayout = savedInstanceState.getBoolean("isShouldShowTitleLayout");
            sourceType = savedInstanceState.getInt("sourceType");
        }
        loadPreview();
    }
    @Override
    public void onDestroy() {
        component = null;
        super.onDestroy();
    }
    /**
     * Reads presenter, which component.inject in initComponent sets, so initComponent must already
     * have run.
     */
    @Override
    protected void initPresenters() {
        presenter.initLoader(getLoaderManager());
        presenter.attachView(this);
    }

    /**
     * Builds a subcomponent from the application's PostingComponent, using this activity and the
     * module from createModule, then injects this fragment's fields.
     */
    @Override
    protected void initComponent() {
        component = ((ComponentContainer) getActivity().getApplication()).getComponent(PostingComponent.class)
        .plusImageEditorFragment(new ActivityModule(getActivity()), this.createModule());
        component.inject(this);

    }

    /**
     * A subclass can override this to provide a different ImageEditorModule.
     */
    public ImageEditorModule createModule() {
        return new ImageEditorModule();
    }


    @Override
    public void onClick(View view) {
        if(view.getTag() == SAVE_TAG){
            save();
        }else if(view.getTag() == ROTATE_TAG){
            rotateImage();
        }else if(view.getTag() == RETAKE_TAG){
            retakeImage();
        }else if(view.getTag() == CANCEL_TAG){
            cancel();
        }else if(view.getTag() == CROP_TAG){
            cropImage();
        }else if(view.getTag() == CLEAR_TITLE_TAG) {
            // Emptying the text triggers afterTextChanged, which hides the clear button.
            titleLayout.getEditText().setText("");
        }

    }
    /**
     * Only the Done action starts a save and returns true to consume the key; other actions fall
     * through to the default handling.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            save();
            handled = true;
        }
        return handled;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The clear button shows while there is text, and a title shorter than the
     * title_min_characters resource gets the error. An empty field only hides the button and
     * leaves any earlier error in place. isAdded guards getResources and getString after the
     * fragment is detached.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (isAdded()) {
            if (titleLayout.getEditText().getText().toString().length() > 0) {
                clearTitleButton.setVisibility(View.VISIBLE);
                if (titleLayout.getEditText().length() < getResources().getInteger(R.integer.title_min_characters)) {
                    titleLayout.setError(getString(R.string.title_min_char_error));
                } else {
                    titleLayout.setError(null);
                }
            } else if (titleLayout.getEditText().getText().toString().length() == 0) {
                clearTitleButton.setVisibility(View.GONE);
            }

        }
    }

    /**
     * onLoadStarted in save() calls this: it disables the save button and shows the saving text
     * while the bitmap loads.
     */
    @Override
    public void showSaveError(){
        if (isAdded()){
            saveButton.setEnabled(false);
            saveButton.setText(getString(R.string.saving_image));
        }
    }

    /**
     * onLoadFailed in save() calls this: it enables the save button again and restores its normal
     * label.
     */
    @Override
    public void showSaveProgress(){
        if (isAdded()){
            saveButton.setEnabled(true);
            saveButton.setText(getString(R.string.save));
        }
    }

    /**
     * Type 1 also sends the current title text, which is empty when the title field is hidden;
     * type 2 sends only the uri and file.
     */
    @Override
    public void onImageSaved(Uri uri, File file) {
        if(null != listener){
            if(imagePreviewType == 1) {
                listener.onImageSavedWithTitle(uri, file, titleLayout.getEditText().getText().toString());
            }else{
                listener.onImageSaved(uri, file);
            }
        }
    }

    /**
     * Puts the minimum-length title error on the title field.
     */
    @Override
    public void showImagePicker() {
        titleLayout.setError(getString(R.string.title_min_char_error));
    }

    /**
     * Shows an indefinite snackbar saying the image could not be saved; tapping OK only dismisses
     * it.
     */
    @Override
    public void hideImagePicker() {
        Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.unable_to_save_image, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //do nothing
                    }
                }).show();
    }

    /**
     * Creates a target file in the "upload" directory, named the same way saved images are, and
     * asks the listener to crop imageUri into it. If no file is returned, the save-failure
     * snackbar appears; an IOException ends the method with nothing shown.
     */
    private void cropImage() {
        Listener la = listener;
        try{
            if (la != null) {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                File targetFile = ImageUtil.createImageFile(getContext(),buildFileName(timeStamp),"upload");
                if(targetFile == null){
                    Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.unable_to_save_image, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //do nothing
                                }
                            }).show();
                }else{
                    listener.onCropRequested(imageUri,Uri.fromFile(targetFile));
                }
            }
        }catch (IOException e) {

        }
    }
    /**
     * If ImageUtil does not accept the uri as an image, the snackbar's OK action calls
     * onRetryImage, and PostingActivity then closes the editor. Otherwise Glide shows the image
     * turned by the current rotation and fitted by ScaledFitCenter.
     */
    private void loadPreview(){
            if (!ImageUtil.isImageUri(getContext(), imageUri)) {
                Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.file_not_image_message, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(null != listener) {
                                    listener.onRetryImage();
                                }
                            }
                        })
                        .show();
            }else{
                Glide.with(getContext())
                        .load(imageUri)
                        .transform(new RotateTransformation(getContext(), rotation),
                                new ScaledFitCenter(getContext(), false)).into(imagePreview);
            }
    }

    /**
     * Steps through 0, 90, 180 and 270, and wraps 270 + 90 = 360 back to 0. It then reloads the
     * preview at the new angle and reports onRotate.
     */
    private void rotateImage() {
        rotation += 90;
        if (rotation >= 360) {
            rotation = 0;
        }
        Glide.with(getContext())
            .load(imageUri)
            .transform(new RotateTransformation(getContext(), rotation),
                    new ScaledFitCenter(getContext(), false)).into(imagePreview);
        if(null != listener) {
            listener.onRotate();
        }
    }

    /**
     * PostingActivity reopens the camera for 1 and the gallery for 2; any other source value does
     * nothing.
     */
    private  void retakeImage(){
        if(null != listener) {
            listener.onRetake(sourceType);
        }
    }

    private  void cancel(){
        if(null != listener) {
            listener.onCancel();
        }
    }

    /**
     * Last step of a save, reached from onResourceReady with the loaded bitmap. It fills the file
     * fields of the shared request model, with a new timestamped name and the existing name, which
     * may be null. onImageSaved is the view callback that passes a saved file on to the listener.
     */
    public void saveImage(Bitmap bitmap,int quality){
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        String buildFileName = buildFileName(timeStamp);
        requestModel.newFileName = buildFileName;
        requestModel.existingFileName = fileName;
        requestModel.bitmap = bitmap;
        requestModel.compressQuality = quality;
        requestModel.dirName = "upload";
        presenter.save(requestModel);
    }

    /**
     * Used by both the Save button and the keyboard Done action.
     */
    private void save(){
        // title and shouldValidateTitle must be set before isValid, which checks them. Nothing is loaded
        // when validation fails.
        requestModel.title = titleLayout.getEditText().getText().toString();
        requestModel.shouldValidateTitle = shouldShowTitleLayout;
        if(presenter.isValid(requestModel)) {

            // Size limits and JPEG quality start from PostingConfig's defaults.
            int maxWidth = config.maxWidth;
            int maxHeight = config.maxHeight;
            int quality = config.jpegQuality;
            // on a slow connection the image is scaled down further, if enabled
            if(config.reduceOnSlowConnection && !ConnectivityResolver.isWifiConnected(getContext())){
                // On Wi-Fi the defaults stay even when reduction is on; only a connection that is
                // neither Wi-Fi nor fast switches to the slow set.
                if(!ConnectivityResolver.isFastConnection(getContext())){
                    maxWidth = config.slowConnectionMaxWidth;
                    maxHeight = config.slowConnectionMaxHeight;
                    quality = config.slowConnectionQuality;
                }
            }

            // Copied into a final local so the anonymous Target can read it.
            final int compressQuality = quality;

            // Loads the image again as a Bitmap, no larger than the chosen limits, with the same
            // rotation and fit as the preview, so the saved file matches what was shown.
            Glide.with(getContext())
                    .load(imageUri)
                    .asBitmap()
                    .override(maxWidth, maxHeight)
                    .transform(new RotateTransformation(getContext(), rotation),
                            new ScaledFitCenter(getContext(), false))
                    .into(new Target<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // A failed load enables the save button again and saves nothing.
                            showSaveProgress();
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            // Disables the save button while the bitmap loads.
                            showSaveError();

                        }

                        @Override
                        public void onDestroy() {

                        }

                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Passes the loaded bitmap and the chosen quality to saveImage.
                            ImageEditorFragment.this.saveImage(resource,compressQuality);
                        }

                        @Override
                        public void getSize(SizeReadyCallback cb) {

                        }

                        @Override
                        public void onStop() {

                        }

                        @Override
                        public void setRequest(Request request) {

                        }

                        @Override
                        public Request getRequest() {
                            return null;
                        }

                        @Override
                        public void onStart() {

                        }
                    });
        }
    }

    /**
     * Joins a fixed prefix, the timestamp and the rotation cut to an int; for example, rotation
     * 270.0 gives a name ending in _270_.jpg. Callers pass a yyyyMMdd_HHmmss stamp, so two saves
     * in the same second at the same angle get the same name.
     */
    @CheckResult
    protected String buildFileName(@NonNull String timeStamp) {
        return "Acme_local_transformation_" + timeStamp + "_" + (int) rotation + "_.jpg";
    }
  

}
