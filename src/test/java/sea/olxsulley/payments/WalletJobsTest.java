/*
 * Covers the wallet, transaction-history and top-up screens against a class-wide ApiServer. Before
 * each test, account 1 is signed in and a BillingStandIn is registered as the service the app
 * binds for in-app billing, so purchases go through it. pickFirstNominal and payForFirstNominal
 * walk the top-up list by child index after forcing a layout. The tests then pass billing.answer()
 * back through onActivityResult to finish a purchase. Assertions read both the screens and the
 * server's wallet state through PaymentRoutes.wallet.
 */
package sea.olxsulley.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sea.olxsulley.ListingSession.waitUntil;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import sea.olxsulley.R;
import sea.olxsulley.ListingSession;
import standin.ApiServer;
import standin.State;
import standin.routes.PaymentRoutes;
import standin.billing.BillingStandIn;

/**
 * The wallet screens as the app starts them, against the stand-in API server.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Static and shared; historyRetriesAPageThatFailedToLoad replaces it with a new server that
     * uses the same state and port.
     */
    private static ApiServer server;
    /**
     * Built anew for each test, so a product marked paid in one test does not affect the next.
     */
    private BillingStandIn billing;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ListingSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ListingSession.stopServer(server);
    }

    @Before
    public void signIn() {
        ListingSession.signIn(server, server.state.accounts.get(1L));
        // Matched by the bind intent's action and package, so the app's bindService for billing
        // receives this object.
        billing = new BillingStandIn(RuntimeEnvironment.getApplication());
        // The Play Store binds its billing service for the app.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "BillingService"), billing);
    }

    /**
     * Returns null instead of failing when the view is missing or is not a TextView, so it can be
     * polled inside waitUntil before the screen fills.
     */
    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    @Test
    public void walletShowsTheBalanceAndTheLastTransaction() throws Exception {
        final OlxIdWalletActivity activity = Robolectric.buildActivity(OlxIdWalletActivity.class).setup().get();

        // TRX-1003 showing up means the wallet data has loaded, so the checks below no longer need
        // to wait.
        waitUntil(() -> "TRX-1003".equals(text(activity, R.id.rowTransaction_tvTransNumber)));
        // The balance 75000 is shown as "Rp 75.000", with a dot separating the thousands.
        assertEquals("Rp 75.000", text(activity, R.id.olx_balance));
        assertEquals("2018-06-30", text(activity, R.id.olx_expiredDate));
        assertEquals("Rp 25.000", text(activity, R.id.rowTransaction_tvPromoPrice));
        assertTrue(text(activity, R.id.rowTransaction_tvTitle).contains("Family car"));

        // Top Up shows the balance in its row.
        activity.findViewById(R.id.btn_top_up).performClick();
        // The wallet starts top-up for a result, and that recorded intent is used to build the
        // screen.
        OlxIdIabTransactionActivity topUp = Robolectric.buildActivity(OlxIdIabTransactionActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(View.VISIBLE, topUp.findViewById(R.id.topup_lyBalance).getVisibility());
        assertEquals("Rp 75.000", text(topUp, R.id.topup_tvMyBalanceValue));
    }

    @Test
    public void historyListsTheSuccessfulPaymentsByDate() throws Exception {
        final OlxIdHistoryTransactionActivity activity =
                Robolectric.buildActivity(OlxIdHistoryTransactionActivity.class).setup().get();

        final android.support.v7.widget.RecyclerView list =
                (android.support.v7.widget.RecyclerView) activity.findViewById(R.id.topup_rv);
        // Robolectric does not lay out a RecyclerView by itself, so after the data arrives the
        // list is measured and laid out in a 480 by 2000 area to create the child views read
        // below.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The success tab: a date row, then its transaction, for each of the two dates.
        assertEquals("2017-06-09", ((TextView) list.getChildAt(0).findViewById(R.id.rowTransaction_tvDateHeader)).getText().toString());
        assertEquals("TRX-1003", ((TextView) list.getChildAt(1).findViewById(R.id.rowTransaction_tvTransNumber)).getText().toString());
        assertEquals("TRX-1002", ((TextView) list.getChildAt(3).findViewById(R.id.rowTransaction_tvTransNumber)).getText().toString());
    }

    /** Picks the first nominal on the top-up screen; returns the screen's list. */
    private static android.support.v7.widget.RecyclerView pickFirstNominal(OlxIdIabTransactionActivity activity) throws Exception {
        final android.support.v7.widget.RecyclerView list =
                (android.support.v7.widget.RecyclerView) activity.findViewById(R.id.topup_rv);
        // Five items are expected. Child 1 holds the first nominal, Rp 25.000, and callers use
        // child 4 for the agreement box and the Pay button.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("Rp 25.000", ((TextView) list.getChildAt(1).findViewById(R.id.rowNominal_tvTitle)).getText().toString());
        list.getChildAt(1).findViewById(R.id.rowNominal_view).performClick();
        // Laid out again after the click so the list reflects the selection before callers read
        // child 4.
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** Picks the first nominal, agrees to the terms and pays; returns the activity. */
    private OlxIdIabTransactionActivity payForFirstNominal() throws Exception {
        final OlxIdIabTransactionActivity activity =
                Robolectric.buildActivity(OlxIdIabTransactionActivity.class).setup().get();
        android.support.v7.widget.RecyclerView list = pickFirstNominal(activity);
        ((android.widget.CheckBox) list.getChildAt(4).findViewById(R.id.topup_chkAgrrement)).setChecked(true);
        list.getChildAt(4).findViewById(R.id.topup_btnPay).performClick();
        // The order id comes from the server, then the store's purchase screen opens.
        waitUntil(() -> shadowOf(activity).getLastIntentSenderRequest() != null);
        return activity;
    }

    /** The message of the dialog the screen shows. */
    private static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Reads the first child of the dialog's custom content area; a dialog without a custom
        // view makes this throw NullPointerException.
        android.view.ViewGroup message = (android.view.ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom);
        return ((TextView) message.getChildAt(0)).getText().toString();
    }

    @Test
    public void topUpGetsAnOrderIdAndGoesUnpaidThroughBilling() throws Exception {
        OlxIdIabTransactionActivity activity = payForFirstNominal();

        // With no product marked paid, the billing object answers as an unpaid purchase, and its
        // result is handed back to the activity.
        Instrumentation.ActivityResult answer = billing.answer();
        activity.onActivityResult(10001, answer.getResultCode(), answer.getResultData());

        // An unpaid result ends in the user-cancel message.
        assertEquals(activity.getString(R.string.user_cancel_iab_process), dialogText());
    }

    @Test
    public void aPaidPurchaseWithoutTheStoreSignatureIsRefused() throws Exception {
        // Marks "topup_25000" as paid before the Rp 25.000 nominal is picked.
        billing.setPaid("topup_25000");
        OlxIdIabTransactionActivity activity = payForFirstNominal();

        Instrumentation.ActivityResult answer = billing.answer();
        assertEquals(Activity.RESULT_OK, answer.getResultCode());
        // The purchase carries the order id that the server generated.
        String orderId = new org.json.JSONObject(answer.getResultData().getStringExtra("INAPP_PURCHASE_DATA"))
                .getString("developerPayload");
        // The order id must be one the server issued for account 1.
        assertTrue(PaymentRoutes.wallet(server.state, server.state.accounts.get(1L)).orders.containsKey(orderId));
        activity.onActivityResult(10001, answer.getResultCode(), answer.getResultData());

        // The purchase is refused, and the wallet's credits stay at 75000.
        assertEquals(activity.getString(R.string.failed_to_buy), dialogText());
        assertEquals(75000, PaymentRoutes.wallet(server.state, server.state.accounts.get(1L)).credits);
    }

    @Test
    public void payingNeedsTheTermsAgreedFirst() throws Exception {
        final OlxIdIabTransactionActivity activity =
                Robolectric.buildActivity(OlxIdIabTransactionActivity.class).setup().get();
        android.support.v7.widget.RecyclerView list = pickFirstNominal(activity);

        // Taken before Pay is pressed, so the test can show that no new order appears.
        int orders = PaymentRoutes.wallet(server.state, server.state.accounts.get(1L)).orders.size();
        list.getChildAt(4).findViewById(R.id.topup_btnPay).performClick();
        // Runs the looper for about half a second so that any server call would have time to
        // happen, since nothing positive can be waited for.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // No order is asked for and the store is not opened.
        assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.topup_tvErrorAgreement).getVisibility());
        assertEquals(orders, PaymentRoutes.wallet(server.state, server.state.accounts.get(1L)).orders.size());
        // No IntentSender was launched, so the store's purchase screen never opened.
        assertEquals(null, shadowOf(activity).getLastIntentSenderRequest());
    }

    /** The history of a new account with 25 payments, numbered from firstId + 1, at its first page. */
    private static android.support.v7.widget.RecyclerView historyOfTwentyFivePayments(String email, int firstId) throws Exception {
        // A new account for each call, so these 25 transactions are its only ones.
        State.Account account = server.state.addAccount(email, "secret3");
        ListingSession.signIn(server, account);
        for (int i = 1; i <= 25; i++) {
            // Ids run from TRX-(firstId + 1) to TRX-(firstId + 25) on one date; firstId 2000 gives
            // TRX-2001 to TRX-2025.
            PaymentRoutes.wallet(server.state, account).transactions.add(com.fasterxml.jackson.databind.node.JsonNodeFactory
                    .instance.objectNode().put("id", "TRX-" + (firstId + i)).put("name", "Top Up Wallet")
                    .put("promo_type", "Top Up Wallet").put("date", "2017-05-01").put("price", "10000").put("status", "success"));
        }
        final OlxIdHistoryTransactionActivity activity =
                Robolectric.buildActivity(OlxIdHistoryTransactionActivity.class).setup().get();
        final android.support.v7.widget.RecyclerView list =
                (android.support.v7.widget.RecyclerView) activity.findViewById(R.id.topup_rv);
        // The first page: 20 payments under their date.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 21);
        list.measure(0, 0);
        // An 800-pixel height shows only part of the list, so scrolling has somewhere to go.
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void historyLoadsTheNextPageWhenScrolledToTheEnd() throws Exception {
        final android.support.v7.widget.RecyclerView list = historyOfTwentyFivePayments("many@example.com", 2000);
        // A scroll far larger than the list reaches its end, which triggers the next page.
        list.scrollBy(0, 100000);

        // 27 items: the 21 from the first page plus the rows the second page adds.
        waitUntil(() -> list.getAdapter().getItemCount() == 27);
        // Scrolling and laying out again creates the view at position 26, which findViewByPosition
        // needs; it shows TRX-2025, the last of the 25 payments.
        list.scrollToPosition(26);
        list.layout(0, 0, 480, 800);
        assertEquals("TRX-2025", ((TextView) list.getLayoutManager().findViewByPosition(26)
                .findViewById(R.id.rowTransaction_tvTransNumber)).getText().toString());
    }

    @Test
    public void leavingTheWalletRightAfterATopUpResultIsSafe() throws Exception {
        org.robolectric.android.controller.ActivityController<OlxIdWalletActivity> wallet =
                Robolectric.buildActivity(OlxIdWalletActivity.class).setup();
        waitUntil(() -> "TRX-1003".equals(text(wallet.get(), R.id.rowTransaction_tvTransNumber)));

        // The top-up screen answers, and the user backs out before the banner comes up.
        wallet.get().onActivityResult(545, Activity.RESULT_OK, new Intent().putExtra("transstatus", "failed"));
        wallet.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    @Test
    public void historyRetriesAPageThatFailedToLoad() throws Exception {
        final android.support.v7.widget.RecyclerView list = historyOfTwentyFivePayments("retry@example.com", 3000);

        // The server can't be reached while the second page loads: the loading row goes again.
        int port = server.port();
        server.stop();
        try {
            list.scrollBy(0, 100000);
            // Returning to 21 items shows that the failed page added no rows.
            waitUntil(() -> list.getAdapter().getItemCount() == 21);
        } finally {
            // The restarted server reuses the same state, so the 25 payments are still there.
            server = new ApiServer(server.state).start(port);
        }

        // Once it is back, scrolling loads that page.
        list.scrollBy(0, -100);
        waitUntil(() -> list.getAdapter().getItemCount() == 27);
    }
}
