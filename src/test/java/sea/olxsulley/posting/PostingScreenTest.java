/*
 * Robolectric tests drive the posting flow against the session's server, with one
 * PostingMyAdsSession per test that setUp signs in and tearDown stops. Each test starts with
 * openWithAPhoto, which follows the intents the main and posting screens start, writes a seeded
 * image where the camera was told to save it, and returns the camera's result to the posting
 * screen. The tests then call onImageSavedWithTitle themselves, as the image editor would. They
 * poll with ListingSession.waitUntil for anything that depends on a server reply before reading
 * the server's state or the views.
 */
package sea.olxsulley.posting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import sea.olxsulley.OlxIdMainActivity;
import sea.olxsulley.ListingSession;
import sea.olxsulley.PostingMyAdsSession;
import sea.olxsulley.R;

/**
 * Posting an ad through the app's screens: the main screen's Sell tab opens the posting screen, a
 * photo comes back from the image editor (cropped or not) with the ad's title, the form is filled
 * and sent to the stand-in server, where the new ad is active, and the success screen offers its
 * promotions.
 */
@RunWith(RobolectricTestRunner.class)
public class PostingScreenTest {
    /**
     * Built fresh for every test; it carries both the app under test and the server whose state
     * the assertions read.
     */
    private PostingMyAdsSession session;
    /**
     * The file the camera result points at; openWithAPhoto sets it, and the tests pass it back to
     * onImageSavedWithTitle as the saved image.
     */
    private File photo;

    @Before
    public void setUp() throws Exception {
        session = new PostingMyAdsSession().signIn();
        // The app's preferences get the onboarding flag and user id "1" before any activity is
        // built; commit writes them synchronously, so the first screen already reads them.
        session.app.getSharedPreferences(session.app.getString(R.string.preferences_name), 0).edit()
                .putBoolean("prefs.onboarding.activity", true).putString("prefs.userid", "1").commit();
    }

    @After
    public void tearDown() {
        // Stopping the session here lets the next test's setUp start from a new one.
        session.stop();
    }

