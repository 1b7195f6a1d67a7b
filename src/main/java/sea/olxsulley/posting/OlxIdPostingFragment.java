/*
 * Runs the posting screen on top of the shared PostingFragment and adds login gating, a phone
 * prefill, location permission handling and its own success screen. setupComponent builds a
 * component from the application's ComponentContainer and injects this fragment. After that,
 * userManager is ready for restoreFields, submitPosting and onPresenterError. Location access goes
 * from requestLocationPermission into PermissionHelper. The helper calls fetchLastLocation at
 * once, shows the Snackbar rationale, or requests the permissions with code 3, whose answer comes
 * back through onRequestPermissionsResult. The listener is kept here as well as in the base class,
 * and each call on it is skipped while it is null.
 */
package sea.olxsulley.posting;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.geolocation.presentation.services.LastLocationService;
import olx.modules.posting.data.model.response.ad.AdModel;
import olx.modules.posting.presentation.view.PostingCategoryFragment;
import olx.modules.posting.presentation.view.PostingFragment;
import olx.modules.posting.presentation.view.PostingSuccessFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.posting.OlxIdPostingComponent;
import sea.olxsulley.dependency.components.posting.OlxIdPostingFragmentComponent;
import sea.olxsulley.geolocation.services.OlxIdLastLocationService;
import sea.olxsulley.qualifiers.UserManager;

@RuntimePermissions
final public class OlxIdPostingFragment extends PostingFragment {
  /**
   * Set by OlxIdPostingFragment_MembersInjector during setupComponent, and null before that.
   */
  @Inject @UserManager protected OlxIdUserManager userManager;

  private OlxIdPostingFragmentComponent component;

  private TextInputLayout phoneLayout;
  /**
   * Copy of the listener passed to setListener, read by submitPosting, onPresenterError and
   * onUsePaidFeature; null until setListener is called.
   */
  private Listener listener;

  @Override
  protected PostingSuccessFragment createSuccessFragment(AdModel adModel) {
    return createOlxIdSuccessFragment(adModel);
  }

  public static OlxIdPostingFragment createWithSlug(
      boolean isEditAd, String slug,
      boolean isShouldEnableCategorySelection,
      boolean isShouldShowOnlyCompulsoryFields) {
    OlxIdPostingFragment fragment = new OlxIdPostingFragment();

    // Arguments are set only for a non-empty slug, so an empty or null slug also drops all three
    // flags and gives the same fragment as newInstance.
    if (!TextUtils.isEmpty(slug)) {
      Bundle args = new Bundle();
      args.putString("slug", slug);
      args.putBoolean("isShouldEnableCategorySelection", isShouldEnableCategorySelection);
      args.putBoolean("isShouldShowOnlyCompulsoryFields", isShouldShowOnlyCompulsoryFields);
      args.putBoolean("isEditAd", isEditAd);
      fragment.setArguments(args);
    }

    return fragment;
  }

  public static OlxIdPostingFragment createWithAdId(
      boolean isEditAd, int adId,
      boolean isShouldEnableCategorySelection,
      boolean isShouldShowOnlyCompulsoryFields) {
    OlxIdPostingFragment fragment = new OlxIdPostingFragment();

    // An adId of 0 counts as absent, just as an empty slug does in createWithSlug: no arguments
    // and no flags are stored. Negative ids are stored as given.
    if (adId != 0) {
      Bundle args = new Bundle();
      args.putInt("adId", adId);
      args.putBoolean("isShouldEnableCategorySelection", isShouldEnableCategorySelection);
      args.putBoolean("isShouldShowOnlyCompulsoryFields", isShouldShowOnlyCompulsoryFields);
      args.putBoolean("isEditAd", isEditAd);
      fragment.setArguments(args);
    }

    return fragment;
  }

  public static OlxIdPostingFragment newInstance() {
    return new OlxIdPostingFragment();
  }

