package sea.olxsulley.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import olx.modules.deactivateads.presentation.view.DeactivateAdDialog;
import sea.olxsulley.PostingMyAdsSession;
import sea.olxsulley.R;

/**
 * Deactivating an ad: the dialog the my-ads screens open loads the reasons from the server, one is
 * chosen and sent, and the ad is no longer active.
 */
@RunWith(RobolectricTestRunner.class)
public class DeactivateAdDialogTest {
    private PostingMyAdsSession session;

    @Before
    public void setUp() throws Exception {
        session = new PostingMyAdsSession().signIn();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void chosenReasonDeactivatesTheAd() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeactivateAdDialog dialog = DeactivateAdDialog.newInstance(false, 5003);
        dialog.show(activity.getSupportFragmentManager(), "deactivate");
        shadowOf(Looper.getMainLooper()).idle();

        RadioGroup reasons = (RadioGroup) dialog.getView().findViewById(R.id.recycler_view_reason_list);
        PostingMyAdsSession.waitUntil(() -> reasons.getChildCount() > 0);
        // Taking an ad down offers the reasons that are not a sale, the one with a description
        // field after its button.
        assertEquals("Tidak jadi dijual", ((RadioButton) reasons.getChildAt(0)).getText().toString());
        Button deactivate = (Button) dialog.getView().findViewById(R.id.button_deactivate);
        assertFalse(deactivate.isEnabled());

        ((RadioButton) reasons.getChildAt(0)).setChecked(true);
        assertTrue(deactivate.isEnabled());
        deactivate.performClick();

        PostingMyAdsSession.waitUntil(() -> "removed_by_user".equals(session.server.state.ads.get(5003L).path("status").asText()));
        assertEquals(3, session.server.state.ads.get(5003L).path("deactivation_reason").asInt());
        PostingMyAdsSession.waitUntil(() -> !dialog.isAdded());
    }

    @Test
    public void aReasonWithADescriptionSendsTheTypedText() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeactivateAdDialog dialog = DeactivateAdDialog.newInstance(false, 5002);
        dialog.show(activity.getSupportFragmentManager(), "deactivate");
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup reasons = (RadioGroup) dialog.getView().findViewById(R.id.recycler_view_reason_list);
        PostingMyAdsSession.waitUntil(() -> reasons.getChildCount() == 3);

        // "Alasan lain" is followed by its description field; focusing the field checks it, and
        // leaving the field keeps the text for the request.
        android.widget.EditText description = (android.widget.EditText) reasons.getChildAt(2);
        description.requestFocus();
        assertTrue(((RadioButton) reasons.getChildAt(1)).isChecked());
        description.setText("Pindah kota");
        description.clearFocus();
        dialog.getView().findViewById(R.id.button_deactivate).performClick();

        PostingMyAdsSession.waitUntil(() -> session.server.state.ads.get(5002L).has("deactivation_description"));
        assertEquals("Pindah kota", session.server.state.ads.get(5002L).path("deactivation_description").asText());
    }
}
