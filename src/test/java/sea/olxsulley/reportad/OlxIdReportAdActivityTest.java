package sea.olxsulley.reportad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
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
import java.util.concurrent.Callable;

import olx.modules.reportad.R;
import sea.olxsulley.OlxIdApplication;
import standin.ApiServer;
import standin.routes.ListingRoutes;

@RunWith(RobolectricTestRunner.class)
public class OlxIdReportAdActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer().start(0);
        System.setProperty("olx.api.endpoint", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("olx.api.endpoint");
        server.stop();
    }

    @Before
    public void pointTheAppAtTheServer() {
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        app.initInjector();
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.call());
    }

    private OlxIdReportAdActivity open(int adId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdReportAdActivity.class).putExtra("adId", adId);
        OlxIdReportAdActivity activity = Robolectric.buildActivity(OlxIdReportAdActivity.class, intent).setup().get();
        final RadioGroup reasons = (RadioGroup) activity.findViewById(R.id.rgReport);
        waitUntil(() -> reasons.getChildCount() == 5);
        return activity;
    }

    @Test
    public void theChosenReasonAndMessageReachTheServerAndTheScreenClosesAfterThanks() throws Exception {
        OlxIdReportAdActivity activity = open(5001);
        RadioGroup reasons = (RadioGroup) activity.findViewById(R.id.rgReport);
        RadioButton sold = (RadioButton) reasons.findViewWithTag("sold");
        assertEquals("Already sold", sold.getText().toString());
        sold.performClick();
        ((TextInputLayout) activity.findViewById(R.id.reasonLayout)).getEditText().setText("The car was sold last week");
        activity.findViewById(R.id.btnSendReport).performClick();

        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Map<String, Object> report = ListingRoutes.reports(server.state).get(0);
        assertEquals("5001", report.get("adId"));
        assertEquals("sold", report.get("type"));
        assertEquals("The car was sold last week", report.get("body"));

        MaterialDialog thanks = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Thank you for reporting this ad", thanks.getContentView().getText().toString());
        thanks.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoReasonAndAShortMessageTheFormShowsItsErrorsAndSendsNothing() throws Exception {
        int before = ListingRoutes.reports(server.state).size();
        OlxIdReportAdActivity activity = open(5001);
        TextInputLayout message = (TextInputLayout) activity.findViewById(R.id.reasonLayout);
        message.getEditText().setText("bad");
        activity.findViewById(R.id.btnSendReport).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvReasonErrorMessage).getVisibility());
        assertEquals("The description is too short", message.getError().toString());
        assertEquals(before, ListingRoutes.reports(server.state).size());
    }
}
