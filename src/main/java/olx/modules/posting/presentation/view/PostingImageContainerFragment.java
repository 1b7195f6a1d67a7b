/*
 * Shows an ad's photos in a four-column grid and drives their upload and deletion through two
 * injected presenters. The image list comes from the arguments, setImages or saved state, and is
 * kept in step with the adapter's items. Adding or replacing an image sets its status to 3 and
 * asks the upload presenter to upload the list again. Presenter callbacks set each model's status
 * (1 on start, 2 on finish, 4 on error, 5 on upload, 6 on delete) and redraw the grid. The host
 * hears about selection, capture, gallery access and upload results through Listener.
 * setupComponent fills the injected fields, which onCreateView and setupPresenters rely on.
 */
package olx.modules.posting.presentation.view;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import olx.modules.posting.R;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.response.image.ImageDeleteModel;
import olx.modules.posting.data.model.response.image.ImageUploadModel;
import olx.modules.posting.dependency.components.PostingComponent;
import olx.modules.posting.dependency.components.PostingImageContainerFragmentComponent;
import olx.modules.posting.dependency.modules.ImageDeleteModule;
import olx.modules.posting.dependency.modules.ImageUploadModule;
import olx.modules.posting.dependency.modules.PostingViewModule;
import olx.modules.posting.presentation.imageutil.ImageUtil;
import olx.modules.posting.presentation.presenter.image.ImageDeletePresenter;
import olx.modules.posting.presentation.presenter.image.ImageDeletePresenterImpl;
import olx.modules.posting.presentation.presenter.image.ImageUploadPresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import org.apache.commons.io.FileUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit.RetrofitError;

