package sea.olxsulley.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import olx.modules.deactivateads.presentation.view.DeactivateAdDialog;
import sea.olxsulley.ListingSession;
import sea.olxsulley.PostingMyAdsSession;
import sea.olxsulley.R;

/**
 * Deactivating an ad: a reason followed by its description field sends the typed text.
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
    public void aReasonWithADescriptionSendsTheTypedText() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeactivateAdDialog dialog = DeactivateAdDialog.newInstance(false, 5002);
        dialog.show(activity.getSupportFragmentManager(), "deactivate");
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup reasons = (RadioGroup) dialog.getView().findViewById(R.id.recycler_view_reason_list);
        ListingSession.waitUntil(() -> reasons.getChildCount() == 3);

        // "Alasan lain" is followed by its description field; focusing the field checks it, and
        // leaving the field keeps the text for the request.
        android.widget.EditText description = (android.widget.EditText) reasons.getChildAt(2);
        description.requestFocus();
        assertTrue(((RadioButton) reasons.getChildAt(1)).isChecked());
        description.setText("Pindah kota");
        description.clearFocus();
        dialog.getView().findViewById(R.id.button_deactivate).performClick();

        ListingSession.waitUntil(() -> session.server.state.ads.get(5002L).has("deactivation_description"));
        assertEquals("Pindah kota", session.server.state.ads.get(5002L).path("deactivation_description").asText());
    }
}
