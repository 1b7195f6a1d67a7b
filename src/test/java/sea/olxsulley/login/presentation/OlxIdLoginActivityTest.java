/*
 * Drives OlxIdLoginActivity under Robolectric against an ApiServer started once for the class,
 * then checks the outcome in the server's State: accounts, tokens, bound devices, tracked events
 * and password-reset requests. Before each test the app is pointed at the server and the
 * XmppConnectionService is bound, so the login screens can bind to it. Shared helpers open the
 * e-mail form, type into the TextInputLayouts, submit, and poll with waitUntil until the activity
 * finishes. The Google and Facebook paths are driven by answering the sign-in activity the click
 * starts, or by calling the registered Facebook callback directly. OlxIdUnauthorisedTest reuses
 * startServer, stopServer, bindChatService and logIn, which is why they are public static.
 */
package sea.olxsulley.login.presentation;

import static sea.olxsulley.ListingSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;

import olx.modules.userauth.presentation.view.fragments.BaseUserAuthenticationFragment;
import olx.modules.xmpp.domain.services.XmppConnectionService;

import sea.olxsulley.ListingSession;
import sea.olxsulley.R;
import sea.olxsulley.profile.OlxIdForgotPasswordFragment;

import standin.ApiServer;
import standin.State;
import standin.routes.EntranceRoutes;
import standin.routes.ProfileRoutes;

/**
 * The login screen as the app starts it, against the stand-in server: e-mail, Google and Facebook
 * sign-in up to the server's token, and the forgotten password.
 */