@RuntimePermissions
public class PostingImageContainerFragment extends BaseFragment
    implements View.OnClickListener, ImageDeleteView<ImageRequestModel>,
    ImageUploadView<ImageRequestModel>, PostingImageContainerListener {

  /**
   * The provider itself is injected, not one model, so each get() in addImage yields the model for
   * the newly added image.
   */
  @Inject
  protected Provider<ImageRequestModel> imageRequestProvider;
  @Inject
  @Named
  protected BaseRecyclerViewAdapter imageAdapter;
  @Inject
  @Named
  protected ImageUploadPresenter uploadPresenter;
  @Inject
  @Named
  protected ImageDeletePresenter deletePresenter;
  /**
   * FileProvider authority used in captureImage to turn the new photo file into a content Uri; it
   * has to match a provider the app declares.
   */
  @Inject
  @Named
  protected String authority;

  private PostingImageContainerFragmentComponent component;

  private RecyclerView imagesRecyclerView;
  MaterialDialog photoEditDialog;
  MaterialDialog actionDialog;
  private Button cameraButton;
  private Button galleryButton;
  private Listener listener;

  /**
   * Kept in step with the adapter's items: it is refilled from the adapter before uploads and
   * before saving state. It is set to null in onDestroy.
   */
  List<ImageRequestModel> images;
  /**
   * Models the user confirmed for deletion that have not yet been reported deleted; the whole list
   * is handed to the delete presenter on each delete.
   */
  List<ImageRequestModel> imagesToBeDeleted = new ArrayList<>();
  /**
   * Position last passed to selectImage; while it is -1, updateImage changes nothing.
   */
  int imageIndex = -1;
  /**
   * Key from the latest upload response; it stays 0 until an upload succeeds, and addImage copies
   * it only when it is positive.
   */
  int storageKey = 0;
  int adId = 0;
  boolean isEditAd = false;
  /**
   * Set in captureImage and cleared in openGallery; addImage stamps it on each new model as
   * imageFromCamera.
   */
  private boolean isFromCamera = false;

  /**
   * The list is cast to ArrayList for the bundle, so callers must pass an ArrayList or a
   * ClassCastException is thrown.
   */
  public static PostingImageContainerFragment newInstance(boolean isEditAd,
      List<ImageRequestModel> images) {
    PostingImageContainerFragment instance = new PostingImageContainerFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("requestModel", (ArrayList<ImageRequestModel>) images);
    args.putBoolean("isEditAd", isEditAd);
    instance.setArguments(args);
    return instance;
  }

  /**
   * Replaces the list reference and the ad id; the adapter only gets the items if the view exists,
   * otherwise loadImages pushes them when the view state is restored.
   */
  public void setImages(int adId, @NonNull List<ImageRequestModel> images) {
    this.images = images;
    this.adId = adId;
    if (getView() != null) {
      imageAdapter.setItems(this.images);
    }
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    if (args != null) {
      // These are only initial values; setImages and saved state both overwrite images later.
      images = args.getParcelableArrayList("requestModel");
      isEditAd = args.getBoolean("isEditAd");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_posting_image_container, container, false);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);

    imagesRecyclerView = (RecyclerView) view.findViewById(R.id.rvImages);
    imagesRecyclerView.setHasFixedSize(true);
    imagesRecyclerView.setLayoutManager(gridLayoutManager);
    imagesRecyclerView.setAdapter(imageAdapter);

    // The chooser dialog is built once per view; its two buttons report back to onClick.
    photoEditDialog = new MaterialDialog.Builder(getActivity())
        .customView(R.layout.dialog_photo_edit, false)
        .autoDismiss(true)
        .build();
    View photoEditDialogView = photoEditDialog.getCustomView();
    cameraButton = (Button) photoEditDialogView.findViewById(R.id.btnCamera);
    galleryButton = (Button) photoEditDialogView.findViewById(R.id.btnGallery);
    cameraButton.setOnClickListener(this);
    galleryButton.setOnClickListener(this);

    // The adapter reports delete, retry, selection and image-source requests back through
    // PostingImageContainerListener.
    imageAdapter.setListener(this);

    return view;
  }

  /**
   * Either button first closes the chooser, then starts the storage permission flow for the chosen
   * source.
   */
  @Override public void onClick(View v) {
    if (v.getId() == R.id.btnCamera) {
      if (photoEditDialog.isShowing()) {
        photoEditDialog.dismiss();
      }
      PostingStoragePermissions.requestCameraPermission(this);
    } else if (v.getId() == R.id.btnGallery) {
      if (photoEditDialog.isShowing()) {
        photoEditDialog.dismiss();
      }
      PostingStoragePermissions.requestGalleryPermission(this);
    }
  }

  /**
   * Saved values win over those from the arguments or setImages; loadImages then pushes the list
   * to the adapter and both presenters.
   */
  @Override public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    if (savedInstanceState != null) {
      imageIndex = savedInstanceState.getInt("imageIndex");
      storageKey = savedInstanceState.getInt("storageKey");
      adId = savedInstanceState.getInt("adId");
      images = savedInstanceState.getParcelableArrayList("requestModel");
      imagesToBeDeleted = savedInstanceState.getParcelableArrayList("imageToBeDeleted");
      isFromCamera = savedInstanceState.getBoolean("isFromCamera");
      isEditAd = savedInstanceState.getBoolean("isEditAd");
    }
    if (images != null) {
      loadImages();
    }
  }

  /**
   * The list is rebuilt from the adapter first so images added or removed there are saved; both
   * lists must be ArrayLists for the casts.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    images.clear();
    images.addAll(imageAdapter.getItems());
    outState.putParcelableArrayList("requestModel", (ArrayList<ImageRequestModel>) images);
    outState.putParcelableArrayList("imageToBeDeleted", (ArrayList<ImageRequestModel>) imagesToBeDeleted);
    outState.putInt("storageKey", storageKey);
    outState.putInt("imageIndex", imageIndex);
    outState.putInt("adId", adId);
    outState.putBoolean("isFromCamera", isFromCamera);
    outState.putBoolean("isEditAd", isEditAd);
  }

  /**
   * Dismisses any open dialog so it does not outlive the fragment, and drops the lists.
   */
  @Override public void onDestroy() {
    component = null;
    images = null;
    imagesToBeDeleted = null;
    if (photoEditDialog != null) {
      photoEditDialog.dismiss();
      photoEditDialog = null;
    }
    if (actionDialog != null) {
      actionDialog.dismiss();
      actionDialog = null;
    }
    super.onDestroy();
  }

  /**
   * Both presenters get this fragment as their view and register loaders with the fragment's
   * LoaderManager.
   */
  @Override protected void setupPresenters() {
    uploadPresenter.attachView(this);
    uploadPresenter.initLoader(getLoaderManager());
    deletePresenter.attachView(this);
    deletePresenter.initLoader(getLoaderManager());
  }

  @Override protected void setupComponent() {
    component = ((ComponentContainer) getActivity().getApplication())
        .getComponent(PostingComponent.class)
        .plusImageContainerFragment(new ActivityModule(getActivity()),getPostingViewModule(),
        getImageUploadModule(),getImageDeleteModule());
    component.inject(this);
  }

  public ImageUploadModule getImageUploadModule() {
    return new ImageUploadModule();
  }

  public ImageDeleteModule getImageDeleteModule() {
    return new ImageDeleteModule();
  }

  public PostingViewModule getPostingViewModule() {
    return new PostingViewModule();
  }

  /**
   * The loader id is random in 0 to 999. If there is no view, the model is built but neither shown
   * nor uploaded.
   */
  public void addImage(Uri uri, File file) {
    ImageRequestModel imageRequest = imageRequestProvider.get();
    int loaderId = new Random().nextInt(1000);

    imageRequest.adId = adId;
    imageRequest.uri = uri;
    imageRequest.file = file;
    imageRequest.status = 3;
    imageRequest.loaderId = loaderId;
    imageRequest.imageFromCamera = isFromCamera;
    if (storageKey > 0) {
      imageRequest.storageKey = storageKey;
    }
    if (getView() != null) {
      imageAdapter.addModel(imageRequest);
      // Refills images from the adapter so refreshPresenters uploads the list that includes the
      // new model.
      images.clear();
      images.addAll(imageAdapter.getItems());
      refreshPresenters();
    }
  }

  /**
   * Only the adapter is emptied; images and imagesToBeDeleted keep their contents.
   */
  public void clearUploadCache () {
    imageAdapter.clear();
    // Clears away the "upload" pictures directory, which is where captureImage creates its files
    // (and makes the directory again). An IOException is only printed.
    String picturesPath = ImageUtil.getPicturesPath(getContext(), "upload");
    if (picturesPath != null) {
      File existingDir = new File(picturesPath);
      try {
        FileUtils.deleteDirectory(existingDir);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Replaces the file of the image at imageIndex and uploads again. With three images, selecting
   * position 2 and then deleting one leaves two, so index 2 fails the size check and nothing
   * changes.
   */
  public void updateImage(Uri uri, File file) {
    if (getView() != null) {
      if (imageIndex != -1) {
        List<ImageRequestModel> imageRequests = imageAdapter.getItems();
        if (imageIndex < imageRequests.size()) {
          ImageRequestModel imageRequest = imageRequests.get(imageIndex);
          imageRequest.uri = uri;
          imageRequest.file = file;
          imageRequest.status = 3;
          imageAdapter.notifyDataSetChanged();
          refreshPresenters();
        }
      }
    }
  }

  /**
   * The adapter and both presenters share the same list object before each presenter loads its
   * data.
   */
  public void loadImages() {
    if (images != null) {
      imageAdapter.setItems(images);
      uploadPresenter.setImages(images);
      uploadPresenter.loadData();
      deletePresenter.setImages(images);
      deletePresenter.loadData();
    }
  }

  /**
   * While editing an ad, deleting with fewer than two items (for example one image left) only
   * shows a notice, so the ad keeps an image; new ads may delete down to zero.
   */
  @Override public void confirmImageDelete(int position, final ImageRequestModel model) {
    if (isEditAd && imageAdapter != null && imageAdapter.getItems().size() < 2) {
      actionDialog = new MaterialDialog.Builder(getActivity())
          .title(getString(R.string.information))
          .content(getString(R.string.advert_should_have_at_least_one_image))
          .positiveText(getString(R.string.yes))
          .show();
    } else {
      actionDialog = new MaterialDialog.Builder(getActivity())
          .title(getString(R.string.delete_image_confirmation))
          .positiveText(getString(R.string.yes))
          .onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override public void onClick(@NonNull MaterialDialog dialog,
                @NonNull DialogAction which) {
              List<ImageRequestModel> imageRequests = imageAdapter.getItems();
              // Sets status 6, deletes the local file if there is one, moves the model from the
              // adapter's list to the pending list, then hands the whole pending list to the
              // delete presenter.
              model.status = 6;
              File file = model.file;
              if (file != null && file.exists()) {
                file.delete();
              }
              imageRequests.remove(model);
              imagesToBeDeleted.add(model);
              deletePresenter.setImages(imagesToBeDeleted);
              deletePresenter.deleteImages();
              imageAdapter.notifyDataSetChanged();
            }
          })
          .negativeText(getString(R.string.no))
          .show();
    }
  }

  /**
   * Sets status 3 again and starts an upload over the list the upload presenter was last given.
   */
  @Override public void onImageRetry(int position, ImageRequestModel model) {
    model.status = 3;
    imageAdapter.notifyDataSetChanged();

    uploadPresenter.uploadImages();
  }

  /**
   * Records the position so a later updateImage knows which entry to replace.
   */
  @Override public void selectImage(int position, ImageRequestModel model) {
    this.imageIndex = position;
    if (listener != null) {
      listener.onImageSelected(position, model);
    }
  }

  /**
   * With a camera present the chooser is shown; otherwise it goes straight to the camera
   * permission request.
   */
  @Override public void openImageSource() {
    PackageManager packageManager = getContext().getPackageManager();
    int cameraCount = Camera.getNumberOfCameras();
    boolean isCamera = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    if (isCamera && cameraCount != 0) {
      photoEditDialog.show();
    } else {
      PostingStoragePermissions.requestCameraPermission(this);
    }
  }

  /**
   * The base view's loading and error callbacks do nothing here; per-image state is set in the
   * request callbacks below.
   */
  @Override public void showLoading(BasePresenterImpl presenter) {

  }

  @Override public void hideLoading(BasePresenterImpl presenter) {

  }

  @Override public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {

  }

  @Override public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {

  }

  @Override public void showError(BasePresenterImpl presenter, Exception e) {

  }

  @Override public void onRequestStarted(BasePresenterImpl presenter, ImageRequestModel model) {
    model.status = 1;
    imageAdapter.notifyDataSetChanged();
  }

  @Override public void onRequestFinished(BasePresenterImpl presenter, ImageRequestModel model) {
    model.status = 2;
    imageAdapter.notifyDataSetChanged();
  }

  @Override
  public void onUploadError(BasePresenterImpl presenter, RetrofitError error, ImageRequestModel model) {
    // Same status as onRequestError, but only this path notifies the listener.
    model.status = 4;
    imageAdapter.notifyDataSetChanged();
    if (listener != null) {
      listener.onPresenterError(presenter, error);
    }
  }

  /**
   * Every model in images takes the response's storage key, and those at status 5 are counted.
   * With three images where this one and one other are uploaded, the listener gets 2. This model
   * counts only if it is in images.
   */
  @Override public void onImageUploaded(ImageRequestModel model, ImageUploadModel response) {
    model.status = 5;
    model.adId = adId;
    model.slot = response.slot;
    model.storageKey = response.storageKey;
    int uploaded = 0;
    for (ImageRequestModel request : images) {
      request.storageKey = response.storageKey;
      if (request.status == 5) {
        uploaded++;
      }
    }
    // Kept so images added later through addImage carry the same key.
    storageKey = response.storageKey;
    imageAdapter.notifyDataSetChanged();
    if (listener != null) {
      listener.onImageUploadSucceeded(model, response, uploaded);
    }
  }

  @Override public void onRequestError(ImageRequestModel model) {
    model.status = 4;
    imageAdapter.notifyDataSetChanged();
  }

  /**
   * Hands the current list to the upload presenter before uploading, so it works on the latest
   * images.
   */
  private void refreshPresenters() {
    uploadPresenter.setImages(images);
    uploadPresenter.uploadImages();
  }

  /**
   * The gallery itself is opened by the host through onGalleryPermissionGranted.
   */
  @NeedsPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
  protected void openGallery() {
    isFromCamera = false;
    if (listener != null) {
      listener.onGalleryPermissionGranted();
    }
  }

  /**
   * Runs only with a listener. It makes a time-stamped file in the "upload" pictures directory and
   * passes its content Uri and path to the host. A null file and an IOException each show their
   * own indefinite snackbar, whose OK button just closes it.
   */
  @NeedsPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
  protected void captureImage() {
    if (listener != null) {
      try {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Acme_local_" + timeStamp + "_";

        File photoFile = ImageUtil.createImageFile(getContext(), imageFileName + ".jpg", "upload");
        if (photoFile == null) {
          Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content),
              R.string.unable_to_save_image, Snackbar.LENGTH_INDEFINITE)
              .setAction(R.string.ok, new View.OnClickListener() {
                @Override public void onClick(View view) {
                }
              });
          snackbar.show();
        } else {

          Uri photoURI = FileProvider.getUriForFile(getContext(), authority, photoFile);
          // Set before the callback, so images added afterwards are marked imageFromCamera until
          // openGallery resets the flag.
          isFromCamera = true;
          listener.onPhotoCaptured(photoURI, photoFile.getAbsolutePath());
        }
      } catch (IOException e) {
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content),
            R.string.problem_creating_file_for_camera, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.ok, new View.OnClickListener() {
              @Override public void onClick(View view) {
              }
            });
        snackbar.show();
      }
    }
  }

  /**
   * Skipped when the activity is gone or finishing; tapping OK calls request.proceed so the
   * permission request goes ahead.
   */
  @OnShowRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) protected void showStorageRationale(final PermissionRequest request) {
    Activity activity = getActivity();
    if (activity != null && !activity.isFinishing()) {
      Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
          R.string.permission_external_storage_rationale, Snackbar.LENGTH_INDEFINITE)
          .setAction(R.string.ok, new View.OnClickListener() {
            @Override public void onClick(View view) {
              request.proceed();
            }
          });
      snackbar.show();
    }
  }

  /**
   * Forwards the result so the pending permission-gated method can run or be dropped.
   */
  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PostingStoragePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  /**
   * The end of an upload batch is reported to the host as onCaptureCancelled.
   */
  @Override public void onUploadFinished() {
    if (listener != null) {
      listener.onCaptureCancelled();
    }
  }

  /**
   * Start, error, cancel and request callbacks from the presenters need no action here.
   */
  @Override public void onUploadStarted() {
  }

  @Override public void onDeleteError(ImageDeletePresenterImpl presenter, ImageRequestModel model) {
  }

  @Override
  public void onDeleteCancelled(ImageDeletePresenterImpl presenter, ImageRequestModel model) {
  }

  @Override public void onImageDeleting() {
  }

  /**
   * Removes the model so it is not in the list handed to the next deleteImages call.
   */
  @Override public void onImageDeleted(ImageRequestModel model, ImageDeleteModel response) {
    imagesToBeDeleted.remove(model);
  }

  @Override public void onDeleteRequested(ImageRequestModel model) {
  }

  /**
   * Host callbacks; each call is skipped while no listener is set.
   */
  public interface Listener {
    void onImageSelected(int position, ImageRequestModel model);

    void onPhotoCaptured(Uri uri, String absolutePath);

    void onImageUploadSucceeded(ImageRequestModel model, ImageUploadModel response, int noOfImages);

    void onPresenterError(BasePresenterImpl presenter, RetrofitError error);

    void onCaptureCancelled();

    void onGalleryPermissionGranted();
  }
}
