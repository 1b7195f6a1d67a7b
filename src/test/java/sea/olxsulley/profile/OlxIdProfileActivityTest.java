package sea.olxsulley.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static sea.olxsulley.login.presentation.OlxIdLoginActivityTest.logIn;
import static sea.olxsulley.login.presentation.OlxIdLoginActivityTest.server;
import static sea.olxsulley.login.presentation.OlxIdLoginActivityTest.shows;
import static sea.olxsulley.login.presentation.OlxIdLoginActivityTest.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import sea.olxsulley.R;
import sea.olxsulley.login.presentation.OlxIdLoginActivityTest;

import standin.State;
import standin.routes.LoginRoutes;

/**
 * The profile screen as the side menu starts it for a logged-in user, against the stand-in
 * server: viewing, editing the name, verifying a phone number by SMS, the avatar, the password and
 * logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class OlxIdProfileActivityTest {
    private State.Account account;
    private OlxIdProfileActivity activity;
    private OlxIdProfileFragment fragment;

    @BeforeClass
    public static void startServer() throws Exception {
        OlxIdLoginActivityTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        OlxIdLoginActivityTest.stopServer();
    }

    @Before
    public void openProfile() throws Exception {
        new OlxIdLoginActivityTest().bindChatService();
        account = server.state.addAccount("profile" + server.state.nextId() + "@example.com", "secret1");
        account.name = "Dewi";
        logIn(account.email, "secret1");
        activity = Robolectric.buildActivity(OlxIdProfileActivity.class).setup().get();
        fragment = (OlxIdProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rootContainer);
        waitFor(() -> "Dewi".contentEquals(fragment.tvUserNameView.getText()));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void showsNameMemberSinceLoginAndUnverifiedPhone() {
        assertTrue(fragment.tvUserMemberSince.getText().toString().startsWith("Member sejak "));
        assertEquals(account.email, fragment.tvLoginWithValue.getText().toString());
        assertEquals(View.VISIBLE, fragment.lyVerified.getVisibility());
        assertEquals(View.GONE, fragment.viewProgressLoadData.getVisibility());
    }

    @Test
    public void editedNameIsSavedAndReadBack() throws Exception {
        click(R.id.profileView_btnEditUserName);
        fragment.txtUserNameEdit.setText("");
        click(R.id.profileView_btnDoneEditUserName);
        assertTrue(shows(screen(), activity.getString(R.string.username_cant_empty)));
        assertEquals("Dewi", account.name);

        fragment.txtUserNameEdit.setText("Dewi Lestari");
        click(R.id.profileView_btnDoneEditUserName);
        waitFor(() -> "Dewi Lestari".contentEquals(fragment.tvUserNameView.getText()));
        assertEquals("Dewi Lestari", account.name);
        assertEquals(View.VISIBLE, fragment.lyUserNameView.getVisibility());
    }

    @Test
    public void phoneIsVerifiedBySmsTokenThenSavedAndReadBackVerified() throws Exception {
        click(R.id.profileView_btnEditHandphone);
        fragment.txtHandphoneEdit.setText("081234567890");
        click(R.id.profileView_btnDoneEditHandphone);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "081234567890"));
        String sms = LoginRoutes.sentToken(server.state, account.id, "081234567890");
        assertNotNull(sms);

        EditText code = (EditText) dialog.findViewById(R.id.phoneVer_txtVerificationCode);
        code.setText(sms.equals("0000") ? "1111" : "0000");
        dialog.findViewById(R.id.phoneVer_btnVerify).performClick();
        waitFor(() -> shows(dialog.getWindow().getDecorView(), "Kode verifikasi salah"));
        assertNotEquals("081234567890", account.phone);

        code.setText(sms);
        OlxIdLoginActivityTest.enableClicks();
        dialog.findViewById(R.id.phoneVer_btnVerify).performClick();
        waitFor(() -> "081234567890".contentEquals(fragment.tvHandphoneView.getText()));
        assertEquals("081234567890", account.phone);
        assertEquals(View.GONE, fragment.lyVerified.getVisibility());
    }

    @Test
    public void avatarIsUploadedFromTheGalleryAndDeleted() throws Exception {
        click(R.id.profileView_btnEditAvatar);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.profileUpdateAvt_btnGallery).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // The picked image goes to the image editor, which hands back the file it saved.
        File image = new File(activity.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(server.state.images.get("seed-red").data);
        }
        fragment.onActivityResult(21845, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(Looper.getMainLooper()).idle();
        fragment.onImageSavedWithTitle(Uri.fromFile(image), image, "avatar");
        waitFor(() -> account.avatar != null);
        assertTrue(server.state.images.containsKey(account.avatar));

        click(R.id.profileView_btnEditAvatar);
        ShadowDialog.getLatestDialog().findViewById(R.id.profileUpdateAvt_btnRemove).performClick();
        waitFor(() -> account.avatar == null);
    }

    @Test
    public void passwordChangeChecksTheOldOneThenLogsOut() throws Exception {
        click(R.id.profileView_btnChangePassword);
        OlxIdChangePasswordFragment change = (OlxIdChangePasswordFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.rootContainer);
        ((TextView) activity.findViewById(R.id.profileUpdatePass_txtOldPass)).setText("wrong1");
        ((TextView) activity.findViewById(R.id.profileUpdatePass_txtNewPass)).setText("secret2");
        ((TextView) activity.findViewById(R.id.profileUpdatePass_txtNewPassConfirm)).setText("secret3");
        click(R.id.profileUpdatePass_btnChangePassword);
        assertTrue(shows(screen(), activity.getString(R.string.password_notmatch)));

        ((TextView) activity.findViewById(R.id.profileUpdatePass_txtNewPassConfirm)).setText("secret2");
        OlxIdLoginActivityTest.enableClicks();
        click(R.id.profileUpdatePass_btnChangePassword);
        waitFor(() -> shows(screen(), "Password lama salah"));
        assertEquals("secret1", account.password);

        ((TextView) activity.findViewById(R.id.profileUpdatePass_txtOldPass)).setText("secret1");
        OlxIdLoginActivityTest.enableClicks();
        click(R.id.profileUpdatePass_btnChangePassword);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("secret2", account.password);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertNull(change.userManager.getUserId());
    }

    @Test
    public void logoutUnbindsTheDeviceAndDropsTheToken() throws Exception {
        String token = fragment.userManager.getAccessToken();
        click(R.id.profileView_lyLogout);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();

        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(fragment.userManager.getUserId());
        assertNull(fragment.oauthManager.getStoredToken());
        assertFalse(LoginRoutes.unboundDevices(server.state).isEmpty());
        assertNotNull(token);
    }
}
