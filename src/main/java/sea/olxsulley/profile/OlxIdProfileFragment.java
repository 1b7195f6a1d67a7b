/*
 * Shows and edits a user profile: a presenter loads it into the name, phone, member-since, login
 * and avatar views, and the user can rename, change the phone after SMS verification, replace or
 * delete the avatar, change the password or log out. setupComponent injects presenters and request
 * models, setupPresenters makes this fragment their view, and results come back through the view
 * callbacks. A phone change runs an SMS token request, a code check, then the save. An avatar
 * change runs camera or gallery, the image editor and an optional crop, then the upload. Request
 * objects are filled from the edit fields just before each presenter call.
 */
package sea.olxsulley.profile;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.content.FileProvider;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.dd.processbutton.iml.ActionProcessButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.yalantis.ucrop.UCrop;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import olx.data.responses.Model;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthDeviceTokenGenerator;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.phoneverification.data.model.request.GetSMSTokenRequestModel;
import olx.modules.phoneverification.data.model.request.VerifySMSTokenRequestModel;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2GetSMSTokenActivityModule;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2VerifySMSTokenActivityModule;
import olx.modules.phoneverification.presentation.presenter.GetSMSTokenPresenter;
import olx.modules.phoneverification.presentation.presenter.VerifySMSTokenPresenter;
import olx.modules.phoneverification.presentation.view.GetSMSTokenView;
import olx.modules.phoneverification.presentation.view.VerifySMSTokenView;
import olx.modules.posting.presentation.imageutil.ImageUtil;
import olx.modules.posting.presentation.view.ImageEditorFragment;
import olx.modules.profile.data.model.request.DeleteAvatarRequestModel;
import olx.modules.profile.data.model.request.EditProfileRequestModel;
import olx.modules.profile.data.model.request.UpdateAvatarRequestModel;
import olx.modules.profile.data.model.request.ViewProfileRequestModel;
import olx.modules.profile.data.model.response.DeleteAvatarData;
import olx.modules.profile.data.model.response.ProfileData;
import olx.modules.profile.data.model.response.UpdateAvatarData;
import olx.modules.profile.dependency.modules.DeleteAvatarModule;
import olx.modules.profile.dependency.modules.EditProfileModule;
import olx.modules.profile.dependency.modules.UpdateAvatarModule;
import olx.modules.profile.dependency.modules.ViewProfileModule;
import olx.modules.profile.presentation.presenter.DeleteAvatarPresenter;
import olx.modules.profile.presentation.presenter.EditProfilePresenter;
import olx.modules.profile.presentation.presenter.UpdateAvatarPresenter;
import olx.modules.profile.presentation.presenter.ViewProfilePresenter;
import olx.modules.profile.presentation.view.DeleteAvatarView;
import olx.modules.profile.presentation.view.ProfileEdit;
import olx.modules.profile.presentation.view.ProfileView;
import olx.modules.profile.presentation.view.UpdateAvatarView;
import olx.modules.userauth.data.model.request.UnbindDeviceRequestModel;
import olx.modules.userauth.presentation.dependency.modules.UnbindDeviceModule;
import olx.modules.userauth.presentation.presenter.UnbindDevicePresenter;
import olx.modules.userauth.presentation.view.UnbindDeviceView;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.modules.ActivityModule;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import pl.norravia.android.util.connection.ConnectivityResolver;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.profile.OlxIdProfileComponent;
import sea.olxsulley.dependency.components.profile.OlxIdViewProfileComponent;
import sea.olxsulley.qualifiers.UserManager;

