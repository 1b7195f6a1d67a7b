/*
 * Robolectric tests of the report-ad screen against a server that ListingSession starts once for
 * the class, with the app pointed at it before every test. open builds the screen for an ad id and
 * waits for the five reasons the screen loads into its radio group. Each test then fills in the
 * form and either reads the reports the server recorded or checks the form's errors.
 */
package sea.olxsulley.reportad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

import java.util.Map;

import olx.modules.reportad.R;
import sea.olxsulley.ListingSession;
import standin.ApiServer;
import standin.routes.ListingRoutes;

@RunWith(RobolectricTestRunner.class)
public class OlxIdReportAdActivityTest {
    /**
     * Shared by both tests, so reports recorded by one are still there in the other.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ListingSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ListingSession.stopServer(server);
    }

    @Before
    public void pointTheAppAtTheServer() {
        // Runs before each test, so the activity that test builds sends its requests to this
        // server.
        ListingSession.pointTheAppAtTheServer();
    }

    private OlxIdReportAdActivity open(int adId) throws Exception {
        // The ad id goes as an int extra named "adId"; the server records it as the string "5001".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdReportAdActivity.class).putExtra("adId", adId);
        OlxIdReportAdActivity activity = Robolectric.buildActivity(OlxIdReportAdActivity.class, intent).setup().get();
        final RadioGroup reasons = (RadioGroup) activity.findViewById(R.id.rgReport);
        // The reasons load asynchronously, so the screen counts as ready only once all five radio
        // buttons exist.
        ListingSession.waitUntil(() -> reasons.getChildCount() == 5);
        return activity;
    }

    @Test
    public void theChosenReasonAndMessageReachTheServerAndTheScreenClosesAfterThanks() throws Exception {
        OlxIdReportAdActivity activity = open(5001);
        RadioGroup reasons = (RadioGroup) activity.findViewById(R.id.rgReport);
        // Each reason button is tagged with the type sent to the server; the "sold" button reads
        // "Already sold".
        RadioButton sold = (RadioButton) reasons.findViewWithTag("sold");
        assertEquals("Already sold", sold.getText().toString());
        sold.performClick();
        ((TextInputLayout) activity.findViewById(R.id.reasonLayout)).getEditText().setText("The car was sold last week");
        activity.findViewById(R.id.btnSendReport).performClick();

        // The thanks dialog appears only after the server has answered, so the report can be read
        // from here on.
        ListingSession.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The first report recorded on the server, which must carry the ad id, the tag of the
        // chosen reason and the typed message.
        Map<String, Object> report = ListingRoutes.reports(server.state).get(0);
        assertEquals("5001", report.get("adId"));
        assertEquals("sold", report.get("type"));
        assertEquals("The car was sold last week", report.get("body"));

        MaterialDialog thanks = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.thank_you_for_reporting_this_ad), thanks.getContentView().getText().toString());
        // Dismissing the thanks dialog with its positive button finishes the screen.
        thanks.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoReasonAndAShortMessageTheFormShowsItsErrorsAndSendsNothing() throws Exception {
        // The count before this test lets the final check ignore reports left by the other test.
        int before = ListingRoutes.reports(server.state).size();
        OlxIdReportAdActivity activity = open(5001);
        TextInputLayout message = (TextInputLayout) activity.findViewById(R.id.reasonLayout);
        // A three-letter message is too short for the description rule.
        message.getEditText().setText("bad");
        activity.findViewById(R.id.btnSendReport).performClick();
        // The checks run on the click; idling the looper applies their view changes before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // With no reason chosen the reason error shows, the message field shows the minimum-length
        // error, and the server gets no new report.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvReasonErrorMessage).getVisibility());
        assertEquals(activity.getString(R.string.description_min_length), message.getError().toString());
        assertEquals(before, ListingRoutes.reports(server.state).size());
    }
}