    /** The Sell tab's posting screen, with the camera's photo in the image editor. */
    private OlxIdPostingActivity openWithAPhoto() throws Exception {
        // setup() takes the activity through create, start and resume, so the tab bar exists and
        // can be clicked.
        OlxIdMainActivity main = Robolectric.buildActivity(OlxIdMainActivity.class).setup().get();
        // Camera and storage permissions are granted on the application before the tab is clicked,
        // because the posting screen goes on to start the camera.
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        main.findViewById(R.id.tab_post).performClick();
        // Clicking the tab may start more than one activity, so the loop drains started intents
        // until one targets OlxIdPostingActivity, or until none is left and sell is null.
        Intent sell = shadowOf(main).getNextStartedActivity();
        while (sell != null && !OlxIdPostingActivity.class.getName().equals(sell.getComponent() == null ? null : sell.getComponent().getClassName())) {
            sell = shadowOf(main).getNextStartedActivity();
        }
        // The posting screen is built with the Sell tab's own intent, so it sees whatever extras
        // the main screen put there.
        OlxIdPostingActivity posting = Robolectric.buildActivity(OlxIdPostingActivity.class, sell).setup().get();

        // The camera screen writes the picture where the posting screen asked for it.
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(posting).getNextStartedActivityForResult();
        // Only a started-for-result intent with an explicit component can be the camera screen, so
        // implicit ones are passed over.
        while (camera.intent.getComponent() == null) {
            // the start's own permission request
            camera = shadowOf(posting).getNextStartedActivityForResult();
        }
        assertEquals(OlxIdCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The posting screen passed its output location as MediaStore.EXTRA_OUTPUT; that path is
        // where the picture has to be written.
        photo = new File(((Uri) camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The bytes of the server's "seed-red" image go into that file, so the posting screen
            // reads an image the server already knows.
            out.write(session.server.state.images.get("seed-red").data);
        }
        // The camera's OK result carries no data intent, so the posting screen has to find the
        // picture at the path it chose.
        shadowOf(posting).receiveResult(camera.intent, android.app.Activity.RESULT_OK, null);
        // Running the main looper's pending tasks lets the result's handling finish before the
        // caller goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return posting;
    }

    @Test
    public void theSellTabPostsAFilledAdToTheServer() throws Exception {
        OlxIdPostingActivity posting = openWithAPhoto();
        // Hands the posting screen the photo and a title, as the image editor does when it saves.
        posting.onImageSavedWithTitle(Uri.fromFile(photo), photo, "Dijual family car murah");
        // The title brings the server's category and price suggestion.
        ListingSession.waitUntil(() -> text(posting, R.id.tvCategoryName).equals("Vehicles - Cars")
                && text(posting, R.id.tvOptionalMessage).contains("150,000,000"));

        ((android.support.design.widget.TextInputLayout) posting.findViewById(R.id.priceLayout)).getEditText().setText("145000000");
        // The condition button opens a dialog, which is taken as the latest dialog shown.
        posting.findViewById(R.id.btnSelection).performClick();
        com.afollestad.materialdialogs.MaterialDialog conditions =
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.support.v7.widget.RecyclerView options = conditions.getRecyclerView();
        // Robolectric gives the dialog's list no layout pass, so it is measured and laid out by
        // hand; without this getChildAt(0) would find no child.
        options.measure(0, 0);
        options.layout(0, 0, 480, 800);
        // The first condition is picked, whichever it is; the server check below only asks that
        // some condition was sent.
        options.getChildAt(0).performClick();

        // The map opens a place selector for result; its reply is built by hand below.
        posting.findViewById(R.id.mapContainer).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult selector = shadowOf(posting).getNextStartedActivityForResult();
        // The place named Menteng at -6.19, 106.83 is returned under "intentPlace", and the screen
        // must show its name.
        olx.modules.geolocation.data.models.response.Place place = new olx.modules.geolocation.data.models.response.Place();
        place.name = "Menteng";
        place.coordinates.latitude = -6.19;
        place.coordinates.longitude = 106.83;
        shadowOf(posting).receiveResult(selector.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("intentPlace", (android.os.Parcelable) place));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Menteng", text(posting, R.id.tvPlaceName));
        posting.findViewById(R.id.btnPostAd).performClick();

        // Four is the server's ad count once this ad has arrived; the loop below finds the ad by
        // title rather than by id.
        ListingSession.waitUntil(() -> session.server.state.ads.size() == 4);
        ObjectNode ad = null;
        // Every stored ad is scanned, and ad keeps the last one whose title matches.
        for (ObjectNode each : session.server.state.ads.values()) {
            ad = "Dijual family car murah".equals(each.path("title").asText()) ? each : ad;
        }
        // The server must hold the ad as active, in category_id 11, with one photo, the typed
        // price 145000000 within 0.1, and some condition param.
        assertEquals("active", ad.path("status").asText());
        assertEquals(11, ad.path("category_id").asInt());
        assertEquals(1, ad.path("photo_ids").size());
        assertEquals(145000000d, ad.path("params").path("price").path("value").asDouble(), 0.1);
        assertTrue(ad.path("params").has("condition"));

        // The success screen's promote button offers the new ad's promotions.
        ListingSession.waitUntil(() -> posting.findViewById(R.id.btnUsePaidFeature) != null);
        posting.findViewById(R.id.btnUsePaidFeature).performClick();
        // The promotions dialog is told apart from the earlier conditions dialog by identity, and
        // it must list two items.
        ListingSession.waitUntil(() -> ShadowDialog.getLatestDialog() != conditions
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems() != null);
        assertEquals(2, ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems().size());
    }

    @Test
    public void thePhotoChoicesCameraButtonOpensTheCameraAndItsGalleryButtonTheGallery() throws Exception {
        OlxIdPostingActivity posting = openWithAPhoto();
        posting.onImageSavedWithTitle(Uri.fromFile(photo), photo, "Dijual family car murah");
        // A camera feature and one camera are reported, so the camera button in the photo choices
        // can start a capture.
        shadowOf(posting.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, new android.hardware.Camera.CameraInfo());
        android.support.v7.widget.RecyclerView tiles = (android.support.v7.widget.RecyclerView) posting.findViewById(R.id.rvImages);
        // The image tiles are measured and laid out so their children exist and the last one, the
        // add tile, can be clicked.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 800);

        // Draining the starts left from opening with a photo means the next
        // getNextStartedActivityForResult returns what a photo-choice button started.
        while (shadowOf(posting).getNextStartedActivityForResult() != null) {
            // the photo's own starts
        }
        tiles.getChildAt(tiles.getChildCount() - 1).performClick(); // the add tile
        // The add tile shows a choice dialog, and its camera button must start
        // ACTION_IMAGE_CAPTURE.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera).performClick();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(posting).getNextStartedActivityForResult().intent.getAction());
        // The add tile is clicked again for a new choice dialog before the gallery button is
        // tried.
        tiles.getChildAt(tiles.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGallery).performClick();
        // The gallery button starts a chooser whose wrapped EXTRA_INTENT is the GET_CONTENT
        // request.
        Intent chooser = shadowOf(posting).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aCropReturnsToTheEditorAndATitleWithNoSuggestionLeavesTheCategoryUnset() throws Exception {
        OlxIdPostingActivity posting = openWithAPhoto();
        posting.findViewById(R.id.btnCrop).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(posting).getNextStartedActivityForResult();
        // The crop intent must resolve to an activity the package manager knows before it is run.
        assertNotNull(posting.getPackageManager().resolveActivity(crop.intent, 0));
        // The UCrop activity is run with the posting screen's own request, and its crop menu item
        // is clicked.
        com.yalantis.ucrop.UCropActivity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop.intent).setup().get();
        shadowOf(cropper).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        // Cropping finishes the activity asynchronously, so the test waits before reading its
        // result.
        ListingSession.waitUntil(cropper::isFinishing);
        // The cropper's own result code and intent are handed back to the posting screen, as the
        // system would do.
        shadowOf(posting).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.support.v4.app.Fragment editor = posting.getSupportFragmentManager().findFragmentById(R.id.imageEditorContainer);
        Uri cropped = com.yalantis.ucrop.UCrop.getOutput(crop.intent);
        // The image editor must be reopened on the cropped file, the output location the posting
        // screen put in its crop request.
        assertEquals(cropped, editor.getArguments().getParcelable("imageUri"));

        // No ad shares a word with this title, so the server suggests no category.
        posting.onImageSavedWithTitle(cropped, new File(cropped.getPath()), "Sepeda lipat antik");
        android.support.v4.app.LoaderManager loaders = posting.postingFragment.getLoaderManager();
        // The wait ends once loader 4007 is gone and no loader is still running, so the category
        // label has its final text.
        ListingSession.waitUntil(() -> loaders.getLoader(4007) == null && !loaders.hasRunningLoaders());
        assertEquals(posting.getString(R.string.choose_category), text(posting, R.id.tvCategoryName));
    }

    /**
     * Returns the text of a view that must be a TextView, as a String.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