@RunWith(RobolectricTestRunner.class)
public class OlxIdLoginActivityTest {
    /**
     * Public and static so that OlxIdUnauthorisedTest, which starts the server through
     * startServer, reads the same instance. Every test in a class shares it.
     */
    public static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is running before the Facebook executor is replaced, and the tests only begin
        // after both steps.
        server = ListingSession.startServer();
        // Facebook's SDK would fetch its settings from Facebook: it is kept off the network.
        FacebookSdk.setExecutor(command -> { });
    }

    @AfterClass
    public static void stopServer() {
        // Stops the shared server once, after the last test of the class.
        ListingSession.stopServer(server);
    }

    /** The chat service that the login screens bind to, bound as the system binds it. */
    @Before
    public void bindChatService() throws Exception {
        // Must run first, because the service binding below is registered on the Application this
        // call returns.
        Application app = ListingSession.pointTheAppAtTheServer();
        // setupService takes the service through its creation lifecycle, so onBind has a fully
        // created service behind it.
        XmppConnectionService service = Robolectric.setupService(XmppConnectionService.class);
        // Registers this instance's binder for the component name, so a bindService call on the
        // app for XmppConnectionService is handed this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, XmppConnectionService.class), service.onBind(null));
    }

    /**
     * ButterKnife ignores clicks until a click posted before runs its re-enabling task; the looper
     * that would run it is dropped between tests, so each test starts with clicks enabled.
     */
    public static void enableClicks() throws Exception {
        // getDeclaredField with setAccessible reaches the field whatever its access modifier.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The receiver is null because the field is static; one write re-enables clicks for every
        // ButterKnife listener in the process.
        enabled.setBoolean(null, true);
    }

    /** Whether a text on the screen (a snackbar's included) contains the given one. */
    public static boolean shows(View view, String text) {
        // Matches on contains, not equality: a snackbar text that merely includes the expected
        // message still counts. A null view fails both instanceof checks, so it returns false.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // Depth-first search over all children, stopping at the first match; a view that is
        // neither a TextView nor a ViewGroup ends its branch.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static OlxIdLoginActivity openEmailLogin() {
        // setup() takes the activity through create, start and resume before the e-mail form is
        // opened.
        return openEmailLogin(Robolectric.buildActivity(OlxIdLoginActivity.class).setup().get());
    }

    private static OlxIdLoginActivity openEmailLogin(OlxIdLoginActivity activity) {
        // Runs the work the start posted to the main looper, so the entrance button is in place
        // before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.entrance_btnLoginOlx).performClick();
        // Runs whatever the click posted, so the e-mail form's fields can be found once this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * layoutId must name a TextInputLayout, or the cast throws. setText changes the field's text
     * without key events.
     */
    private static void type(Activity activity, int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    /** Logs in through the e-mail login screen; returns the screen, finished. */
    public static OlxIdLoginActivity logIn(String email, String password) throws Exception {
        // Same as the overload below, on a freshly built and set-up login screen.
        return logIn(Robolectric.buildActivity(OlxIdLoginActivity.class).setup().get(), email, password);
    }

    /** Logs in on a login screen already open; returns it, finished. */
    public static OlxIdLoginActivity logIn(OlxIdLoginActivity activity, String email, String password) throws Exception {
        // Safe to call on a screen already past setup(), such as one started from another
        // activity's intent.
        openEmailLogin(activity);
        type(activity, R.id.entranceLogin_txtEmail, email);
        type(activity, R.id.entranceLogin_txtPass, password);
        activity.findViewById(R.id.entranceLogin_btnLogin).performClick();
        // Success is read as the screen finishing. A refused login leaves the screen open, so this
        // wait does not end early on failure.
        waitUntil(activity::isFinishing);
        return activity;
    }

    private static OlxIdLoginFragment loginFragment(OlxIdLoginActivity activity) {
        // Assumes the login fragment is the first one the fragment manager lists; any other
        // fragment added before it would fail the cast.
        return (OlxIdLoginFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Checks both sides: the app's stored user id equals the server's account id as a string, and
     * the app's stored access token resolves on the server to that same account.
     */
    private static void assertSignedInAs(OlxIdLoginFragment fragment, String email) {
        State.Account account = server.state.accountByEmail(email);
        assertNotNull(account);
        assertEquals(String.valueOf(account.id), fragment.userManager.getUserId());
        assertEquals(account, server.state.token(fragment.userManager.getAccessToken()).account);
    }

    @Test
    public void emailLoginKeepsTheServersTokenForLaterCalls() throws Exception {
        OlxIdLoginActivity activity = logIn("user@example.com", "secret1");

        assertSignedInAs(loginFragment(activity), "user@example.com");
        // The bind call that followed carried the token: the device is bound to the account.
        String userId = String.valueOf(server.state.accountByEmail("user@example.com").id);
        // The devices map holds one map per registered device; a match on user_id alone proves the
        // binding call reached the server after login.
        assertTrue(EntranceRoutes.devices(server.state).values().stream()
                .anyMatch(device -> userId.equals(device.get("user_id"))));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndLogsNobodyIn() throws Exception {
        // Same steps as logIn, but without waiting for the finish, which never comes on a wrong
        // password.
        OlxIdLoginActivity activity = openEmailLogin();
        type(activity, R.id.entranceLogin_txtEmail, "user@example.com");
        type(activity, R.id.entranceLogin_txtPass, "wrong");
        activity.findViewById(R.id.entranceLogin_btnLogin).performClick();

        View screen = activity.getWindow().getDecorView();
        // Polls the whole window, so the error is found whether it appears in a snackbar or in the
        // form.
        waitUntil(() -> shows(screen, "Email atau password salah."));
        assertFalse(activity.isFinishing());
        // No user id is stored after the refusal.
        assertNull(loginFragment(activity).userManager.getUserId());
    }

    @Test
    public void aFailedLoginsTrackingEventReachesTheCollector() throws Exception {
        // Set before the app is restarted below, so the tracking client started there sends to
        // this server; the finally block clears it so other tests are not affected.
        System.setProperty("olx.tracking.endpoint", server.url() + "/");
        try {
            OlxIdLoginActivity activity = openEmailLogin();
            type(activity, R.id.entranceLogin_txtEmail, "user@example.com");
            type(activity, R.id.entranceLogin_txtPass, "wrong");
            activity.findViewById(R.id.entranceLogin_btnLogin).performClick();
            waitUntil(() -> shows(activity.getWindow().getDecorView(), "Email atau password salah."));

            ListingSession.pointTheAppAtTheServer(); // a new start of the tracking client sends what it keeps
            // The event name is carried under the key "eN", so the wait ends once a "login_failed"
            // event has arrived.
            waitUntil(() -> server.state.trackedEvents().stream().anyMatch(event -> "login_failed".equals(event.get("eN"))));
        } finally {
            System.clearProperty("olx.tracking.endpoint");
        }
    }

    @Test
    public void emptyOrMalformedEmailIsRejectedBeforeAnyCall() {
        OlxIdLoginActivity activity = openEmailLogin();
        // Token count before any attempt; an unchanged count at the end shows that no login
        // reached the server.
        int tokens = server.state.tokens.size();
        TextInputLayout email = (TextInputLayout) activity.findViewById(R.id.entranceLogin_txtEmail);

        // Password filled and e-mail left empty: the first click must fail on the empty e-mail
        // alone.
        type(activity, R.id.entranceLogin_txtPass, "secret1");
        activity.findViewById(R.id.entranceLogin_btnLogin).performClick();
        assertEquals(activity.getString(R.string.login_email_cant_empty), email.getError());

        type(activity, R.id.entranceLogin_txtEmail, "user.example.com");
        // Runs the work the first click posted, before the second click, so the second error
        // replaces the first.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.entranceLogin_btnLogin).performClick();
        assertEquals(activity.getString(R.string.email_invalid), email.getError());
        // Neither rejected attempt reached the server.
        assertEquals(tokens, server.state.tokens.size());
    }

    @Test
    public void googleSignInReachesTheServersTokenCall() throws Exception {
        OlxIdLoginActivity activity = Robolectric.buildActivity(OlxIdLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The Google button starts the sign-in activity for a result instead of contacting the
        // server directly.
        activity.findViewById(R.id.entrance_btnGp).performClick();

        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The started intent's action shows that it is Google's sign-in request.
        assertEquals(GoogleSignInApi.ACTION_SIGN_IN, signIn.intent.getAction());
        // Google's account picker answers with the signed-in account's id token.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignInApi.EXTRA_STATUS_CODE, 0)
                        .putExtra(GoogleSignInApi.EXTRA_ID_TOKEN, "g-id-token"));

        // The screen finishes only after the server has answered the token call.
        waitUntil(activity::isFinishing);
        // The server derives the account's e-mail from the id token: "g-id-token" becomes
        // "google-g-id-token@sign-in.invalid".
        assertSignedInAs(loginFragment(activity), "google-g-id-token@sign-in.invalid");
    }

    /** Whether the server holds this install's push token bound to the account. */
    private static boolean pushTokenBoundTo(String email) {
        // If no account has this e-mail and accountByEmail returns null, reading id throws instead
        // of returning false.
        String userId = String.valueOf(server.state.accountByEmail(email).id);
        String token = FirebaseInstanceId.getInstance().getToken();
        // A device counts only when both its user_id and its push_token match, so a device bound
        // to another account with the same push token does not count.
        return EntranceRoutes.devices(server.state).values().stream()
                .anyMatch(device -> userId.equals(device.get("user_id")) && token.equals(device.get("push_token")));
    }

    @Test
    public void emailAndGoogleLoginBindThisInstallsPushTokenToTheAccount() throws Exception {
        OlxIdLoginFragment emailLogin = loginFragment(logIn("user@example.com", "secret1"));
        assertTrue(pushTokenBoundTo("user@example.com"));
        // Without this, the next login screen would find a signed-in user.
        emailLogin.userManager.clearUserId(); // signed out, the login screen opens again

        // A second, separate screen, so the Google login runs on a fresh activity.
        OlxIdLoginActivity activity = Robolectric.buildActivity(OlxIdLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.entrance_btnGp).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra(GoogleSignInApi.EXTRA_STATUS_CODE, 0)
                        .putExtra(GoogleSignInApi.EXTRA_ID_TOKEN, "g-id-token"));
        waitUntil(activity::isFinishing);
        // The push token is also bound to the account that Google sign-in created, not only to the
        // e-mail account.
        assertTrue(pushTokenBoundTo("google-g-id-token@sign-in.invalid"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void facebookLoginReachesTheServersTokenCall() throws Exception {
        // Built and set up fresh, so no earlier test's screen state is carried into the Facebook
        // path.
        OlxIdLoginActivity activity = Robolectric.buildActivity(OlxIdLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.entrance_btnFb).performClick();
        // Only the component started for the result is checked; its result is never delivered, and
        // the callback is called directly below.
        assertEquals(FacebookActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Facebook's login screen hands its access token to the callback that the app registered.
        Field field = BaseUserAuthenticationFragment.class.getDeclaredField("facebookPresenter");
        // The field is read through reflection, and the cast to FacebookCallback is unchecked,
        // hence the SuppressWarnings on this test.
        field.setAccessible(true);
        FacebookCallback<LoginResult> callback = (FacebookCallback<LoginResult>) field.get(loginFragment(activity));
        // Only the token string, the SDK's application id and the user id are given; every other
        // constructor argument is null.
        AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-user",
                null, null, null, null, null);
        // A login result with empty sets of granted and declined permissions.
        callback.onSuccess(new LoginResult(token, Collections.emptySet(), Collections.emptySet()));

        waitUntil(activity::isFinishing);
        // As with Google, the e-mail comes from the token: "fb-token" becomes
        // "facebook-fb-token@sign-in.invalid".
        assertSignedInAs(loginFragment(activity), "facebook-fb-token@sign-in.invalid");
    }

    @Test
    public void forgottenPasswordSendsTheLinkOrShowsTheServersError() throws Exception {
        OlxIdLoginActivity activity = openEmailLogin();
        activity.findViewById(R.id.entranceLogin_btnForgotPass).performClick();
        // Runs the fragment change the click posted, so rootContainer holds the forgot-password
        // fragment when it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.rootContainer)
                instanceof OlxIdForgotPasswordFragment);

        type(activity, R.id.profileForgotPass_layout, "nobody@example.com");
        activity.findViewById(R.id.profileForgotPass_btnSend).performClick();
        View screen = activity.getWindow().getDecorView();
        // The server's error text names the unregistered address.
        waitUntil(() -> shows(screen, "nobody@example.com tidak terdaftar"));

        type(activity, R.id.profileForgotPass_layout, "user@example.com");
        // Lets the first attempt's posted work finish before the second send.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.profileForgotPass_btnSend).performClick();
        // Success is shown in a dialog, not in the screen's own views, so the wait polls the
        // latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.link_send)));
        // The server recorded only the registered address; the refused attempt left no reset
        // request.
        assertEquals(Collections.singletonList("user@example.com"), ProfileRoutes.resetRequests(server.state));
    }
}