  @Override public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // restoreFields dereferences this field, so it must not run before onCreateView.
    phoneLayout = (TextInputLayout) view.findViewById(R.id.phoneLayout);
    return view;
  }

  @Override public void restoreFields() {
    super.restoreFields();
    // Only an empty or null phone in requestModel is replaced by the account phone, so a phone
    // already in the request is kept.
    if (TextUtils.isEmpty(requestModel.phone)) {
      phoneLayout.getEditText().setText(userManager.getUserPhone());
    }
  }

  @Override public void setListener(Listener listener) {
    super.setListener(listener);
    this.listener = listener;
  }

  /**
   * Injection must finish here before userManager is read in submitPosting, restoreFields or
   * onPresenterError. The category modules come from the two overridable getters below.
   */
  @Override protected void setupComponent() {
    // The module getters are called in this argument order on every setupComponent call, and each
    // call builds a fresh component.
    component = ((ComponentContainer) getActivity().getApplication())
        .getComponent(OlxIdPostingComponent.class)
        .createPostingFragmentComponent(
            new ActivityModule(getActivity()),
            createCategoryCacheModule(), getCategoryModule(), getCategoriesModule(),
            createCategoryParamViewModule(), createGetAdDetailsModule(), createPostAdModule(),
            createRecommendationModule());

    component.injectPostingFragment(this);
  }

  /**
   * Returns a new module instance on each call, with no caching.
   */
  public OpenApi2GetCategoryModule getCategoryModule() {
    return new OpenApi2GetCategoryModule();
  }

  public OpenApi2GetCategoriesModule getCategoriesModule() {
    return new OpenApi2GetCategoriesModule();
  }

  @Override protected void submitPosting() {
    // A guest gets no submission at all; the listener sees null presenter and error, which marks
    // this case apart from the onPresenterError path.
    if (!userManager.isLoggedIn()) {
      if (listener != null) {
        listener.showLoginRequiredDialog(null, null);
      }
    } else {
      super.submitPosting();
    }
  }

  @Override public void onPresenterError(BasePresenterImpl presenter, RetrofitError error) {
    // Every Retrofit error from any presenter is treated as a lost login, whatever its cause: the
    // stored user id is cleared first, then the login dialog is requested with the failing
    // presenter and error.
    userManager.clearUserId();
    if (listener != null) listener.showLoginRequiredDialog(presenter, error);
  }

  /**
   * The success screen is built from requestModel, the submitted request; adModel is not
   * passed on.
   */
  protected OlxIdPostingSuccessFragment createOlxIdSuccessFragment(AdModel adModel) {
    return OlxIdPostingSuccessFragment.newInstance(requestModel);
  }

  @Override protected PostingCategoryFragment createCategoryFragment() {
    return OlxIdPostingCategoryFragment.newInstance();
  }

  @Override public void registerLocationListener() {
    // Registration goes through static methods of LastLocationService, so each call here should be
    // paired with unregisterLocationListener.
    LastLocationService.addListener(this);
  }

  @Override public void unregisterLocationListener() {
    LastLocationService.removeListener(this);
  }

  @Override public void requestLocationPermission() {
    PermissionHelper.proceedWithLocation(this);
  }

  @Override public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The base class handles the result first; PermissionHelper then acts only on request code 3.
    PermissionHelper.handlePermissionResult(this, requestCode, grantResults);
  }

  @Override
  @NeedsPermission({
      android.Manifest.permission.ACCESS_FINE_LOCATION,
      android.Manifest.permission.ACCESS_COARSE_LOCATION,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE
  })
  public void fetchLastLocation() {
    // Reached from PermissionHelper only once all three permissions in locationPermissions are
    // held or were granted in the result.
    OlxIdLastLocationService.startIfNotRunning(getActivity());
  }

  @Override
  @OnShowRationale({
      android.Manifest.permission.ACCESS_FINE_LOCATION,
      android.Manifest.permission.ACCESS_COARSE_LOCATION,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE
  })
  protected void showLocationRationale(final PermissionRequest request) {
    Activity activity = getActivity();
    // A rationale can arrive after the fragment has lost its activity; then no Snackbar is shown
    // and the request is neither proceeded nor cancelled.
    if (activity == null || activity.isFinishing()) return;

    // The Snackbar stays until dismissed, and only a tap on OK calls proceed, which requests the
    // permissions again with code 3.
    Snackbar.make(
        activity.findViewById(android.R.id.content),
        R.string.permission_location_rationale, Snackbar.LENGTH_INDEFINITE)
        .setAction(R.string.ok, new View.OnClickListener() {
          @Override public void onClick(View v) {
            request.proceed();
          }
        }).show();
  }

  @Override public void onUsePaidFeature() {
    if (listener != null) {
      // Hands the base class's current adModel to the listener unchanged.
      listener.onAdCreated(adModel);
    }
  }
}
