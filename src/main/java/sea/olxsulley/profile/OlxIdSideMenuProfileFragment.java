/*
 * Side-menu header that shows the logged-in user's name and avatar, or a prompt to log in, and
 * opens the profile or login screen when tapped. setupComponent injects the user manager, request
 * model and presenter, and setupPresenters connects the presenter to this view and the loader
 * manager. Each onResume checks login state: logged in, it asks the presenter to load the profile,
 * whose result comes back through onProfileLoaded or onProfileError; logged out, it shows the
 * prompt strings and default icon at once.
 */
package sea.olxsulley.profile;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import javax.inject.Inject;
import javax.inject.Named;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import olx.data.responses.Model;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.profile.data.model.request.ViewProfileRequestModel;
import olx.modules.profile.data.model.response.ProfileData;
import olx.modules.profile.dependency.modules.ViewProfileModule;
import olx.modules.profile.presentation.presenter.ViewProfilePresenter;
import olx.modules.profile.presentation.view.ProfileView;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.modules.ActivityModule;

import pl.norravia.android.util.connection.ConnectivityResolver;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdMainActivity;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.profile.OlxIdProfileComponent;
import sea.olxsulley.dependency.components.profile.OlxIdSideMenuViewProfileComponent;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;
import sea.olxsulley.qualifiers.UserManager;

public class OlxIdSideMenuProfileFragment extends BaseFragment implements ProfileView {

  /**
   * Resource and view fields below are filled by ButterKnife.bind in onCreateView.
   */
  @BindDrawable(R.drawable.user_profile_icon)
  protected Drawable defUserIcon;
  @BindString(R.string.kamu_belum_login)
  protected String notLogged;
  @BindString(R.string.klik_disini_untuk_login)
  protected String clickForLogin;

  @BindView(R.id.sidemenu_ivProfile)
  protected ImageView ivAvatar;
  @BindView(R.id.sidemenu_tvAvatarStatus)
  protected TextView tvAvatarStatus;
  @BindView(R.id.sidemenu_tvAvatarName)
  protected TextView tvAvatarName;
  @BindView(R.id.sidemenu_profileContainer)
  protected LinearLayout lyParent;

  /**
   * Injected fields stay null until setupComponent runs the component's inject call.
   */
  @Inject @UserManager protected OlxIdUserManager userManager;
  @Inject protected ViewProfileRequestModel profileRequest;
  @Inject @Named
  protected ViewProfilePresenter presenter;

  private OlxIdSideMenuViewProfileComponent component;
  private View sideMenuView;

  // dali klik menu sidemenu
  // cek dulu sudah login apa belum.
  // 1.kalau belum maka arahkan ke OlxIdLoginActivity.
  // 2.kalau sudah maka arahkan ke OlxIdProfileActivity.

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Not attached to the container here because the fragment framework attaches the returned view
    // itself.
    sideMenuView = inflater.inflate(R.layout.fragment_profile_sidemenu, container, false);
    ButterKnife.bind(this, sideMenuView);
    return sideMenuView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Runs on every resume, so the header refreshes after returning from the login or profile
    // screen.
    if (userManager.isLoggedIn())
      presenter.loadProfile(profileRequest);
    else {
      tvAvatarName.setVisibility(View.VISIBLE);
      tvAvatarStatus.setVisibility(View.VISIBLE);
      tvAvatarName.setText(notLogged);
      tvAvatarStatus.setText(clickForLogin);

      // Below Jelly Bean the icon is set as background directly; otherwise Glide shows defUserIcon
      // as placeholder and error image, cropped to a circle.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
        ivAvatar.setBackgroundDrawable(defUserIcon);
      } else {
        Glide.with(this)
            .load("")
            .placeholder(defUserIcon)
            .error(defUserIcon)
            .dontAnimate()
            .bitmapTransform(new Transformation[]{new CropCircleTransformation(getActivity())})
            .into(ivAvatar);
      }
    }
  }

  @Override
  protected void setupPresenters() {
    // The presenter needs the loader manager for its background load and this fragment as the view
    // that receives its callbacks.
    presenter.setLoaderManager(getLoaderManager());
    presenter.setView(this);
  }

  @Override
  protected void setupComponent() {
    // The cast to OlxIdMainActivity means this fragment only works when hosted by that activity;
    // any other host throws ClassCastException here.
    component = ((OlxIdApplication)getActivity().getApplication()).getComponent(OlxIdProfileComponent.class)
        .createSideMenuViewProfileComponent(new ActivityModule(getActivity()), new ViewProfileModule((OlxIdMainActivity)getActivity()));
    component.injectSideMenuProfileFragment(this);
  }

  /**
   * No id is given here; the click is wired to the profile container by this class's view binding.
   */
  @OnClick
  public void profileClicked() {
    if (userManager.isLoggedIn()) {
      Intent intent = new Intent(getActivity(), OlxIdProfileActivity.class);
      // Started through the activity, so the result goes to the activity's onActivityResult, where
      // request codes 1012 and 7778 tell the two screens apart.
      getActivity().startActivityForResult(intent, 1012);
    }
    else {
      Intent intent = new Intent(getActivity(), OlxIdLoginActivity.class);
      // Tells the login screen to return a result instead of just finishing.
      intent.putExtra("bundleIsShouldReturnResult", true);
      getActivity().startActivityForResult(intent, 7778);
    }
  }


  /**
   * Loading and error callbacks do nothing, so a failed load leaves the header as it was.
   */
  @Override
  public void showLoading(BasePresenterImpl presenter) {

  }

  @Override
  public void hideLoading(BasePresenterImpl presenter) {

  }

  @Override
  public void showError(BasePresenterImpl presenter, Exception error) {

  }

  @Override
  public void showNetworkError(BasePresenterImpl presenter, RetrofitError e) {

  }

  @Override
  public void showHttpError(BasePresenterImpl presenter, RetrofitError e) {

  }

  @Override
  public void onProfileLoaded(ProfileData profile) {
    // The phone from the loaded profile is stored in the user manager as a side effect of showing
    // the header.
    userManager.saveUserPhone(profile.phone);

    tvAvatarName.setText(profile.getUserName());
    // Clears the status line that the logged-out state fills with the login hint.
    tvAvatarStatus.setText("");

    DrawableTypeRequest<String> request = Glide.with(getContext()).load(profile.getAvatar().getSmallUrl());
    // Slower connections get the smaller avatar image
    String url = (!ConnectivityResolver.isWifiConnected(getContext()) && !ConnectivityResolver.isFastConnection(getContext()))
        ? profile.getAvatar().getSmallUrl()
        : profile.getAvatar().getLargeUrl();
    // Wi-Fi or a fast connection loads the large URL with the small one as thumbnail; a slow
    // mobile connection loads the small URL for both.
    Glide.with(this).load(url)
        .thumbnail(request)
        .placeholder(defUserIcon)
        .error(defUserIcon)
        .dontAnimate()
        .bitmapTransform(new Transformation[]{new CropCircleTransformation(getActivity())})
        .into(ivAvatar);
  }

  @Override
  public void onProfileError(Model error) {
    // Only a 404 bad request with exactly this message clears the stored user id and opens login;
    // every other error is ignored.
    if (error instanceof BadRequestModel) {
      BadRequestModel model = (BadRequestModel) error;
      if (model.error.status == 404 && "User not found".equals(model.error.message)) {
        userManager.saveUserId(null);
        startActivity(new Intent(getActivity(), OlxIdLoginActivity.class));
      }
    }
  }


}
