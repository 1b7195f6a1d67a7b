/*
 * Binds the profile fragment's views, click handlers, drawable, color and strings from an inflated
 * layout into the fragment's fields, and clears them again in unbind. The constructor looks up
 * each view by id under the source view, casts it to the field's type and, for nine clickable
 * views, attaches a listener that forwards the click to a fragment method. Those nine views are
 * also kept in private fields, because unbind nulls the fragment's fields first and still needs
 * the views to detach the listeners. Each instance is meant to be created once per inflated layout
 * and unbound once; a second unbind throws.
 */
package sea.olxsulley.profile;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.res.ResourcesCompat;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import sea.olxsulley.R;

/**
 * Binder for one fragment instance; T lets a subclass of the fragment reuse the same bindings.
 */
public class OlxIdProfileFragment_ViewBinding<T extends OlxIdProfileFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  protected T target;

  /**
   * This and the eight view fields below hold the same objects as the fragment's button fields, so
   * unbind can remove the listeners after the fragment's own references are gone.
   */
  private View editAvatarView;

  private View doneEditUserNameView;

  private View cancelEditUserNameView;

  private View doneEditHandphoneView;

  private View cancelEditHandphoneView;

  private View changePasswordView;

  private View logoutView;

  private View editUserNameView;

  private View editHandphoneView;

  @UiThread
  public OlxIdProfileFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception whose message uses the quoted description, so a
    // missing or mistyped view is reported by field name.
    target.lyAvatar = Utils.findRequiredViewAsType(source, R.id.profileView_lyAvatar, "field 'lyAvatar'", PercentRelativeLayout.class);
    target.lyAvatarPhoto = Utils.findRequiredViewAsType(source, R.id.profileView_lyAvatarPhoto, "field 'lyAvatarPhoto'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.profileView_ivAvatar, "field 'ivAvatar'", ImageView.class);
    // Looked up as a plain View first, because the same object serves both as the listener host
    // and, after the cast, as the typed field; the description names both the field and the click
    // method so either can be traced from an error.
    view = Utils.findRequiredView(source, R.id.profileView_btnEditAvatar, "field 'btnEditAvatar' and method 'editAvatar'");
    target.btnEditAvatar = Utils.castView(view, R.id.profileView_btnEditAvatar, "field 'btnEditAvatar'", ImageView.class);
    editAvatarView = view;
    // A debounced listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap does not start editAvatar twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the final constructor parameter captured by the listener, so the listener
        // keeps the fragment reachable until unbind removes it.
        target.editAvatar();
      }
    });
    target.lyUserNameView = Utils.findRequiredViewAsType(source, R.id.profileView_lyUserNameView, "field 'lyUserNameView'", LinearLayout.class);
    target.lyUserNameEdit = Utils.findRequiredViewAsType(source, R.id.profileView_lyUserNameEdit, "field 'lyUserNameEdit'", LinearLayout.class);
    target.tvUserNameView = Utils.findRequiredViewAsType(source, R.id.profileView_tvUserName, "field 'tvUserNameView'", TextView.class);
    target.tvUserMemberSince = Utils.findRequiredViewAsType(source, R.id.profileView_tvMemberSince, "field 'tvUserMemberSince'", TextView.class);
    target.txtUserNameEdit = Utils.findRequiredViewAsType(source, R.id.profileView_txtUserName, "field 'txtUserNameEdit'", EditText.class);
    target.lyProfileNameEditAction = Utils.findRequiredViewAsType(source, R.id.profileView_lyUserNameEditAction, "field 'lyProfileNameEditAction'", LinearLayout.class);
    target.prgsEditUserName = Utils.findRequiredViewAsType(source, R.id.profileView_progressEditUserName, "field 'prgsEditUserName'", ProgressBar.class);
    // The done and cancel buttons for the user name drive the inline edit mode that the
    // lyUserNameView and lyUserNameEdit layouts switch between.
    view = Utils.findRequiredView(source, R.id.profileView_btnDoneEditUserName, "field 'btnDoneEditUserName' and method 'doneEditUserName'");
    target.btnDoneEditUserName = Utils.castView(view, R.id.profileView_btnDoneEditUserName, "field 'btnDoneEditUserName'", ImageView.class);
    doneEditUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doneEditUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.profileView_btnCancelEditUserName, "field 'btnCancelEditUserName' and method 'cancelEditUserName'");
    target.btnCancelEditUserName = Utils.castView(view, R.id.profileView_btnCancelEditUserName, "field 'btnCancelEditUserName'", ImageView.class);
    cancelEditUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelEditUserName();
      }
    });
    target.lyVerified = Utils.findRequiredViewAsType(source, R.id.profileView_lyVerifiedContainer, "field 'lyVerified'", LinearLayout.class);
    target.lyHandphone = Utils.findRequiredViewAsType(source, R.id.profileView_lyHandphone, "field 'lyHandphone'", RelativeLayout.class);
    target.lyHandphoneView = Utils.findRequiredViewAsType(source, R.id.profileView_lyHandphoneView, "field 'lyHandphoneView'", LinearLayout.class);
    target.lyHandphoneEdit = Utils.findRequiredViewAsType(source, R.id.profileView_lyHandphoneEdit, "field 'lyHandphoneEdit'", LinearLayout.class);
    target.tvHandphoneView = Utils.findRequiredViewAsType(source, R.id.profileView_txtViewHandphone, "field 'tvHandphoneView'", TextView.class);
    target.txtHandphoneEdit = Utils.findRequiredViewAsType(source, R.id.profileView_txtEditHandphone, "field 'txtHandphoneEdit'", EditText.class);
    target.lyHandphoneEditAction = Utils.findRequiredViewAsType(source, R.id.profileView_lyHandphoneEditAction, "field 'lyHandphoneEditAction'", LinearLayout.class);
    target.prgsEditHandphone = Utils.findRequiredViewAsType(source, R.id.profileView_progressEditHandphone, "field 'prgsEditHandphone'", ProgressBar.class);
    // Same done and cancel pairing as for the user name, here for the phone number edit layouts.
    view = Utils.findRequiredView(source, R.id.profileView_btnDoneEditHandphone, "field 'btnDoneEditHandphone' and method 'doneEditHandphone'");
    target.btnDoneEditHandphone = Utils.castView(view, R.id.profileView_btnDoneEditHandphone, "field 'btnDoneEditHandphone'", ImageView.class);
    doneEditHandphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doneEditHandphone();
      }
    });
    view = Utils.findRequiredView(source, R.id.profileView_btnCancelEditHandphone, "field 'btnCancelEditHandphone' and method 'cancelEditHandphone'");
    target.btnCancelEditHandphone = Utils.castView(view, R.id.profileView_btnCancelEditHandphone, "field 'btnCancelEditHandphone'", ImageView.class);
    cancelEditHandphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelEditHandphone();
      }
    });
    target.tvLoginWithInfo = Utils.findRequiredViewAsType(source, R.id.profileView_tvLoginWithInfo, "field 'tvLoginWithInfo'", TextView.class);
    target.tvLoginWithValue = Utils.findRequiredViewAsType(source, R.id.profileView_tvLoginWithValue, "field 'tvLoginWithValue'", TextView.class);
    target.lyPassword = Utils.findRequiredViewAsType(source, R.id.profileView_lyPassword, "field 'lyPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.profileView_btnChangePassword, "field 'btnChangePassword' and method 'changePassword'");
    target.btnChangePassword = Utils.castView(view, R.id.profileView_btnChangePassword, "field 'btnChangePassword'", Button.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changePassword();
      }
    });
    // The logout target is a LinearLayout row, not a Button, even though the field name says
    // button; the cast uses LinearLayout to match.
    view = Utils.findRequiredView(source, R.id.profileView_lyLogout, "field 'btnLogout' and method 'logoutProcess'");
    target.btnLogout = Utils.castView(view, R.id.profileView_lyLogout, "field 'btnLogout'", LinearLayout.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.logoutProcess();
      }
    });
    // The two edit buttons are bound after the logout row, but order does not matter here since
    // each lookup is independent.
    view = Utils.findRequiredView(source, R.id.profileView_btnEditUserName, "field 'btnEditUserName' and method 'editUserName'");
    target.btnEditUserName = Utils.castView(view, R.id.profileView_btnEditUserName, "field 'btnEditUserName'", ImageView.class);
    editUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.profileView_btnEditHandphone, "field 'btnEditHandphone' and method 'editHandphone'");
    target.btnEditHandphone = Utils.castView(view, R.id.profileView_btnEditHandphone, "field 'btnEditHandphone'", ImageView.class);
    editHandphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editHandphone();
      }
    });
    // This loading indicator comes from the material progress bar library rather than the platform
    // ProgressBar used for the edit spinners.
    target.prgsLoad = Utils.findRequiredViewAsType(source, R.id.profileView_prgsGetData, "field 'prgsLoad'", MaterialProgressBar.class);
    target.viewProgressLoadData = Utils.findRequiredViewAsType(source, R.id.profileView_lyLoadData, "field 'viewProgressLoadData'", RelativeLayout.class);
    target.tvFailedLoadData = Utils.findRequiredViewAsType(source, R.id.profileView_tvFailedGetData, "field 'tvFailedLoadData'", TextView.class);

    // Resources are read through the source view's context so its theme applies; ResourcesCompat
    // resolves themed drawables and colors on old API levels too.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.defUserIcon = ResourcesCompat.getDrawable(res, R.drawable.no_photo, theme);
    target.olxGreen = ResourcesCompat.getColor(res, R.color.olxGreen, theme);
    // Strings are resolved once here and stored as plain values, so the fragment formats text from
    // these copies rather than looking them up each time.
    target.memberSince = res.getString(R.string.profile_member_since);
    target.loginWith = res.getString(R.string.profile_login_with);
    target.phoneVerNumberInfo = res.getString(R.string.phone_ver_number);
  }

  /**
   * Subclass binders must call this through super, as the annotation requires, or the fragment
   * keeps its view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field lets the destroyed view hierarchy be collected; fragment code that
    // touches these fields after unbind sees null.
    target.lyAvatar = null;
    target.lyAvatarPhoto = null;
    target.ivAvatar = null;
    target.btnEditAvatar = null;
    target.lyUserNameView = null;
    target.lyUserNameEdit = null;
    target.tvUserNameView = null;
    target.tvUserMemberSince = null;
    target.txtUserNameEdit = null;
    target.lyProfileNameEditAction = null;
    target.prgsEditUserName = null;
    target.btnDoneEditUserName = null;
    target.btnCancelEditUserName = null;
    target.lyVerified = null;
    target.lyHandphone = null;
    target.lyHandphoneView = null;
    target.lyHandphoneEdit = null;
    target.tvHandphoneView = null;
    target.txtHandphoneEdit = null;
    target.lyHandphoneEditAction = null;
    target.prgsEditHandphone = null;
    target.btnDoneEditHandphone = null;
    target.btnCancelEditHandphone = null;
    target.tvLoginWithInfo = null;
    target.tvLoginWithValue = null;
    target.lyPassword = null;
    target.btnChangePassword = null;
    target.btnLogout = null;
    target.btnEditUserName = null;
    target.btnEditHandphone = null;
    target.prgsLoad = null;
    target.viewProgressLoadData = null;
    target.tvFailedLoadData = null;

    // Detaching each listener breaks the link from the view to the anonymous listener that
    // captures target, then the binder drops its own reference.
    editAvatarView.setOnClickListener(null);
    editAvatarView = null;
    doneEditUserNameView.setOnClickListener(null);
    doneEditUserNameView = null;
    cancelEditUserNameView.setOnClickListener(null);
    cancelEditUserNameView = null;
    doneEditHandphoneView.setOnClickListener(null);
    doneEditHandphoneView = null;
    cancelEditHandphoneView.setOnClickListener(null);
    cancelEditHandphoneView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    editUserNameView.setOnClickListener(null);
    editUserNameView = null;
    editHandphoneView.setOnClickListener(null);
    editHandphoneView = null;

    // Cleared last, so the null check at the top only passes once.
    this.target = null;
  }
}