@RuntimePermissions
public class OlxIdProfileFragment extends BaseFragment implements GetSMSTokenView, VerifySMSTokenView,
        ImageEditorFragment.Listener, DeleteAvatarView, ProfileEdit, ProfileView, UpdateAvatarView,
        UnbindDeviceView {

    //Request code
    private static final int REQUEST_CHOOSE_PICTURE = 21845;
    /**
     * These two codes and UCrop.REQUEST_CROP are the keys onActivityResult branches on, so they
     * must stay distinct from each other and from any other request code used by this fragment.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 21846;

    /**
     * The bound views are null until ButterKnife.bind runs in onCreateView, so nothing below may
     * touch them earlier.
     */
    @BindView(R.id.profileView_lyLogout) protected LinearLayout btnLogout;
    @BindView(R.id.profileView_lyVerifiedContainer) protected LinearLayout lyVerified;
    @BindView(R.id.profileView_lyPassword) protected RelativeLayout lyPassword;
    /**
     * This overlay is shown during loads, and the error callbacks reuse it as a failure panel by
     * hiding its spinner and showing the failure text.
     */
    @BindView(R.id.profileView_lyLoadData) protected RelativeLayout viewProgressLoadData;
    @BindView(R.id.profileView_lyAvatarPhoto) protected RelativeLayout lyAvatarPhoto;
    @BindView(R.id.profileView_lyHandphone) protected RelativeLayout lyHandphone;
    @BindView(R.id.profileView_lyHandphoneView) protected LinearLayout lyHandphoneView;
    @BindView(R.id.profileView_lyHandphoneEdit) protected LinearLayout lyHandphoneEdit;
    @BindView(R.id.profileView_lyHandphoneEditAction) protected LinearLayout lyHandphoneEditAction;
    @BindView(R.id.profileView_lyUserNameView) protected LinearLayout lyUserNameView;
    @BindView(R.id.profileView_lyUserNameEdit) protected LinearLayout lyUserNameEdit;
    @BindView(R.id.profileView_lyUserNameEditAction) protected LinearLayout lyProfileNameEditAction;
    /**
     * Both edit fields are read at the moment of each presenter call, not cached, so the request
     * sends whatever the field holds at that time.
     */
    @BindView(R.id.profileView_txtUserName) protected EditText txtUserNameEdit;
    @BindView(R.id.profileView_txtEditHandphone) protected EditText txtHandphoneEdit;
    @BindView(R.id.profileView_tvUserName) protected TextView tvUserNameView;
    @BindView(R.id.profileView_txtViewHandphone) protected TextView tvHandphoneView;
    @BindView(R.id.profileView_tvMemberSince) protected TextView tvUserMemberSince;
    @BindView(R.id.profileView_tvLoginWithValue) protected TextView tvLoginWithValue;
    @BindView(R.id.profileView_tvLoginWithInfo) protected TextView tvLoginWithInfo;
    @BindView(R.id.profileView_tvFailedGetData) protected TextView tvFailedLoadData;
    @BindView(R.id.profileView_btnEditUserName) protected ImageView btnEditUserName;
    @BindView(R.id.profileView_btnDoneEditUserName) protected ImageView btnDoneEditUserName;
    @BindView(R.id.profileView_btnCancelEditUserName) protected ImageView btnCancelEditUserName;
    @BindView(R.id.profileView_btnEditHandphone) protected ImageView btnEditHandphone;
    @BindView(R.id.profileView_btnDoneEditHandphone) protected ImageView btnDoneEditHandphone;
    @BindView(R.id.profileView_btnCancelEditHandphone) protected ImageView btnCancelEditHandphone;
    @BindView(R.id.profileView_ivAvatar) protected ImageView ivAvatar;
    @BindView(R.id.profileView_btnEditAvatar) protected ImageView btnEditAvatar;

    /**
     * Hidden by showNetworkError and showError so only the failure text remains on the overlay;
     * nothing shown here makes it visible again.
     */
    @BindView(R.id.profileView_prgsGetData) protected MaterialProgressBar prgsLoad;
    @BindView(R.id.profileView_progressEditUserName) protected ProgressBar prgsEditUserName;
    @BindView(R.id.profileView_progressEditHandphone) protected ProgressBar prgsEditHandphone;

    @BindView(R.id.profileView_btnChangePassword) protected Button btnChangePassword;
    @BindView(R.id.profileView_lyAvatar) protected PercentRelativeLayout lyAvatar;

    /**
     * Both dialogs and the views found inside them are created once per view in onCreateView and
     * reused each time they are shown.
     */
    private MaterialDialog phoneVerificationDialog;
    private MaterialDialog avatarEditDialog;
    private View phoneVerificationView;
    private TextView phoneNumberInfoView, verificationCodeView;
    /**
     * Progress of the verify button is driven by the VerifySMSTokenView callbacks: 1 while
     * verifying, 0 when done or failed.
     */
    private ActionProcessButton verifyButton;
    private View rootView, avatarEditView;
    private Button cameraButton, galleryButton, removeAvatarButton;
    /**
     * Tint applied to both indeterminate save spinners in onActivityCreated.
     */
    @BindColor(R.color.olxGreen)
    protected int olxGreen;
    /**
     * Set by openCamera before the capture starts and read back in onActivityResult to revoke the
     * grant and feed the editor, so both must see the same value.
     */
    private Uri cameraCaptureUri;
    /**
     * Kept so onImageSavedWithTitle can remove the editor it added once the edited image is saved.
     */
    private ImageEditorFragment imageEditorFragment;

    /**
     * Format string with one placeholder; onProfileLoaded fills it with the formatted join date.
     */
    @BindString(R.string.profile_member_since)
    protected String memberSince;
    @BindString(R.string.profile_login_with)
    protected String loginWith;
    @BindString(R.string.phone_ver_number)
    protected String phoneVerNumberInfo;
    /**
     * Used as the Glide placeholder and error image and as the avatar after a delete.
     */
    @BindDrawable(R.drawable.no_photo)
    protected Drawable defUserIcon;

    //Presenters
    @Inject @Named
    protected ViewProfilePresenter viewProfilePresenter;
    @Inject @Named
    protected EditProfilePresenter editProfilePresenter;
    @Inject @Named
    protected UpdateAvatarPresenter updateAvatarPresenter;
    @Inject @Named
    protected DeleteAvatarPresenter deleteAvatarPresenter;
    @Inject @Named
    protected GetSMSTokenPresenter getSmsTokenPresenter;
    @Inject @Named
    protected VerifySMSTokenPresenter verifySmsTokenPresenter;
    @Inject @Named
    protected UnbindDevicePresenter unbindDevicePresenter;
    /**
     * Its stored token is cleared in showLoader as part of logging out.
     */
    @Inject @Named
    protected OAuthManager oauthManager;


    /**
     * One instance is set on both the avatar and phone containers; onActivityCreated zeroes its
     * APPEARING duration first.
     */
    @Inject @Named
    protected LayoutTransition layoutTransition;

    //Requests
    @Inject
    protected ViewProfileRequestModel viewProfileRequest;
    /**
     * Shared by the name and phone saves; each save overwrites both fields, blanking the one it is
     * not changing.
     */
    @Inject
    protected EditProfileRequestModel editProfileRequest;
    @Inject
    protected UpdateAvatarRequestModel updateAvatarRequest;
    @Inject
    protected DeleteAvatarRequestModel deleteAvatarRequest;
    /**
     * phoneNumber is set in doneEditHandphone; the verify request gets the phone and typed code in
     * submitVerificationCode.
     */
    @Inject protected GetSMSTokenRequestModel getSmsTokenRequest;
    @Inject protected VerifySMSTokenRequestModel verifySmsTokenRequest;
    /**
     * Filled in the logout dialog's positive callback just before unbindDevice is called.
     */
    @Inject
    protected UnbindDeviceRequestModel unbindDeviceRequest;

    /**
     * Kept after setupComponent has used it to inject this fragment.
     */
    private OlxIdViewProfileComponent viewProfileComponent;

    /**
     * Its saved user id is cleared to null in showLoader.
     */
    @Inject
    @UserManager
    protected OlxIdUserManager userManager;

    /**
     * Receives every TrackEvent posted from this fragment; each carries the category "profile", an
     * action name, the constant 2 and sometimes a payload.
     */
    @Inject
    protected EventBus eventBus;

    /**
     * Only notified in showLoader, and only when one has been set.
     */
    private Listener listener;

    /**
     * Reads the injected presenter fields, so it must run after setupComponent has injected them
     * or each call hits a null field.
     */
    @Override
    protected void setupPresenters() {
        // The profile, edit and avatar presenters take a loader manager plus setView, while the
        // SMS and unbind presenters use initLoader plus attachView; all share this fragment's
        // loader manager.
        viewProfilePresenter.setLoaderManager(getLoaderManager());
        viewProfilePresenter.setView(this);
        editProfilePresenter.setLoaderManager(getLoaderManager());
        editProfilePresenter.setView(this);
        getSmsTokenPresenter.initLoader(getLoaderManager());
        getSmsTokenPresenter.attachView(this);
        verifySmsTokenPresenter.initLoader(getLoaderManager());
        verifySmsTokenPresenter.attachView(this);
        unbindDevicePresenter.initLoader(getLoaderManager());
        unbindDevicePresenter.attachView(this);
        updateAvatarPresenter.setLoaderManager(getLoaderManager());
        updateAvatarPresenter.setView(this);
        deleteAvatarPresenter.setLoaderManager(getLoaderManager());
        deleteAvatarPresenter.setView(this);

    }

    /**
     * Builds a Dagger subcomponent from the application's profile component and injects this
     * fragment; every module is handed the host activity cast to the profile activity, so the
     * fragment can only run inside that activity.
     */
    @Override
    protected void setupComponent() {
        // The unbind module is given "v2" and the SMS modules are the OpenApi2 variants, fixing
        // which API those presenters talk to.
        viewProfileComponent = ((OlxIdApplication) getActivity().getApplication()).getComponent(OlxIdProfileComponent.class)
                .createViewProfileComponent(new ActivityModule(getActivity()), new ViewProfileModule((OlxIdProfileActivity) getActivity()),
                        new EditProfileModule((OlxIdProfileActivity) getActivity()),
                        new UpdateAvatarModule((OlxIdProfileActivity) getActivity()),
                        new DeleteAvatarModule((OlxIdProfileActivity) getActivity()),
                        new UnbindDeviceModule((OlxIdProfileActivity) getActivity(), "v2"),
                        new OpenApi2GetSMSTokenActivityModule(), new OpenApi2VerifySMSTokenActivityModule());
        // After this call every @Inject field above is populated.
        viewProfileComponent.injectProfileFragment(this);
    }


    /**
     * Takes no arguments and sets none; everything the fragment needs comes from injection and the
     * profile load.
     */
    public static OlxIdProfileFragment newInstance() {
        OlxIdProfileFragment fragment = new OlxIdProfileFragment();
        return fragment;
    }

    /**
     * The listener is not saved in instance state, so a recreated fragment has none until this is
     * called again.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Inflates the layout, binds views and builds the two dialogs with their click wiring; the
     * dialogs exist only as long as this view does.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.fragment_profile_view, container, false);
        ButterKnife.bind(this, rootView);

        //Dialog phone verification
        phoneVerificationDialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.dialog_phone_verification, false).cancelable(true).build();
        // The false argument to customView keeps the dialog layouts from being wrapped in a scroll
        // view.
        avatarEditDialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.dialog_avatar_edit, false).cancelable(true).build();
        // The three dialog widgets are looked up inside the dialog's custom view, not the fragment
        // layout, so they are found with ButterKnife.findById instead of @BindView.
        phoneVerificationView = phoneVerificationDialog.getCustomView();
        phoneNumberInfoView = (TextView) ButterKnife.findById(phoneVerificationView, R.id.phoneVer_tvPhoneNumberInfo);
        verificationCodeView = (TextView) ButterKnife.findById(phoneVerificationView, R.id.phoneVer_txtVerificationCode);
        verifyButton = (ActionProcessButton) ButterKnife.findById(phoneVerificationView, R.id.phoneVer_btnVerify);
        // ENDLESS mode makes any progress above 0 show an indefinite animation, which the verify
        // callbacks toggle with 1 and 0.
        verifyButton.setMode(ActionProcessButton.Mode.ENDLESS);
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitVerificationCode();
            }
        });
        // Cancel only dismisses the dialog; the phone edit row stays open in edit mode with the
        // number still typed.
        ButterKnife.findById(phoneVerificationView, R.id.phoneVer_btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPhoneVerificationDialog();
            }
        });

        // Camera goes through the permission helper, gallery needs no permission, and remove
        // deletes the current avatar on the server.
        avatarEditView = avatarEditDialog.getCustomView();
        cameraButton = ButterKnife.findById(avatarEditView, R.id.profileUpdateAvt_btnCamera);
        // The permission helper decides whether openCamera runs now, after a grant, or after the
        // rationale.
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCameraWithPermissionCheck();
            }
        });

        galleryButton = ButterKnife.findById(avatarEditView, R.id.profileUpdateAvt_btnGallery);
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
            }
        });

        // The dialog is dismissed only when deletion succeeds, in onAvatarDeleted.
        removeAvatarButton = ButterKnife.findById(avatarEditView, R.id.profileUpdateAvt_btnRemove);
        removeAvatarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAvatar();
            }
        });

        return rootView;
    }

    /**
     * Puts every row in its resting state before any data arrives, then starts the profile load.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // true means view mode for these two helpers, so both rows start read-only.
        setUserNameEditMode(true);
        setHandphoneEditMode(true);
        setPasswordVisible(true);

        // Save spinners start hidden with their done and cancel buttons visible.
        setUserNameSaving(false);
        setHandphoneSaving(false);

        // With a zero APPEARING duration, rows that become visible show at once, while other
        // transition types keep their animation.
        layoutTransition.setDuration(LayoutTransition.APPEARING, 0);
        lyAvatar.setLayoutTransition(layoutTransition);
        lyHandphone.setLayoutTransition(layoutTransition);

        // SRC_IN recolours the spinner drawable to the green while keeping its shape.
        prgsEditUserName.getIndeterminateDrawable().setColorFilter(olxGreen,android.graphics.PorterDuff.Mode.SRC_IN);
        prgsEditHandphone.getIndeterminateDrawable().setColorFilter(olxGreen,android.graphics.PorterDuff.Mode.SRC_IN);

        // The result arrives later in onProfileLoaded or in one of the error callbacks.
        viewProfilePresenter.execute(viewProfileRequest);
    }

    /**
     * Only RESULT_OK results are handled; a cancelled pick, capture or crop falls through and
     * changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every path opens the image editor with 1 as its first argument; the second argument
        // differs by path: 2 for a gallery pick, 1 for a camera capture and 5 for a crop result.
        if (requestCode == REQUEST_CHOOSE_PICTURE && resultCode == Activity.RESULT_OK) {
            startImageEditor(1, 2, data.getData(), null);

        } else if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == Activity.RESULT_OK) {

            // Revokes the read and write grants openCamera gave to the camera apps, now that the
            // capture is written to the file.
            getActivity().revokeUriPermission(cameraCaptureUri,Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The captured image is read from the URI made in openCamera, because the capture
            // intent wrote there and data may carry no URI.
            startImageEditor(1, 1, cameraCaptureUri, null);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // UCrop.getOutput reads the cropped image URI from the result intent.
            startImageEditor(1, 5, UCrop.getOutput(data), null);
        }
    }

    /**
     * The presenter argument is ignored, so any presenter's loading state shows the same overlay.
     */
    @Override
    public void showLoading(BasePresenterImpl presenter) {
        viewProgressLoadData.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole overlay, including the failure text the error callbacks may have shown.
     */
    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        viewProgressLoadData.setVisibility(View.GONE);
    }

    /**
     * Also reused after each successful edit to refresh every field from the returned profile.
     */
    @Override
    public void onProfileLoaded(ProfileData dataProfileResult) {

        // The whole profile object is posted as the tracking payload.
        eventBus.post(new TrackEvent(getContext(), "profile", "profileLoaded",
                2, dataProfileResult));

        // The name and login value set here are overwritten below depending on the login kind.
        tvUserNameView.setText(dataProfileResult.getUserName());
        tvHandphoneView.setText(dataProfileResult.getPhone());

        String dateRes = "";
        // SimpleDateFormat is not thread-safe, so fresh instances are created per call instead of
        // being shared.
        SimpleDateFormat dateResFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("id"));
        SimpleDateFormat dateTarget = new SimpleDateFormat("dd MMMMM yyyy", new Locale("id"));

        try {
            // getMemberSince is parsed as yyyy-MM-dd and shown as "dd MMMMM yyyy" in Indonesian. If
            // parsing fails, dateRes stays empty and the member-since text is formatted with "".
            Date objDate = dateResFormat.parse(dataProfileResult.getMemberSince());
            dateRes = dateTarget.format(objDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // When parsing failed dateRes is still the empty string it started as.
        tvUserMemberSince.setText(String.format(memberSince, dateRes));
        // loginWith fills the placeholder of the login-with string.
        tvLoginWithInfo.setText(String.format(loginWith, dataProfileResult.getLoginWith()));

        tvLoginWithValue.setText(dataProfileResult.getLoginWithValue());

        // The timestamp signature gives every load a new cache key in Glide, so the avatar is
        // fetched again on each profile load instead of coming from Glide's cache.
        Glide
                .with(this)
                .load( dataProfileResult.avatar.getLargeUrl() )
                .placeholder(defUserIcon)
                .error(defUserIcon)
                .dontAnimate()
                .signature( new StringSignature(String.valueOf(System.currentTimeMillis())) )
                .bitmapTransform( new CropCircleTransformation(getActivity()) )
                .into(ivAvatar);

        // For accounts whose loginWith is "facebook" or "google", the phone and password rows are hidden
        // and getLoginWithValue is shown as the name.
        if ("facebook".equals(dataProfileResult.loginWith) || "google".equals(dataProfileResult.loginWith)) {
            lyHandphone.setVisibility(View.GONE);
            lyPassword.setVisibility(View.GONE);
            tvUserNameView.setText(dataProfileResult.getLoginWithValue());
            tvLoginWithValue.setText("");

        } else {
            lyHandphone.setVisibility(View.VISIBLE);
            tvUserNameView.setText(dataProfileResult.getUserName());
            tvLoginWithValue.setText(dataProfileResult.getLoginWithValue());
        }

        // The verification notice shows only for an unverified profile.
        if (dataProfileResult.verified == true) {
            lyVerified.setVisibility(View.GONE);
        } else {
            lyVerified.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a BadRequestModel triggers any UI; other models are tracked and otherwise ignored.
     */
    @Override
    public void onProfileError(Model model) {
        eventBus.post(new TrackEvent(getContext(), "profile", "profileLoadFailed",
                2));

        // Snackbar shows a message only when it is non-null with status 400, or when it is null; a
        // non-null message with any other status shows nothing before the activity closes.
        if (model instanceof BadRequestModel) {
            BadRequestModel changePasswordModel = (BadRequestModel) model;
            // Build Snackbar
            if (changePasswordModel.error.message != null) {
                if (changePasswordModel.error.status == 400) {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), changePasswordModel.error.message,
                            Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Nothing to do, just closing the Snackbar
                                }
                            }).show();
                }
            } else {
                Snackbar.make(getActivity().findViewById(android.R.id.content), changePasswordModel.error.message,
                        Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Nothing to do, just closing the Snackbar
                            }
                        }).show();
            }
            // Any bad-request result closes the hosting activity, whichever branch ran above.
            getActivity().finish();
        }
    }

    /**
     * Unlike the two handlers below, this leaves the loading overlay as it is and only shows a
     * snackbar with a fixed string.
     */
    @Override
    public void showHttpError(final BasePresenterImpl presenter, RetrofitError error) {
        // Build Snackbar
        Snackbar.make(getActivity().findViewById(android.R.id.content),
                R.string.problem_connecting_to_server,
                Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing to do, just closing the Snackbar
                    }
                }).show();
    }

    /**
     * Turns the overlay into a failure panel: overlay visible, spinner hidden, failure text shown.
     */
    @Override
    public void showNetworkError(final BasePresenterImpl presenter, RetrofitError error) {
        eventBus.post(new TrackEvent(getContext(), "profile", "profileLoadFailed",
                2));

        // INVISIBLE rather than GONE keeps the spinner's space, so the failure text does not
        // shift.
        viewProgressLoadData.setVisibility(View.VISIBLE);
        prgsLoad.setVisibility(View.INVISIBLE);
        tvFailedLoadData.setVisibility(View.VISIBLE);
    }

    /**
     * Same failure-panel state as showNetworkError; the exception itself is not shown.
     */
    @Override
    public void showError(BasePresenterImpl presenter, Exception error) {
        eventBus.post(new TrackEvent(getContext(), "profile", "profileLoadFailed",
                2));

        viewProgressLoadData.setVisibility(View.VISIBLE);
        prgsLoad.setVisibility(View.INVISIBLE);
        tvFailedLoadData.setVisibility(View.VISIBLE);
    }

    //edit username start
    @OnClick
    public void editUserName() {

        eventBus.post(new TrackEvent(getContext(), "profile", "profileStartEditing",
                2));

        // Switches the name row to its edit layout and moves focus to the field.
        setUserNameEditMode(false);
        txtUserNameEdit.requestFocus();

    }

    /**
     * On a valid name, the spinner replaces the done and cancel buttons until onProfileEditLoaded
     * or onProfileEdited puts them back.
     */
    @OnClick
    public void doneEditUserName() {

        if ( validateUserName() ) {
            setUserNameSaving(true);
            saveUserName();
        }

    }

    /**
     * Returns to view mode without touching the typed text; the view row still shows the last
     * loaded name.
     */
    @OnClick
    public void cancelEditUserName() {

        setUserNameEditMode(true);

    }

    /**
     * Rejects only an empty field; a name of spaces passes.
     */
    private boolean validateUserName() {
        // On failure it shows a snackbar, posts a failed-edit event carrying the same message, and
        // returns false so no request is sent.
        if (txtUserNameEdit.getText().toString().isEmpty()) {
            Snackbar.make(rootView, R.string.username_cant_empty,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Nothing to do, just closing the Snackbar
                        }
                    }).show();

            eventBus.post(new TrackEvent(getContext(), "profile", "profileEditFailed",
                    2, getString(R.string.username_cant_empty)));
            return false;
        }

        return true;
    }

    /**
     * While saving, the done and cancel buttons are hidden so the same edit cannot be sent twice.
     */
    private void setUserNameSaving(boolean isSaving) {
        if (isSaving) {
            btnCancelEditUserName.setVisibility(View.GONE);
            btnDoneEditUserName.setVisibility(View.GONE);
            prgsEditUserName.setVisibility(View.VISIBLE);
        } else {
            btnCancelEditUserName.setVisibility(View.VISIBLE);
            btnDoneEditUserName.setVisibility(View.VISIBLE);
            prgsEditUserName.setVisibility(View.GONE);
        }
    }

    /**
     * Also driven by the SMS presenter through showResendingState and enableResend, so the spinner
     * covers both the token request and the final save.
     */
    private void setHandphoneSaving(boolean isSaving) {
        if (isSaving) {
            btnCancelEditHandphone.setVisibility(View.GONE);
            btnDoneEditHandphone.setVisibility(View.GONE);
            prgsEditHandphone.setVisibility(View.VISIBLE);
        } else {
            btnCancelEditHandphone.setVisibility(View.VISIBLE);
            btnDoneEditHandphone.setVisibility(View.VISIBLE);
            prgsEditHandphone.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter is true for view mode, so setUserNameEditMode(false) opens the editor.
     */
    private void setUserNameEditMode(boolean isView) {
        if (isView) {
            lyUserNameView.setVisibility(View.VISIBLE);
            lyUserNameEdit.setVisibility(View.GONE);
        } else {
            lyUserNameView.setVisibility(View.GONE);
            lyUserNameEdit.setVisibility(View.VISIBLE);
            // Entering edit mode hides the spinner, so a reopened editor never starts in the
            // saving state.
            prgsEditUserName.setVisibility(View.GONE); // Reset the progress bar visibility
        }
    }

    /**
     * Same inverted meaning as the name helper: true shows the read-only phone row.
     */
    private void setHandphoneEditMode(boolean isView) {
        if (isView) {
            lyHandphoneView.setVisibility(View.VISIBLE);
            lyHandphoneEdit.setVisibility(View.GONE);
        } else {
            lyHandphoneView.setVisibility(View.GONE);
            lyHandphoneEdit.setVisibility(View.VISIBLE);
            // Reset the resend progress bar visibility
            prgsEditHandphone.setVisibility(View.GONE);
        }
    }

    /**
     * onActivityCreated shows the password row, while onProfileLoaded hides it for facebook or
     * google logins and never shows it again.
     */
    private void setPasswordVisible(boolean isVisible) {
        if (isVisible) {
            lyPassword.setVisibility(View.VISIBLE);
        } else {
            lyPassword.setVisibility(View.GONE);
        }
    }

    /**
     * Saves user name change.
     */
    private void saveUserName() {
        // The shared request carries the typed name and an empty phone.
        editProfileRequest.name = txtUserNameEdit.getText().toString();
        editProfileRequest.phone = "";
        // The name save uses executeNameEdit, and its success comes back in onProfileEditLoaded.
        editProfilePresenter.executeNameEdit(editProfileRequest);
    }

    /**
     * Called after user name has been successfully changed
     */
    @Override
    public void onProfileEditLoaded(ProfileData dataProfileResult) {
        // Refreshes all views from the new profile, then closes the name editor; the phone editor
        // is left as it is.
        onProfileLoaded(dataProfileResult);
        setUserNameSaving(false);
        setUserNameEditMode(true);

        eventBus.post(new TrackEvent(getContext(), "profile", "profileEditSuccess",
                2, dataProfileResult));
    }

    @Override
    public void onProfileEdited(Model model) {
        // Only BadRequestModel results are tracked here; the saving spinners are cleared so the
        // edit can be retried or cancelled.
        if (model instanceof BadRequestModel) {
            // Cast through Model.cast rather than a Java cast, then its error detail becomes the
            // tracking payload.
            BadRequestModel editProfileError = model.cast(BadRequestModel.class);

            eventBus.post(new TrackEvent(getContext(), "profile", "profileEditFailed",
                    2, editProfileError.error.detail));
        }
        setUserNameSaving(false);
        setHandphoneSaving(false);
    }
    //edit username end

    @OnClick
    public void doneEditHandphone() {
        // Phone changes are not saved directly: an SMS token is requested first, and the save
        // waits for a verified code.
        if ( validatePhoneNumber() ) {
            // The result comes back through showMessageSuccess or showRetryMessage, which open the
            // code dialog, or through the error callbacks.
            getSmsTokenRequest.phoneNumber = txtHandphoneEdit.getText().toString();
            getSmsTokenPresenter.requestToken(getSmsTokenRequest);
        }
    }

    //edit phone start
    @OnClick
    public void editHandphone() {

        // Same start-editing event name as the name and avatar edits.
        eventBus.post(new TrackEvent(getContext(), "profile", "profileStartEditing",
                2));

        // Opening the phone editor does not close the name editor; both rows can be in edit mode
        // at once.
        setHandphoneEditMode(false);
        txtHandphoneEdit.requestFocus();

    }

    @OnClick
    public void cancelEditHandphone() {
        // Leaves the verification dialog and any typed number untouched.
        setHandphoneEditMode(true);
    }

    /**
     * Checks only for an empty field; format checks are left to the SMS presenter.
     */
    private boolean validatePhoneNumber() {
        if (txtHandphoneEdit.getText().toString().isEmpty()) {
            Snackbar.make(rootView, R.string.phonenum_cant_empty,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Nothing to do, just closing the Snackbar
                        }
                    }).show();

            eventBus.post(new TrackEvent(getContext(), "profile", "profileEditFailed",
                    2, getString(R.string.phonenum_cant_empty)));
            return false;
        }
        return true;
    }

    /**
     * Saves user phone number change.
     */
    private void saveHandphoneNumber() {
        // The shared request carries an empty name and the typed phone.
        editProfileRequest.name = "";
        editProfileRequest.phone = txtHandphoneEdit.getText().toString();
        // Reached only from showTokenSuccess, after the SMS code is verified; plain execute
        // reports back through onProfileEditDataLoaded.
        editProfilePresenter.execute( editProfileRequest );
    }

    /**
     * Phone-save counterpart of onProfileEditLoaded: refreshes all views, clears the phone spinner
     * and returns the phone row to view mode.
     */
    @Override
    public void onProfileEditDataLoaded(ProfileData dataProfileResult) {
        onProfileLoaded(dataProfileResult);
        setHandphoneSaving(false);
        setHandphoneEditMode(true);

        eventBus.post(new TrackEvent(getContext(), "profile", "profileEditSuccess",
                2, dataProfileResult));
    }

    /**
     * Called by the SMS presenter while a token request is running.
     */
    @Override
    public void showResendingState() {
        setHandphoneSaving(true);

    }

    /**
     * Called by the SMS presenter when another token request may be made.
     */
    @Override
    public void enableResend() {
        setHandphoneSaving(false);
    }

    /**
     * Clears the phone spinner before reporting, so the user can press done again.
     */
    @Override
    public void showRetryError(String message) {

        eventBus.post(new TrackEvent(getContext(), "profile", "profileRetrySMSSendFailed",
                2, message));

        setHandphoneSaving(false);
        Snackbar.make(rootView, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing to do, just closing the Snackbar
                    }
                }).show();
    }

    /**
     * Shares its dialog-opening code with showMessageSuccess and differs only in the tracked
     * action name.
     */
    @Override
    public void showRetryMessage(String message) {

        eventBus.post(new TrackEvent(getContext(), "profile", "profileRetrySMSSent",
                2, message));

        // The dialog shows the number still in the edit field, filled into the phone-number info
        // string.
        phoneNumberInfoView.setText(String.format(
                phoneVerNumberInfo, txtHandphoneEdit.getText().toString()));
        phoneVerificationDialog.show();
    }

    /**
     * Unlike showRetryError, this leaves the phone spinner as it is.
     */
    @Override
    public void showMessageError(String message) {

        eventBus.post(new TrackEvent(getContext(), "profile", "profileSMSSendFailed",
                2, message));

        Snackbar.make(rootView, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing to do, just closing the Snackbar
                    }
                }).show();
    }

    /**
     * A sent token opens the code dialog; the entered code is submitted by the dialog's verify
     * button.
     */
    @Override
    public void showMessageSuccess(String message) {

        eventBus.post(new TrackEvent(getContext(), "profile", "profileSMSSent",
                2, message));

        phoneNumberInfoView.setText(String.format(
                phoneVerNumberInfo, txtHandphoneEdit.getText().toString()));
        phoneVerificationDialog.show();
    }

    /**
     * Called by the verify button in the dialog; the empty-code check is left to the presenter,
     * which reports it through showEmptyTokenError.
     */
    private void submitVerificationCode() {

        // The phone number is re-read from the edit field, so editing it while the dialog is open
        // changes the number being verified.
        verifySmsTokenRequest.phoneNumber = txtHandphoneEdit.getText().toString();
        verifySmsTokenRequest.smsToken = verificationCodeView.getText().toString();
        verifySmsTokenPresenter.verifyToken(verifySmsTokenRequest);

    }

    /**
     * Shows progress in verification button.
     * (defined by VerifySMSTokenView).
     */
    @Override
    public void showVerifyProgress() {
        // Any value above 0 in ENDLESS mode starts the button's indefinite progress.
        verifyButton.setProgress(1);
    }

    /**
     * Hides progress from verification button.
     * (defined by VerifySMSTokenView).
     */
    @Override
    public void hideVerifyProgress() {

        // 0 returns the button to its normal state.
        verifyButton.setProgress(0);

    }

    /**
     * Called to display error if user does not input verification code.
     * (defined by VerifySMSTokenView).
     */
    @Override
    public void showEmptyTokenError() {
        // The tracked payload is the same string the snackbar shows.
        eventBus.post(new TrackEvent(getContext(), "profile", "profileVerifyFailed",
                2, getString(R.string.verification_code_cant_empty)));

        verifyButton.setProgress(0);

        // Anchored on the dialog's view so the message appears inside the dialog instead of behind
        // it.
        Snackbar.make(phoneVerificationView, R.string.verification_code_cant_empty,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing to do, just closing the Snackbar
                    }
                }).show();
    }

    /**
     * Called to display a verification code error.
     * (defined by VerifySMSTokenView).
     */
    @Override
    public void showTokenError(String message) {

        eventBus.post(new TrackEvent(getContext(), "profile", "profileVerifyFailed",
                2, message));

        // Progress is reset first so the user can enter another code and press verify again.
        verifyButton.setProgress(0);
        Snackbar.make(phoneVerificationView, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing to do, just closing the Snackbar
                    }
                }).show();
    }

    /**
     * Called after successful user input of valid verification code.
     * (defined by VerifySMSTokenView).
     */
    @Override
    public void showTokenSuccess(String successMessage) {

        // This does not dismiss the verification dialog.
        eventBus.post(new TrackEvent(getContext(), "profile", "profileVerifySuccess",
                2, successMessage));

        // The spinner stays until onProfileEditDataLoaded clears it or onProfileEdited handles a
        // failure.
        setHandphoneSaving(true); // Perform save phone number change
        saveHandphoneNumber();
    }

    /**
     * Called to display a phone number error.
     * (defined by VerifySMSTokenView).
     */
    @Override
    public void showPhoneNumberError(String message) {

        // Anchored on the fragment's root view rather than the dialog, unlike the two token errors
        // above.
        eventBus.post(new TrackEvent(getContext(), "profile", "profileVerifyFailed",
                2, message));

        verifyButton.setProgress(0);
        Snackbar.make(rootView, message,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing to do, just closing the Snackbar
                    }
                }).show();
    }
    //edit phone end

    private void startCameraWithPermissionCheck() {
        // OlxIdProfilePermissions runs openCamera directly or after the needed grants, and may
        // show the rationale first.
        OlxIdProfilePermissions.launchCameraWithPermission(this);
    }

    /**
     * Permission results are passed on to OlxIdProfilePermissions so a pending camera request can
     * continue.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OlxIdProfilePermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Only opens the choice dialog; the camera, gallery and remove buttons wired in onCreateView
     * do the work.
     */
    @OnClick
    public void editAvatar() {
        eventBus.post(new TrackEvent(getContext(), "profile", "profileStartEditing",
                2));

        avatarEditDialog.show();
    }

    /**
     * Needs CAMERA and WRITE_EXTERNAL_STORAGE; the capture is written to a new file that the
     * camera app reaches through a content URI.
     */
    @NeedsPermission({android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openCamera() {
        try {
            // The name prefix carries the current time to the second, formatted in the default
            // locale.
            String filenameCamera = "OLX_local_"
                    + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";

            // ImageUtil.createImageFile makes the file under an "upload" location; a null result
            // is turned into the IOException handled below.
            File photoFile = ImageUtil.createImageFile(getContext(),
                    filenameCamera + ".jpg", "upload");
            if (photoFile == null) {
                throw new IOException("No storage for the camera file");
            }
            // FileProvider wraps the file in a content URI for the given authority, which must
            // match a provider declared for the app or getUriForFile throws.
            cameraCaptureUri = FileProvider.getUriForFile(getActivity().getApplicationContext(),
                    "com.app.tokobagus.betterb.fileprovider",
                    photoFile);

            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Each activity that can handle the capture intent is granted read and write access to
            // the URI, since a content URI is not reachable by other apps without a grant.
            List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                // These grants are revoked in onActivityResult only after a successful capture.
                getActivity().grantUriPermission(packageName, cameraCaptureUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // EXTRA_OUTPUT makes the camera write the full image to the prepared URI rather than
            // return a thumbnail.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraCaptureUri);
            // If no activity handles the intent, nothing starts, yet the dialog below is still
            // dismissed.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
            }

            // The avatar dialog is closed whether or not the camera started.
            if (avatarEditDialog.isShowing()) {
                avatarEditDialog.dismiss();
            }

        } catch (IOException e) {
            // Reached when file creation fails or returns null; the dialog stays open so the user
            // can pick the gallery instead.
            Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.problem_creating_file_for_camera,
                    Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Nothing to do, just closing the Snackbar
                        }
                    }).show();
        }
    }

    /**
     * Shown when the permission library decides a rationale is needed before asking for the camera
     * and storage permissions.
     */
    @OnShowRationale({android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    protected void showCameraRationale(final PermissionRequest request){

        Snackbar.make(rootView, R.string.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // proceed continues to the system permission prompt once the user
                        // confirms.
                        request.proceed();
                    }
                }).show();
    }

    /**
     * Needs no runtime permission; the picked content URI comes back under REQUEST_CHOOSE_PICTURE.
     */
    private void openGallery() {
        final Intent galleryIntent = new Intent();
        // Any image type can be picked through ACTION_GET_CONTENT.
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        // A chooser is shown so the user picks the app each time, titled with the choose-image
        // string.
        startActivityForResult(Intent.createChooser(galleryIntent, getString(R.string.choose_image)),
                REQUEST_CHOOSE_PICTURE);

        // Dismissed after the picker starts so the dialog is gone when the user returns.
        if (avatarEditDialog.isShowing()) {
            avatarEditDialog.dismiss();
        }
    }

    /**
     * The saved file from the image editor becomes the upload body; results arrive in
     * onAvatarUpdated or onUpdateAvatarError.
     */
    private void uploadAvatar(File file) {
        updateAvatarRequest.imageFile = file;
        updateAvatarPresenter.execute(updateAvatarRequest);
    }

    /**
     * Casts straight to UpdateAvatarData, so the presenter must pass that type here.
     */
    @Override
    public void onAvatarUpdated(Model model) {
        UpdateAvatarData result = (UpdateAvatarData) model;

        // The small image is loaded as a thumbnail so something appears before the main image
        // arrives.
        DrawableTypeRequest<String> thumbnail = Glide.with(getContext()).load(result.getAvatar().getSmallUrl());

        String urlPicture;
        // Example: on Wi-Fi or a fast connection the large URL is used; on a slow mobile
        // connection the medium one is used instead.
        if (ConnectivityResolver.isWifiConnected(getContext()) ||
                ConnectivityResolver.isFastConnection(getContext())) {

            urlPicture = result.getAvatar().getLargeUrl();
        } else {
            urlPicture = result.getAvatar().getMediumUrl();
        }

        // No timestamp signature is used here, unlike onProfileLoaded, so Glide may serve this URL
        // from its cache.
        Glide
                .with(this)
                .load( urlPicture )
                .thumbnail( thumbnail )
                .placeholder(defUserIcon)
                .error(defUserIcon)
                .dontAnimate()
                .bitmapTransform( new CropCircleTransformation(getActivity()) )
                .into(ivAvatar);

    }

    /**
     * Only shows the message; the avatar and dialog are left as they were.
     */
    @Override
    public void onUpdateAvatarError(String errorMessage) {
        Snackbar.make(rootView, errorMessage,
                Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing to do, just closing the Snackbar
                    }
                }).show();
    }


    /**
     * Opens the image editor in place of this fragment; it reports back through the listener
     * callbacks below.
     */
    protected void startImageEditor(int imageContext, int imageSource, Uri imageUri, String listingParamJSON) {
        // The trailing false is passed as is to ImageEditorFragment.newInstance.
        imageEditorFragment = ImageEditorFragment.newInstance(imageContext, imageSource, imageUri, listingParamJSON, false);
        imageEditorFragment.setListener(this);

        ((OlxIdProfileActivity) getActivity()).replaceFragmentDefault(imageEditorFragment);
    }

    /**
     * Left empty: only onImageSavedWithTitle triggers the upload.
     */
    @Override
    public void onImageSaved(Uri uri, File file) {

    }

    /**
     * Restores the action bar and closes the editor before uploading the saved file.
     */
    @Override
    public void onImageSavedWithTitle(Uri uri, File file, String title) {
        ((OlxIdProfileActivity) getActivity()).getSupportActionBar().show();

        // Removed only while visible; commitAllowingStateLoss lets the removal run even after the
        // activity state is saved, at the cost of it being lost if the activity is restored.
        if (imageEditorFragment.isVisible()) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(imageEditorFragment).commitAllowingStateLoss();
        }

        /*
         * Upload the avatar picture
         */
        uploadAvatar(file);
    }

    /**
     * Going back removes the editor and shows this fragment again.
     */
    @Override
    public void onCancel() {
        getActivity().onBackPressed();
    }

    /**
     * Left empty; rotation needs nothing from this fragment.
     */
    @Override
    public void onRotate() {

    }

    /**
     * Builds UCrop options for a JPEG at quality 100 with the toolbar colours and title, then
     * opens the cropper.
     */
    @Override
    public void onCropRequested(Uri source, Uri destination) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100); // Set best quality
        // Limits the size of the bitmap UCrop decodes to 1024.
        options.setMaxBitmapSize(1024);
        options.setToolbarColor(Color.WHITE);
        options.setStatusBarColor(Color.GRAY);
        options.setToolbarWidgetColor(Color.GRAY);
        options.setToolbarTitle(getString(R.string.edit_photo));

        // Started from the activity, not the fragment, so the crop result is delivered to the
        // activity first under UCrop.REQUEST_CROP.
        UCrop.of(source, destination)
                .withOptions(options)
                .start(getActivity());

    }

    /**
     * Leaves the editor by going back, then reopens the matching source; a value other than 1 or 2
     * does nothing.
     */
    @Override
    public void onRetake(int imageContext) {
        if (imageContext == 1) {
            getActivity().onBackPressed();
            // This calls openCamera directly, not through startCameraWithPermissionCheck.
            openCamera();
        } else if(imageContext == 2) {
            getActivity().onBackPressed();
            openGallery();
        }
    }

    /**
     * Closes the editor by going back.
     */
    @Override
    public void onRetryImage() {
        getActivity().onBackPressed();
    }

    /**
     * Replaces this fragment with a new password change fragment through the host activity.
     */
    @OnClick
    public void changePassword() {
        ((OlxIdProfileActivity) getActivity()).replaceFragmentDefault(OlxIdChangePasswordFragment.newInstance());
    }

    /**
     * The result arrives in onAvatarDeleted or onDeleteAvatarError.
     */
    private void deleteAvatar() {
        deleteAvatarPresenter.execute( deleteAvatarRequest );
    }

    /**
     * The cast expects a DeleteAvatarData, but the local variable is not read afterwards.
     */
    @Override
    public void onAvatarDeleted(Model model) {
        DeleteAvatarData deleteAvatarResult = (DeleteAvatarData) model;
        // The default icon is set directly, so the avatar changes without another profile load.
        ivAvatar.setImageDrawable(defUserIcon);

        if (avatarEditDialog.isShowing()) {
            avatarEditDialog.dismiss();
        }
    }

    /**
     * Left empty: a failed delete shows nothing and the dialog stays open.
     */
    @Override
    public void onDeleteAvatarError(String errorMessage) {

    }

    /**
     * Asks for confirmation, then sends an unbind request for this device; the local session is
     * cleared in showLoader.
     */
    @OnClick
    public void logoutProcess() {

        Activity activity = getActivity();

        // The dialog is skipped only when the activity exists and is already finishing.
        if(activity == null || !activity.isFinishing()) {
            new MaterialDialog.Builder(getActivity())
                    .title(getString(R.string.information))
                    .content(getString(R.string.are_you_sure_you_want_to_logout))
                    .positiveText(getString(R.string.logout)).onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Reads the Firebase instance token for this app install.
                    String deviceToken = FirebaseInstanceId.getInstance().getToken();

                    String encodedDeviceToken = "";
                    try {
                        // Any exception from encoding is swallowed, leaving the initial value in
                        // place.
                        encodedDeviceToken = OAuthDeviceTokenGenerator.generateDeviceToken(deviceToken);
                    } catch (Exception e) {
                    }

                    // The encoded Firebase token goes into the device id and the literal "android"
                    // into the device token field.
                    unbindDeviceRequest.setDeviceId(encodedDeviceToken);
                    unbindDeviceRequest.setDeviceToken("android");
                    unbindDevicePresenter.unbindDevice(unbindDeviceRequest);
                }
            }).negativeText(getString(R.string.cancel)).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Nothing to do, just closing the dialog
                }
            }).show();
        }
    }

    /**
     * Clears the saved user id and stored OAuth token, posts a logout event, then notifies the
     * listener if one is set.
     */
    @Override
    public void showLoader(Loader loader) {
        // Both values are cleared before the listener runs, so whatever the listener does sees a
        // logged-out state.
        userManager.saveUserId(null);
        oauthManager.clearStoredToken();

        eventBus.post(new TrackEvent(getContext(), "profile", "profileLogout",
                2));

        // Listener.onRetryImage belongs to this fragment's own Listener interface; it is not this
        // fragment's ImageEditorFragment callback of the same name, which only goes back.
        if (listener != null) {

            listener.onRetryImage();

        }
    }

    /**
     * Shows the message with an OK action that only closes the snackbar.
     */
    @Override
    public void showMessage(String message) {
        Snackbar.make(rootView, message,
                Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing to do, just closing the Snackbar
                    }
                }).show();
    }

    /**
     * Wired to the dialog's cancel button; it only dismisses the dialog.
     */
    protected void dismissPhoneVerificationDialog() {
        phoneVerificationDialog.dismiss();
    }

    /**
     * Has a single method; it is called from showLoader when a logout finishes.
     */
    public interface Listener {
        void onRetryImage();
    }
}
