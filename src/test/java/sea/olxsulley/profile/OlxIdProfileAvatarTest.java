/*
 * Robolectric test that logs a new account in with OlxIdProfileActivityTest's helpers, on the
 * server shared with OlxIdLoginActivityTest, and then changes its avatar. The gallery button is
 * followed only as far as its chooser intent. The picked file and the image editor's save are fed
 * straight to the fragment, and waitUntil polls the account record until the server sets and then
 * clears its avatar.
 */
package sea.olxsulley.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static sea.olxsulley.login.presentation.OlxIdLoginActivityTest.server;
import static sea.olxsulley.ListingSession.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import sea.olxsulley.R;
import sea.olxsulley.login.presentation.OlxIdLoginActivityTest;

import standin.State;

/**
 * The avatar: picked from the gallery, through the posting part's image editor, uploaded to the
 * stand-in server and deleted again.
 */
@RunWith(RobolectricTestRunner.class)
public class OlxIdProfileAvatarTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server lives in the login test class and runs once for this class.
        OlxIdLoginActivityTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        OlxIdLoginActivityTest.stopServer();
    }

    @Test
    public void avatarIsUploadedFromTheGalleryAndDeleted() throws Exception {
        State.Account account = OlxIdProfileActivityTest.newAccount();
        OlxIdProfileActivity activity = OlxIdProfileActivityTest.openProfileOf(account);
        OlxIdProfileFragment fragment = (OlxIdProfileFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.rootContainer);

        activity.findViewById(R.id.profileView_btnEditAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.profileUpdateAvt_btnGallery).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The chooser is checked but never answered; its reply is built below.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // The picked image goes to the image editor, which hands back the file it saved.
        File image = new File(activity.getCacheDir(), "avatar.png");
        // The server's "seed-red" image bytes are written to a cache file that serves as the
        // picked image.
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(server.state.images.get("seed-red").data);
        }
        // The fragment receives an OK result with request code 21845 and the file's uri as data.
        fragment.onActivityResult(21845, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment gets the saved image as the editor would hand it back, with the title
        // "avatar", which starts the upload.
        fragment.onImageSavedWithTitle(Uri.fromFile(image), image, "avatar");
        waitUntil(() -> account.avatar != null);
        // The account's avatar is a key in the server's image store, so the upload reached the
        // server.
        assertTrue(server.state.images.containsKey(account.avatar));

        OlxIdLoginActivityTest.enableClicks();
        // The avatar button is clicked again for a new dialog, whose remove button deletes the
        // avatar on the server.
        activity.findViewById(R.id.profileView_btnEditAvatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.profileUpdateAvt_btnRemove).performClick();
        waitUntil(() -> account.avatar == null);
    }
}
