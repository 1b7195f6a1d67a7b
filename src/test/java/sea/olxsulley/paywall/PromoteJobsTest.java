/*
 * Drives the paywall, the paywall options screen and the promotion choice for an ad through
 * Robolectric, against one API server started for the whole class and shared by every test. Before
 * each test the account's wallet goes back to 75000 credits and its paid slots and promotions are
 * cleared. A third active ad is kept in category 21, so that category has no free slot left. Each
 * test opens a screen, polls the main looper with waitUntil until rows or dialogs appear, taps
 * views, and then reads both the UI and server.state. Each purchase is checked as a drop from
 * 75000 credits, for example 55000 after a 20000 package.
 */
package sea.olxsulley.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sea.olxsulley.ListingSession.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import olx.modules.promote.R;
import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.ListingSession;
import standin.ApiServer;
import standin.State;
import standin.routes.PaymentRoutes;
import standin.routes.PromoteRoutes;

/**
 * The paywall, as posting opens it, against the stand-in server and the account's wallet there.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoteJobsTest {
    /**
     * Static because one server serves every test in the class, so its state outlives each test;
     * signIn resets only the wallet and the purchases.
     */
    static ApiServer server;
    /**
     * Account 1 from the server state, looked up again before each test and used as the key for
     * its wallet and purchases.
     */
    State.Account account;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test, so every later read and write of server.state goes to this
        // instance.
        server = ListingSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Stops the shared server after the last test of the class.
        ListingSession.stopServer(server);
    }

    /** The state a password login leaves: the user id and the granted token in preferences. */
    @Before
    public void signIn() {
        account = server.state.accounts.get(1L);
        // The expected balances below are differences from this value: 55000 after the 20000
        // package, 15000 after the 60000 one, 50000 after the 25000 promotion.
        PaymentRoutes.wallet(server.state, account).credits = 75000;
        // Without these resets, purchases from an earlier test would raise paidSlots or leave
        // promotions listed for ad 5001.
        PromoteRoutes.purchases(server.state, account).paidSlots = 0;
        PromoteRoutes.purchases(server.state, account).promotions.clear();
        // Nothing here removes ad 5999 from the map, so it stays between tests; the check keeps it
        // from being copied again.
        if (!server.state.ads.containsKey(5999L)) {
            // A third active phone ad: no free slot is left in phones.
            com.fasterxml.jackson.databind.node.ObjectNode phone = server.state.ads.get(5001L).deepCopy();
            // A deep copy of ad 5001 that gets its own id, category 21 and active status, so
            // changing it leaves ad 5001 as it was.
            phone.put("id", 5999L).put("category_id", 21).put("status", "active");
            server.state.ads.put(5999L, phone);
        }
        // Runs after the server state is prepared, so screens opened by the test act for this
        // account and see its balance.
        ListingSession.signIn(server, account);
    }

    /** The paywall as posting opens it for an ad in the given category. */
    static Activity openPaywall(int categoryId, String categoryName) {
        // The paywall builds its title from paramCategoryName, as the first test asserts;
        // paramCategoryId selects which packages and slots apply.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdPaywallViewActivity.class)
                .putExtra("paramCategoryName", categoryName)
                .putExtra("paramCategoryId", categoryId)
                .putExtra("paramCoordinate", "-6.2615,106.8106");
        // setup() runs create, start and resume, so loading starts before the activity is
        // returned; callers then poll for rows instead of reading them at once.
        return Robolectric.buildActivity(OlxIdPaywallViewActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        // Casts to TextView, so passing the id of any other kind of view throws
        // ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static MaterialDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null both when no dialog has been shown and when the latest one is another kind,
        // so waitUntil(latestDialog() != null) keeps polling in either case.
        return dialog instanceof MaterialDialog ? (MaterialDialog) dialog : null;
    }

    @Test
    public void withNoFreeSlotLeftAPackageIsBoughtFromTheWallet() throws Exception {
        final Activity paywall = openPaywall(21, "Phones");
        final RecyclerView packages = (RecyclerView) paywall.findViewById(R.id.paywallRv);
        // Rows are bound asynchronously; waiting for exactly two ensures that both package rows
        // exist before they are read by index.
        waitUntil(() -> packages.getChildCount() == 2);
        assertEquals(paywall.getString(R.string.paywalltitle, "Phones"), text(paywall, R.id.paywallTvTitle));
        // Row 0 offers five ads, which matches paidSlots becoming 5 after it is bought.
        assertEquals("5 more ads", ((TextView) packages.getChildAt(0).findViewById(R.id.rowPaywall_rb)).getText().toString());
        // The first package is chosen until another is tapped.
        assertTrue(((android.widget.CompoundButton) packages.getChildAt(0).findViewById(R.id.rowPaywall_rb)).isChecked());
        assertTrue(!((android.widget.CompoundButton) packages.getChildAt(1).findViewById(R.id.rowPaywall_rb)).isChecked());

        // Buys row 0 with 75000 credits: the server takes 20000 and grants 5 paid slots, which are
        // read back from server.state below.
        paywall.findViewById(R.id.paywallBtnBuy).performClick();
        waitUntil(() -> latestDialog() != null);
        assertEquals(paywall.getString(R.string.succecc_buy_paywall), latestDialog().getContentView().getText().toString());
        assertEquals(55000, PaymentRoutes.wallet(server.state, account).credits);
        assertEquals(5, PromoteRoutes.purchases(server.state, account).paidSlots);

        // Confirming the success dialog finishes the paywall with RESULT_OK, the result the screen
        // that opened it receives.
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).getResultCode());
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void aBalanceThatIsNotEnoughOffersATopUpAndBuysNothing() throws Exception {
        // Set after signIn's reset and before the screen opens; 10000 is below both packages,
        // which cost 20000 and 60000.
        PaymentRoutes.wallet(server.state, account).credits = 10000;
        final Activity paywall = openPaywall(21, "Phones");
        final RecyclerView packages = (RecyclerView) paywall.findViewById(R.id.paywallRv);
        waitUntil(() -> packages.getChildCount() == 2);

        // Chooses the second package, the 60000 one.
        packages.getChildAt(1).findViewById(R.id.rowPaywall_rb).performClick();
        paywall.findViewById(R.id.paywallBtnBuy).performClick();
        waitUntil(() -> latestDialog() != null);
        assertEquals(paywall.getString(R.string.paywall_balance_not_enough), latestDialog().getContentView().getText().toString());
        // The balance is unchanged, so nothing was charged for the refused purchase.
        assertEquals(10000, PaymentRoutes.wallet(server.state, account).credits);

        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        // The positive action on the refusal starts the wallet screen for a top-up, not another
        // purchase.
        Intent topUp = shadowOf(paywall).getNextStartedActivity();
        assertEquals(sea.olxsulley.payments.OlxIdWalletActivity.class.getName(), topUp.getComponent().getClassName());
    }

    @Test
    public void aCategoryWithAFreeSlotLeftShowsNoPackages() throws Exception {
        // Category 11 still has a free slot for this account, so the paywall should list no
        // package.
        final Activity paywall = openPaywall(11, "Cars");
        final RecyclerView packages = (RecyclerView) paywall.findViewById(R.id.paywallRv);
        // A hidden progress view means loading has ended, but rows could still be bound after it.
        waitUntil(() -> paywall.findViewById(R.id.progress_layout).getVisibility() == android.view.View.GONE);
        // About twenty idles of the main looper, 10 ms apart, give any late callback a chance to
        // add rows, so the zero count below cannot pass just because it was checked too early.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(0, packages.getChildCount());
    }

    static void tapRow(Activity activity, String title) throws Exception {
        // The rows appear after a load, so this polls until a row with this exact title exists.
        waitUntil(() -> row(activity, title) != null);
        row(activity, title).performClick();
        // Runs the work the click posted, such as loading the next level of the list, before the
        // caller taps again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static android.view.View row(Activity activity, String title) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvLocation);
        // The list may not exist yet; returning null then keeps tapRow polling.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(R.id.tvLocationTitle);
            if (title.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theOptionsOfferAPackageForTheChosenCategoryAndLocation() throws Exception {
        // No extras: the category and the location are picked on the screen itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdPaywallOptionViewActivity.class);
        final Activity options = Robolectric.buildActivity(OlxIdPaywallOptionViewActivity.class, intent).setup().get();
        waitUntil(() -> options.findViewById(R.id.loadingView).getVisibility() == android.view.View.GONE);

        options.findViewById(R.id.btnCategory).performClick();
        // The category is picked in two levels, parent then child, and the label joins them as
        // "Vehicles - Cars".
        tapRow(options, "Vehicles");
        tapRow(options, "Cars");
        assertEquals("Vehicles - Cars", text(options, R.id.tvCategoryName));

        options.findViewById(R.id.locationButton).performClick();
        tapRow(options, "Indonesia");
        final RecyclerView packages = (RecyclerView) options.findViewById(R.id.paywallOptionsRv);
        // Waits for the two packages offered for that category and location.
        waitUntil(() -> packages.getChildCount() == 2);
        // Row 1 grants 20 paid slots for 60000, so 75000 leaves 15000.
        packages.getChildAt(1).findViewById(R.id.rowPaywall_rb).performClick();
        options.findViewById(R.id.paywallOptionsBtnBuy).performClick();

        // The purchase completes asynchronously and this screen shows no dialog, so the test polls
        // the server state instead.
        waitUntil(() -> PromoteRoutes.purchases(server.state, account).paidSlots == 20);
        assertEquals(15000, PaymentRoutes.wallet(server.state, account).credits);
        // The screen closes on its own after a purchase, with RESULT_OK.
        waitUntil(options::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(options).getResultCode());
    }
    @Test
    public void aServerThatCannotBeReachedShowsTheFailureAndBuysNothing() throws Exception {
        // Port 0 makes the OS pick a free port; closing the socket leaves a port where nothing
        // listens, so connections to it are refused.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        int port = closed.getLocalPort();
        closed.close();
        // The injector is rebuilt after this line, so the paywall opened below is built against
        // the closed port.
        System.setProperty("olx.api.endpoint", "http://127.0.0.1:" + port);
        try {
            ((OlxIdApplication) RuntimeEnvironment.getApplication()).initInjector();
            final Activity paywall = openPaywall(21, "Phones");
            // Loading the packages fails at once, so the failure dialog appears without any tap on
            // buy.
            waitUntil(() -> latestDialog() != null);
            assertEquals(paywall.getString(R.string.failed_buy_paywall), latestDialog().getContentView().getText().toString());
            assertEquals(android.view.View.GONE, paywall.findViewById(R.id.progress_layout).getVisibility());
            assertEquals(0, ((RecyclerView) paywall.findViewById(R.id.paywallRv)).getChildCount());

            // Dismissing the failure leaves the paywall open, unlike the success dialog, which
            // finishes it.
            latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
            assertTrue(!paywall.isFinishing());
            // Still the 75000 set by signIn: the failed load charged nothing.
            assertEquals(75000, PaymentRoutes.wallet(server.state, account).credits);
        } finally {
            // Runs even when an assertion fails, setting the property back to the shared server's
            // url.
            System.setProperty("olx.api.endpoint", server.url());
        }
    }

    /** Stands in for the screens that show an ad's promotions (posting's last step, my ad's details). */
    public static class PromoHost extends android.support.v7.app.AppCompatActivity
            implements olx.modules.promote.presentation.view.ListingPromoFragment.PromoteAdListener {
        /**
         * Listener calls in the order they arrive, as strings such as "applied <name> <enabled>";
         * the tests check only the prefix or the whole list.
         */
        final java.util.List<String> heard = new java.util.ArrayList<>();

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // Set before super.onCreate, because AppCompatActivity needs an AppCompat theme when
            // it is created.
            setTheme(sea.olxsulley.R.style.AppTheme_NoActionBar);
            super.onCreate(savedInstanceState);
            android.widget.FrameLayout content = new android.widget.FrameLayout(this);
            // The fragment is added to this container, and a later test finds it again by this id
            // to hide and show it.
            content.setId(android.R.id.custom);
            setContentView(content);
            sea.olxsulley.promote.OlxIdListingPromoFragment promos =
                    sea.olxsulley.promote.OlxIdListingPromoFragment.createForAdWithAutoload(5001, true);
            // Set before the transaction is committed, so no callback can come before the listener
            // is in place.
            promos.setAdListener(this);
            getSupportFragmentManager().beginTransaction().add(android.R.id.custom, promos).commit();
        }

        @Override
        public void onPromoApplied(olx.modules.promote.data.model.request.ApplyPromoRequestModel request, String name, boolean enabled) {
            heard.add("applied " + name + " " + enabled);
        }

        @Override
        public void onPromoFailed(olx.modules.promote.data.model.request.ApplyPromoRequestModel request, String message) {
            heard.add("failed " + message);
        }

        @Override
        public void onCreditInsufficient(olx.modules.promote.data.model.request.ApplyPromoRequestModel request, String message) {
            heard.add("insufficient " + message);
        }

        @Override
        public void onNoPromoFound() {
            heard.add("none");
        }

        @Override
        public void onPromoCancelled() {
            heard.add("cancelled");
        }
    }

    static MaterialDialog promoChoices(Activity host) throws Exception {
        // Waits for a showing dialog with items, so an earlier dialog that has closed, or a
        // message dialog, is not returned.
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().getItems() != null);
        return latestDialog();
    }

    @Test
    public void aPromotionChosenForAnAdIsPaidFromTheWallet() throws Exception {
        final PromoHost host = Robolectric.buildActivity(PromoHost.class).setup().get();
        MaterialDialog choices = promoChoices(host);
        // Ad 5001 is offered two promotions.
        assertEquals(2, choices.getItems().size());
        // Index 0 is top7, which costs 25000 by the balances asserted: 75000 becomes 50000.
        choices.setSelectedIndex(0);
        choices.getActionButton(DialogAction.POSITIVE).performClick();

        waitUntil(() -> !host.heard.isEmpty());
        assertTrue(host.heard.get(0), host.heard.get(0).startsWith("applied"));
        // The choice dialog closes after a successful purchase.
        assertFalse(choices.isShowing());
        assertEquals(50000, PaymentRoutes.wallet(server.state, account).credits);
        // The server records the bought promotion codes per ad id.
        assertEquals(java.util.Arrays.asList("top7"), PromoteRoutes.purchases(server.state, account).promotions.get(5001L));
    }

    @Test
    public void aPromotionDearerThanTheBalanceIsRefused() throws Exception {
        // Index 1 costs 10000 by the next test's balances, which is more than 5000, so the
        // purchase is refused and nothing is charged.
        PaymentRoutes.wallet(server.state, account).credits = 5000;
        final PromoHost host = Robolectric.buildActivity(PromoHost.class).setup().get();
        MaterialDialog choices = promoChoices(host);
        choices.setSelectedIndex(1);
        choices.getActionButton(DialogAction.POSITIVE).performClick();

        waitUntil(() -> !host.heard.isEmpty());
        assertTrue(host.heard.get(0), host.heard.get(0).startsWith("insufficient"));
        assertEquals(5000, PaymentRoutes.wallet(server.state, account).credits);
    }

    @Test
    public void aSecondPurchaseOnTheSameScreenIsMadeOrRefusedAfterTheAdsPromotionsWereListed() throws Exception {
        final PromoHost host = Robolectric.buildActivity(PromoHost.class).setup().get();
        MaterialDialog choices = promoChoices(host);
        // Index 1 first, 10000, which leaves 65000.
        choices.setSelectedIndex(1);
        choices.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> host.heard.size() == 1);
        // The bought choice closes; showing the promotions again lists them anew.
        android.support.v4.app.Fragment promos = host.getSupportFragmentManager().findFragmentById(android.R.id.custom);
        // commitNow applies each transaction at once, so the hide happens before the show, and
        // showing the fragment lists the promotions before promoChoices polls.
        host.getSupportFragmentManager().beginTransaction().hide(promos).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(promos).commitNow();
        choices = promoChoices(host);
        // Then top7 for 25000: 75000 − 10000 − 25000 = 40000.
        choices.setSelectedIndex(0);
        choices.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> host.heard.size() == 2);
        assertTrue(host.heard.get(1), host.heard.get(1).startsWith("applied"));
        assertEquals(40000, PaymentRoutes.wallet(server.state, account).credits);

        // The paywall lists its packages from the server although the promotions are kept on the device.
        final Activity paywall = openPaywall(21, "Phones");
        final RecyclerView packages = (RecyclerView) paywall.findViewById(R.id.paywallRv);
        waitUntil(() -> packages.getChildCount() == 2);
        // Package 1 costs 60000, more than the 40000 left, so it is refused.
        packages.getChildAt(1).findViewById(R.id.rowPaywall_rb).performClick();
        paywall.findViewById(R.id.paywallBtnBuy).performClick();
        // Polls for this exact text, because an earlier dialog can still be the latest one until
        // the paywall's refusal appears.
        waitUntil(() -> latestDialog().getContentView().getText().toString().equals(paywall.getString(R.string.paywall_balance_not_enough)));
        // Package 0 costs 20000 against 40000, so it succeeds and leaves 20000.
        packages.getChildAt(0).findViewById(R.id.rowPaywall_rb).performClick();
        paywall.findViewById(R.id.paywallBtnBuy).performClick();
        waitUntil(() -> latestDialog().getContentView().getText().toString().equals(paywall.getString(R.string.succecc_buy_paywall)));
        assertEquals(20000, PaymentRoutes.wallet(server.state, account).credits);
    }

    @Test
    public void cancellingTheChoiceBuysNothing() throws Exception {
        final PromoHost host = Robolectric.buildActivity(PromoHost.class).setup().get();
        // The negative action reports the cancellation at once, so the list can be checked without
        // waiting.
        promoChoices(host).getActionButton(DialogAction.NEGATIVE).performClick();
        // Only the cancellation is heard: no purchase or failure callback follows it.
        assertEquals(java.util.Arrays.asList("cancelled"), host.heard);
        assertEquals(75000, PaymentRoutes.wallet(server.state, account).credits);
    }
}
