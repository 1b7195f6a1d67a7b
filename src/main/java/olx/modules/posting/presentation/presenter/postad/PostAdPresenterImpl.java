/*
 * Drives the post-ad screen. It validates a PostingRequestModel, runs it through one injected
 * PostAdLoader under loader id 4006, and routes each outcome back to the attached PostAdView. The
 * view, the loader manager and the request model are all mutable fields used without null checks,
 * so attachView, initLoader and setRequestModel must be called before postAd or loadData.
 * Successful responses come in through onSuccess and onAdLoaded, and error bodies through
 * onModelLoaded. Transport failures and other failures arrive through the onHttpError,
 * onNetworkError and onError callbacks.
 */
package olx.modules.posting.presentation.presenter.postad;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.regex.Pattern;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.openapi.data.model.BadRequestValidationModel;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.data.model.response.ad.AdModel;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.domain.interactor.PostAdLoader;
import olx.modules.posting.presentation.view.PostAdView;
import olx.presentation.BasePresenterImpl;

import pl.norravia.android.util.PhoneNumberUtil;

import retrofit.RetrofitError;

public class PostAdPresenterImpl extends BasePresenterImpl implements PostAdPresenter<PostingRequestModel> {

  private final PostAdLoader postAdLoader;
  private final GeolocationConfig geolocationConfig;
  private final PostingConfig postingConfig;
  private final PhoneNumberUtil phoneNumberUtil;
  /**
   * Set through setRequestModel and read by postAd, validateRequest and onAdLoaded, where a
   * non-zero adId marks an edit rather than a new ad.
   */
  private PostingRequestModel requestModel;
  private PostAdView view;
  private LoaderManager loaderManager;
  // Indonesian mobile phone number format
  private final Pattern phonePattern = Pattern.compile("^(\\+?628"
      + "|\\+?6208"
      + "|\\+?62\\s8"
      + "|\\+?62\\s08"
      + "|\\+?62\\-8"
      + "|\\+?62\\-08"
      + "|08)"
      + "(\\s|\\-)?(1|2|3|4|5|6|7|8|9)"
      + "[0-9\\-\\s]{7,28}$");

  public PostAdPresenterImpl(@NonNull PostAdLoader postAdLoader, @NonNull GeolocationConfig geolocationConfig,
      @NonNull PostingConfig postingConfig, @NonNull PhoneNumberUtil phoneNumberUtil) {
    this.postAdLoader = postAdLoader;
    this.geolocationConfig = geolocationConfig;
    this.postingConfig = postingConfig;
    this.phoneNumberUtil = phoneNumberUtil;
  }

  @Override public void setRequestModel(PostingRequestModel requestModel) {
    this.requestModel = requestModel;
  }

  /**
   * Reports only points outside geolocationConfig.bounds. A place inside the bounds leaves the
   * view untouched, so an earlier warning is not cleared here.
   */
  @Override public void checkPlace(Place place) {
    if (!geolocationConfig.bounds.contains(new LatLng(place.coordinates.latitude, place.coordinates.longitude))) {
      view.showUnsupportedLocation();
    }
  }

  @Override public void postAd() {
    // Skips the call while a 4006 loader is already started, so repeated taps cannot send the same
    // ad twice.
    if (loaderManager.getLoader(4006) == null || !loaderManager.getLoader(4006).isStarted()) {
      view.clearErrors();
      // Loading is shown before validation because validateRequest hides it again on any failure.
      view.showLoading(this);
      if (validateRequest(requestModel)) {
        // The request is pushed into the shared loader before the restart because onCreateLoader
        // returns this same instance and ignores its args.
        postAdLoader.setRequest(requestModel);
        loaderManager.restartLoader(4006, null, this);
      }
    }
  }

  @Override public void onModelLoaded(Loader loader, Model model) {
    // The body is always read as a BadRequestModel. A 400 with message "paywall" goes to
    // onDraftUpdated, and a message without validations is shown as is. Otherwise only the first
    // validation detail is shown, since the loop breaks after one.
    BadRequestModel badRequestModel = model.cast(BadRequestModel.class);
    if (badRequestModel.error.status == 400 && "paywall".equals(badRequestModel.error.message)) {
      view.onDraftUpdated();
    } else if (badRequestModel.error.message.length() > 0 && (badRequestModel.error.validations == null || badRequestModel.error.validations.size() < 1)) {
      view.showErrorMessage(badRequestModel.error.message);
    } else if (badRequestModel.error.validations != null) {
      for (BadRequestValidationModel badRequestValidationModel : badRequestModel.error.validations) {
        view.showErrorMessage(badRequestValidationModel.detail);
        break;
      }
    }
  }

  @Override public void onSuccess(Loader loader, Model model) {
    onAdLoaded(loader, (AdModel) model);
  }

  @Override public void hideProgress() {
    // An IllegalStateException from destroyLoader is swallowed, so the view's loading state is
    // still cleared.
    try {
      loaderManager.destroyLoader(4006);
    } catch (IllegalStateException ignored) {
      // no-op
    }
    view.hideLoading(this);
  }

