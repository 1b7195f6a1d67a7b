/*
 * Robolectric tests for the intro screen. The activity finishes at once when the intro is done or
 * a user is signed in, and otherwise shows a five-page pager with a skip button. Whether the next
 * build of the activity finishes shows what the earlier one stored.
 */
package sea.olxsulley.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import olx.presentation.widgets.intropager.IntroViewPager;
import sea.olxsulley.R;
import sea.olxsulley.entrance.presentation.OlxIdEntranceActivity;

@RunWith(RobolectricTestRunner.class)
public class OlxIdEntranceActivityTest {

    @Test
    public void firstRunShowsTheFiveIntroPagesAndNextOnTheLastEndsTheIntroForGood() {
        OlxIdEntranceActivity activity = Robolectric.buildActivity(OlxIdEntranceActivity.class).setup().get();
        IntroViewPager pager = (IntroViewPager) activity.findViewById(R.id.entrance_fragmentIntro);
        Button button = (Button) activity.findViewById(R.id.entrance_skip);

        // There are five pages, so 4 is the index of the last one.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(activity.getString(R.string.skip), button.getText().toString());
        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        // On the last page, the same button reads next instead of skip.
        assertEquals(activity.getString(R.string.next), button.getText().toString());

        button.performClick();
        assertTrue(activity.isFinishing());

        // A new activity built after the intro ended finishes straight away, which shows the end
        // was stored.
        OlxIdEntranceActivity again = Robolectric.buildActivity(OlxIdEntranceActivity.class).setup().get();
        assertTrue(again.isFinishing());
    }

    @Test
    public void backLeavesTheIntroToBeShownAgain() {
        OlxIdEntranceActivity activity = Robolectric.buildActivity(OlxIdEntranceActivity.class).setup().get();
        // Leaving with back stores nothing, so the next build still shows the intro.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        OlxIdEntranceActivity again = Robolectric.buildActivity(OlxIdEntranceActivity.class).setup().get();
        assertFalse(again.isFinishing());
    }

    @Test
    public void aSignedInUserSkipsTheIntro() {
        // A stored user id in the olxid preferences counts as signed in; commit writes it before
        // the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("olxid", Context.MODE_PRIVATE)
                .edit().putString("prefs.userid", "7").commit();

        OlxIdEntranceActivity activity = Robolectric.buildActivity(OlxIdEntranceActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
