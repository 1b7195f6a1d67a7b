/*
 * Drives the my-ads screens in Robolectric. The main activity's navigation list starts the
 * listing, a listing row starts the details screen, and from details the tests deactivate, mark
 * sold, delete or edit an ad and then check the server's state. Robolectric records started
 * activities instead of launching them, so started() pulls the intent a screen fired and the test
 * builds the next activity from it. Each test gets a newly signed-in PostingMyAdsSession. Because
 * loading is asynchronous, every check that depends on the network waits through
 * ListingSession.waitUntil.
 */
package sea.olxsulley.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import olx.modules.deactivateads.presentation.view.DeactivateAdDialog;
import sea.olxsulley.OlxIdMainActivity;
import sea.olxsulley.ListingSession;
import sea.olxsulley.PostingMyAdsSession;
import sea.olxsulley.R;

/**
 * My ads through the app's screens: the side menu's My ads lists the signed-in account's ads, an
 * ad opens its details, and from there it is edited, deactivated, marked sold or deleted on the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAdsScreensTest {
    private PostingMyAdsSession session;

    @Before
    public void setUp() throws Exception {
        // signIn returns the session, which lets it be chained onto the constructor.
        session = new PostingMyAdsSession().signIn();
        // The onboarding flag and the user id are written before any activity is built. commit is
        // synchronous, so the values are in place when the first screen reads them.
        session.app.getSharedPreferences(session.app.getString(R.string.preferences_name), 0).edit()
                .putBoolean("prefs.onboarding.activity", true).putString("prefs.userid", "1").commit();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Drains the shadow's queue of started intents and returns the first one whose component class
     * matches the screen. Intents for other screens are consumed and lost. When none matches, it
     * throws an AssertionError that names the screen.
     */
    private static Intent started(Activity from, Class<?> screen) {
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getName() + " was not started");
    }

    private OlxIdMyAdsListingActivity openMyAds() throws Exception {
        // Position 1 of the navigation list is taken as the My ads entry; if the menu order
        // changes, started() fails below.
        OlxIdMainActivity main = Robolectric.buildActivity(OlxIdMainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.navigation_list)).performItemClick(null, 1, 1);
        OlxIdMyAdsListingActivity myAds = Robolectric.buildActivity(OlxIdMyAdsListingActivity.class,
                started(main, OlxIdMyAdsListingActivity.class)).setup().get();
        // Waits until a view with holder_container exists in the hierarchy, which is the sign that
        // the list has bound its first rows.
        ListingSession.waitUntil(() -> myAds.findViewById(R.id.holder_container) != null);
        return myAds;
    }

    private OlxIdMyAdDetailsActivity open(Intent details) throws Exception {
        OlxIdMyAdDetailsActivity activity = Robolectric.buildActivity(OlxIdMyAdDetailsActivity.class, details).setup().get();
        // The title view can exist before data arrives, so the wait also requires non-empty text.
        ListingSession.waitUntil(() -> activity.findViewById(R.id.title) != null
                && ((android.widget.TextView) activity.findViewById(R.id.title)).length() > 0);
        return activity;
    }

    @Test
    public void theSideMenusMyAdsListsTheAccountsActiveAds() throws Exception {
        OlxIdMyAdsListingActivity myAds = openMyAds();
        android.view.ViewGroup list = (android.view.ViewGroup) myAds.findViewById(R.id.recycler_view_ad_list);
        // The account starts with three ads on the server. Checking rows 0 and 2 fixes the order
        // in which the list shows them.
        assertEquals(3, list.getChildCount());
        assertEquals("Used phone, small scratch",
                ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.textview_title)).getText().toString());
        assertEquals("Family car, one owner",
                ((android.widget.TextView) list.getChildAt(2).findViewById(R.id.textview_title)).getText().toString());
    }

    @Test
    public void anAdWithNeitherPriceNorSalaryIsListedAsFree() throws Exception {
        ((com.fasterxml.jackson.databind.node.ObjectNode) session.server.state.ads.get(5002L).path("params")).remove("price");
        OlxIdMyAdsListingActivity myAds = openMyAds();
        android.view.ViewGroup list = (android.view.ViewGroup) myAds.findViewById(R.id.recycler_view_ad_list);
        assertEquals(3, list.getChildCount());
        assertEquals(myAds.getString(R.string.free),
                ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.tv_ad_item_price)).getText().toString());
    }

    @Test
    public void anAdOpensItsDetailsWithItsPromotionAndIsDeactivatedFromThere() throws Exception {
        // Gives ad 5003 an active top7 promotion for account 1 before the list loads. List.of is
        // wrapped in an ArrayList so that the stored list stays mutable.
        standin.routes.PromoteRoutes.purchases(session.server.state, session.server.state.accounts.get(1L))
                .promotions.put(5003L, new java.util.ArrayList<>(java.util.List.of("top7")));
        OlxIdMyAdsListingActivity myAds = openMyAds();
        // findViewById returns the first holder_container, which is the first row; the details
        // below show that this row is ad 5003.
        myAds.findViewById(R.id.holder_container).performClick();
        OlxIdMyAdDetailsActivity details = open(started(myAds, OlxIdMyAdDetailsActivity.class));
        assertEquals("Used phone, small scratch", ((android.widget.TextView) details.findViewById(R.id.title)).getText().toString());
        // The price is shown as plain digits, with no currency sign or grouping.
        assertEquals("900000", ((android.widget.TextView) details.findViewById(R.id.price)).getText().toString());
        // The active promotion is shown with the date it is valid to.
        MyAdPromoteView promotion = (MyAdPromoteView) details.findViewById(R.id.my_ad_promote_status);
        // The promotion line fills in asynchronously and must end with the active-status string
        // followed directly by "7 days".
        ListingSession.waitUntil(() -> promotion.getText().toString().endsWith(details.getString(R.string.status_promo_isactive) + "7 days"));

        details.findViewById(R.id.button_deactivate).performClick();
        // Idling the main looper lets the dialog fragment be committed, so it can be found by its
        // "deactivate" tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DeactivateAdDialog dialog = (DeactivateAdDialog) details.getSupportFragmentManager().findFragmentByTag("deactivate");
        RadioGroup reasons = (RadioGroup) dialog.getView().findViewById(R.id.recycler_view_reason_list);
        // The reasons load asynchronously, so the test waits for the radio group to fill before
        // reading its first child.
        ListingSession.waitUntil(() -> reasons.getChildCount() > 0);
        assertEquals("Tidak jadi dijual", ((RadioButton) reasons.getChildAt(0)).getText().toString());
        ((RadioButton) reasons.getChildAt(0)).setChecked(true);
        // This button_deactivate belongs to the dialog's own view, not to the details screen's
        // button clicked above.
        dialog.getView().findViewById(R.id.button_deactivate).performClick();

        // Success is judged on the server, where ad 5003's status must become "removed_by_user".
        ListingSession.waitUntil(() -> "removed_by_user".equals(session.server.state.ads.get(5003L).path("status").asText()));
    }

    @Test
    public void theSoldButtonOffersTheSaleReasonsAndSendsTheTypedOne() throws Exception {
        // Opens details straight from an intent with the id as a String and status "active",
        // skipping the list.
        OlxIdMyAdDetailsActivity details = open(new Intent(session.app, OlxIdMyAdDetailsActivity.class)
                .putExtra("extra_ad_id", "5002").putExtra("extra_status", "active"));
        details.findViewById(R.id.button_set_sold).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DeactivateAdDialog dialog = (DeactivateAdDialog) details.getSupportFragmentManager().findFragmentByTag("deactivate");
        RadioGroup reasons = (RadioGroup) dialog.getView().findViewById(R.id.recycler_view_reason_list);
        // Exactly three children: two reason buttons and, at index 2, the description field.
        ListingSession.waitUntil(() -> reasons.getChildCount() == 3);
        assertEquals("Terjual melalui OLX", ((RadioButton) reasons.getChildAt(0)).getText().toString());

        // "Terjual di tempat lain" is followed by its field; focusing the field checks the reason.
        android.widget.EditText description = (android.widget.EditText) reasons.getChildAt(2);
        description.requestFocus();
        // Focusing the field is enough to check the reason at index 1; no click on the button is
        // made.
        assertTrue(((RadioButton) reasons.getChildAt(1)).isChecked());
        description.setText("Dijual ke tetangga");
        dialog.getView().findViewById(R.id.button_deactivate).performClick();

        // Waits until the server stores a description, then checks that it arrived exactly as
        // typed.
        ListingSession.waitUntil(() -> session.server.state.ads.get(5002L).has("deactivation_description"));
        assertEquals("Dijual ke tetangga", session.server.state.ads.get(5002L).path("deactivation_description").asText());
    }

    @Test
    public void aDeactivatedAdIsDeletedFromItsDetails() throws Exception {
        // The ad is deactivated on the server and the intent passes status "archive"; with both in
        // place the delete item must be visible in the options menu.
        session.server.state.ads.get(5003L).put("status", "removed_by_user");
        OlxIdMyAdDetailsActivity details = open(new Intent(session.app, OlxIdMyAdDetailsActivity.class)
                .putExtra("extra_ad_id", "5003").putExtra("extra_status", "archive"));
        android.view.MenuItem delete = shadowOf(details).getOptionsMenu().findItem(R.id.menu_delete_ad);
        assertTrue(delete.isVisible());
        // Selecting the item opens a MaterialDialog, and its positive button sends the delete.
        details.onOptionsItemSelected(delete);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // The screen finishes after the delete succeeds, and only then is the server's map checked
        // for the ad.
        ListingSession.waitUntil(details::isFinishing);
        assertFalse(session.server.state.ads.containsKey(5003L));
    }

    @Test
    public void anAdIsEditedFromItsDetails() throws Exception {
        OlxIdMyAdDetailsActivity details = open(new Intent(session.app, OlxIdMyAdDetailsActivity.class)
                .putExtra("extra_ad_id", "5001").putExtra("extra_status", "active"));
        shadowOf(details.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // The edit item starts the posting screen, whose intent is picked up by started() below.
        details.onOptionsItemSelected(shadowOf(details).getOptionsMenu().findItem(R.id.menu_edit_ad));
        sea.olxsulley.posting.OlxIdPostingActivity posting = Robolectric.buildActivity(
                sea.olxsulley.posting.OlxIdPostingActivity.class, started(details, sea.olxsulley.posting.OlxIdPostingActivity.class)).setup().get();
        android.widget.EditText title = ((android.support.design.widget.TextInputLayout) posting.findViewById(R.id.titleLayout)).getEditText();
        android.widget.EditText price = ((android.support.design.widget.TextInputLayout) posting.findViewById(R.id.priceLayout)).getEditText();
        // The form is loaded asynchronously. Title, category name and a non-empty price must all
        // be present before the title is changed, so the edit is made on a fully loaded form.
        ListingSession.waitUntil(() -> "Family car, one owner".equals(title.getText().toString())
                && "Vehicles - Cars".equals(((android.widget.TextView) posting.findViewById(R.id.tvCategoryName)).getText().toString())
                && price.length() > 0);

        title.setText("Family car, new tyres");
        posting.findViewById(R.id.btnPostAd).performClick();

        // The save is confirmed by the new title reaching ad 5001 on the server.
        ListingSession.waitUntil(() -> "Family car, new tyres".equals(session.server.state.ads.get(5001L).path("title").asText()));
    }
}