  @Override public void onHttpError(RetrofitError error) {
    // A 401 is handed to the view as a presenter error, and every other status goes to
    // showNetworkError.
    if (error.getResponse().getStatus() == 401) {
      view.onPresenterError(this, error);
    } else {
      view.showNetworkError(this, error);
    }
  }

  @Override public void onNetworkError(RetrofitError error) {
    view.showHttpError(this, error);
  }

  @Override public void onError(Exception e) {
    view.showError(this, e);
  }

  @Override public Loader<TaskResponse<AdModel>> onCreateLoader(int id, Bundle args) {
    // Returns the injected loader rather than a new one; its request was already set in postAd.
    return postAdLoader;
  }

  @Override public void onLoaderReset(Loader loader) {
    loaderManager.destroyLoader(4006);
  }

  @Override public void initLoader(LoaderManager manager) {
    this.loaderManager = manager;
  }

  @Override public void loadData() {
    // Only reconnects to a loader that already exists, so the result of a post in flight reaches
    // this presenter again. With no such loader, nothing is started.
    if (loaderManager.getLoader(4006) != null) {
      loaderManager.initLoader(4006, null, this);
    }
  }

  @Override public void start() {
  }

  @Override public void stop() {
  }

  @Override public void destroy() {
  }

  @Override public void attachView(PostAdView postAdView) {
    this.view = postAdView;
  }

  public void onAdLoaded(Loader<TaskResponse<AdModel>> adModelLoader, AdModel adModel) {
    // A null model means the post failed, and adId picks between the edit and new-ad callbacks in
    // both branches.
    if (adModel != null) {
      // Show the message about the ad edition/posting
      if (requestModel.adId != 0) {
        view.onPostEditSuccess(adModel);
      } else {
        view.onPostSuccess(adModel);
      }

      // Notify the view of the success and finish the post
      view.resetForm();
    } else {
      // Pass the errors to the view delegate to process them
      if (requestModel.adId != 0) {
        view.onPostEditFailed();
      } else {
        view.onPostFailed();
      }
    }
  }

  /**
   * Runs every check rather than stopping at the first failure, so the view can flag all invalid
   * fields at once. Returns true only when no check failed, and otherwise hides the loading
   * indicator once at the end.
   */
  protected boolean validateRequest(PostingRequestModel requestModel) {
    boolean isValidForm = true;

    // A missing model cannot be checked field by field, so the post is abandoned with a snackbar.
    if (requestModel == null) {
      view.showPostFailedSnackbar();
      view.hideLoading(this);
      return false;
    }

    // Both bounds are inclusive: a title of 15 or 70 characters passes, while 14 or 71 fails.
    if (requestModel.title.length() < 15 || requestModel.title.length() > 70) {
      isValidForm = false;
      view.showTitleError();
    }

    // No view message is shown here; the flag alone blocks the post.
    if (!requestModel.isMandatoryCategoryParamsSaved) {
      isValidForm = false;
    }

    if (!requestModel.isNonMandatoryCategoryParamsSaved) {
      isValidForm = false;
      view.expandExtraParams();
    }

    // Coordinates of exactly 0,0 are treated as no location chosen.
    if (requestModel.place.coordinates.latitude == 0 && requestModel.place.coordinates.longitude == 0) {
      isValidForm = false;
      view.showLocationError();
    }

    if (requestModel.selectedCategoryId == 0) {
      isValidForm = false;
      view.showCategoryError();
    }

    // A null image list skips all image checks.
    if (requestModel.imageToUploads != null) {
      int failedCount = 0;
      for (ImageRequestModel imageRequestModel : requestModel.imageToUploads) {
        // Status 3 or 1 makes the user wait. The break also stops counting failures for the rest
        // of the list.
        if (imageRequestModel.status == 3 || imageRequestModel.status == 1) {
          isValidForm = false;
          view.showUploadWaitDialog();
          break;
        }

        if (imageRequestModel.status == 4) {
          failedCount++;
        }
      }
      // An empty list, or one where every image has status 4, blocks the post. For example, three
      // images all with status 4 give failedCount 3, equal to the size.
      if (requestModel.imageToUploads.size() == 0 || failedCount == requestModel.imageToUploads.size()) {
        isValidForm = false;
        view.showImageError();
      }
    }

    if (!geolocationConfig.bounds.contains(new LatLng(requestModel.place.coordinates.latitude, requestModel.place.coordinates.longitude))) {
      isValidForm = false;
      view.showUnsupportedLocation();
    }

    // Phone checks run only when postingConfig.useLocation is set.
    if (postingConfig.useLocation) {
      if (TextUtils.isEmpty(requestModel.phone)) {
        isValidForm = false;
        view.showPhoneError();
      } else if (!phoneNumberUtil.isValidNumber(requestModel.phone) || !phonePattern.matcher(requestModel.phone).find()) {
        isValidForm = false;
        view.showPhoneInvalidError();
      }
    }

    if (!isValidForm) {
      view.hideLoading(this);
    }

    return isValidForm;
  }
}
