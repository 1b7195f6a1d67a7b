/*
 * Robolectric tests of the profile screen against the server shared with OlxIdLoginActivityTest,
 * which the class starts and stops once around all its tests. Before each test a new account named
 * Dewi with password secret1 is added to the server's state and logged in through the login
 * screen. The profile activity is then opened and polled until its name view shows that name.
 * Tests click the fragment's views and poll with waitUntil, then compare both the views and the
 * account record the server changed. newAccount and openProfileOf are static and package-visible,
 * so the avatar test reuses them.
 */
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
import static sea.olxsulley.ListingSession.waitUntil;

import android.app.Activity;
import android.app.Dialog;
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

import sea.olxsulley.R;
import sea.olxsulley.login.presentation.OlxIdLoginActivityTest;

import standin.State;
import standin.routes.LoginRoutes;

/**
 * The profile screen as the side menu starts it for a logged-in user, against the stand-in
 * server: viewing, editing the name, verifying a phone number by SMS, the password and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class OlxIdProfileActivityTest {
    /**
     * The server-side record of the logged-in user; tests read it to see what the app's requests
     * changed.
     */
    private State.Account account;
    private OlxIdProfileActivity activity;
    private OlxIdProfileFragment fragment;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server lives in the login test class and is started once for all tests here.
        OlxIdLoginActivityTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        OlxIdLoginActivityTest.stopServer();
    }

    @Before
    public void openProfile() throws Exception {
        account = newAccount();
        activity = openProfileOf(account);
        fragment = (OlxIdProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rootContainer);
    }

    static State.Account newAccount() {
        State.Account account = server.state.addAccount("profile" + server.state.nextId() + "@example.com", "secret1");
        account.name = "Dewi";
        return account;
    }

    /** Logs the account in through the login screen, then opens its profile as the side menu does. */
    static OlxIdProfileActivity openProfileOf(State.Account account) throws Exception {
        new OlxIdLoginActivityTest().bindChatService();
        logIn(account.email, "secret1");
        OlxIdProfileActivity activity = Robolectric.buildActivity(OlxIdProfileActivity.class).setup().get();
        OlxIdProfileFragment fragment = (OlxIdProfileFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.rootContainer);
        // The name view fills only after the profile loads from the server, so this wait also
        // shows the screen reached the logged-in account.
        waitUntil(() -> account.name.contentEquals(fragment.tvUserNameView.getText()));
        return activity;
    }

    /**
     * Idling the main looper after the click runs work the click posted; anything waiting on a
     * server reply still needs waitUntil.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View screen() {
        // The decor view also holds snackbars and messages, so shows can search the whole screen.
        return activity.getWindow().getDecorView();
    }

    @Test
    public void showsNameMemberSinceLoginAndUnverifiedPhone() {
        // Only the part of the member-since format that comes before the date is compared, by
        // formatting it with an empty argument.
        assertTrue(fragment.tvUserMemberSince.getText().toString().startsWith(activity.getString(R.string.profile_member_since, "")));
        assertEquals(account.email, fragment.tvLoginWithValue.getText().toString());
        // lyVerified is visible while the account's phone is unverified; the phone test expects it
        // gone after verification.
        assertEquals(View.VISIBLE, fragment.lyVerified.getVisibility());
        assertEquals(View.GONE, fragment.viewProgressLoadData.getVisibility());
    }

    @Test
    public void editedNameIsSavedAndReadBack() throws Exception {
        click(R.id.profileView_btnEditUserName);
        // An empty name is refused on the screen itself, so the account's name is still Dewi.
        fragment.txtUserNameEdit.setText("");
        click(R.id.profileView_btnDoneEditUserName);
        assertTrue(shows(screen(), activity.getString(R.string.username_cant_empty)));
        assertEquals("Dewi", account.name);

        fragment.txtUserNameEdit.setText("Dewi Lestari");
        click(R.id.profileView_btnDoneEditUserName);
        waitUntil(() -> "Dewi Lestari".contentEquals(fragment.tvUserNameView.getText()));
        assertEquals("Dewi Lestari", account.name);
        assertEquals(View.VISIBLE, fragment.lyUserNameView.getVisibility());
    }

    @Test
    public void aNameTheServerRefusesCanBeEditedAgain() throws Exception {
        click(R.id.profileView_btnEditUserName);
        // Three spaces, unlike an empty name, are sent; after the refusal the done and cancel
        // buttons come back, the progress hides and the name is unchanged.
        fragment.txtUserNameEdit.setText("   ");
        click(R.id.profileView_btnDoneEditUserName);
        waitUntil(() -> fragment.btnDoneEditUserName.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.btnCancelEditUserName.getVisibility());
        assertEquals(View.GONE, fragment.prgsEditUserName.getVisibility());
        assertEquals("Dewi", account.name);
    }

    @Test
    public void phoneIsVerifiedBySmsTokenThenSavedAndReadBackVerified() throws Exception {
        click(R.id.profileView_btnEditHandphone);
        fragment.txtHandphoneEdit.setText("081234567890");
        click(R.id.profileView_btnDoneEditHandphone);
        // The verification dialog opens only after the SMS request returns, so it is polled for.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "081234567890"));
        // The server's own record of the code it sent to this number for this account.
        String sms = LoginRoutes.sentToken(server.state, account.id, "081234567890");
        assertNotNull(sms);

        EditText code = (EditText) dialog.findViewById(R.id.phoneVer_txtVerificationCode);
        // A code sure to differ from the real one: 1111 when the sent code is 0000, otherwise
        // 0000.
        code.setText(sms.equals("0000") ? "1111" : "0000");
        dialog.findViewById(R.id.phoneVer_btnVerify).performClick();
        // The wrong code keeps the dialog open with its error, and the account's phone stays
        // unchanged.
        waitUntil(() -> shows(dialog.getWindow().getDecorView(), "Kode verifikasi salah"));
        assertNotEquals("081234567890", account.phone);

        code.setText(sms);
        OlxIdLoginActivityTest.enableClicks();
        dialog.findViewById(R.id.phoneVer_btnVerify).performClick();
        waitUntil(() -> "081234567890".contentEquals(fragment.tvHandphoneView.getText()));
        assertEquals("081234567890", account.phone);
        // Once the phone is verified, lyVerified hides.
        assertEquals(View.GONE, fragment.lyVerified.getVisibility());
    }

    @Test
    public void passwordChangeChecksTheOldOneThenLogsOut() throws Exception {
        click(R.id.profileView_btnChangePassword);
        // The change-password fragment replaces the profile in rootContainer.
        OlxIdChangePasswordFragment change = (OlxIdChangePasswordFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.rootContainer);
        ((TextView) activity.findViewById(R.id.profileUpdatePass_txtOldPass)).setText("wrong1");
        ((TextView) activity.findViewById(R.id.profileUpdatePass_txtNewPass)).setText("secret2");
        ((TextView) activity.findViewById(R.id.profileUpdatePass_txtNewPassConfirm)).setText("secret3");
        click(R.id.profileUpdatePass_btnChangePassword);
        // A confirmation that differs from the new password is caught on the screen, with no
        // request sent.
        assertTrue(shows(screen(), activity.getString(R.string.password_notmatch)));
        // OK closes it: a snackbar queued behind a leaving one is held only weakly and may be collected.
        click(R.id.snackbar_action);

        ((TextView) activity.findViewById(R.id.profileUpdatePass_txtNewPassConfirm)).setText("secret2");
        OlxIdLoginActivityTest.enableClicks();
        click(R.id.profileUpdatePass_btnChangePassword);
        // Now the server checks the old password, refuses wrong1 and leaves secret1 in place.
        waitUntil(() -> shows(screen(), "Password lama salah"));
        assertEquals("secret1", account.password);

        ((TextView) activity.findViewById(R.id.profileUpdatePass_txtOldPass)).setText("secret1");
        OlxIdLoginActivityTest.enableClicks();
        click(R.id.profileUpdatePass_btnChangePassword);
        // Success shows a MaterialDialog; its positive button finishes the activity and clears the
        // user id.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("secret2", account.password);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(activity::isFinishing);
        assertNull(change.userManager.getUserId());
    }

    @Test
    public void logoutUnbindsTheDeviceAndDropsTheToken() throws Exception {
        // The token is read before logout and checked last, so the test shows there was a token to
        // drop.
        String token = fragment.userManager.getAccessToken();
        click(R.id.profileView_lyLogout);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Logout asks first; the positive button confirms it.
        confirm.getActionButton(DialogAction.POSITIVE).performClick();

        waitUntil(activity::isFinishing);
        // The screen finishes with RESULT_OK, with no user id or stored token left and a device
        // unbind recorded on the server.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(fragment.userManager.getUserId());
        assertNull(fragment.oauthManager.getStoredToken());
        assertFalse(LoginRoutes.unboundDevices(server.state).isEmpty());
        assertNotNull(token);
    }
}
