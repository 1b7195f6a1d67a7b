/*
 * Hosts the intro pager fragment and decides when the intro flow ends. Dependencies come from the
 * entrance component in initLayout, and onCreate reads the injected boolean preference right after
 * super.onCreate, so injection must be done by then. If the flag is already true the activity
 * finishes at once; otherwise it posts an open event. The fragment reports page changes and
 * completion through OlxIdEntranceActivityListener, each report becomes a TrackEvent on the
 * EventBus, and finishing stores true in the preference.
 */
package sea.olxsulley.entrance.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.entrance.OlxIdEntranceActivityComponent;
import sea.olxsulley.dependency.components.entrance.OlxIdEntranceComponent;
import sea.olxsulley.qualifiers.UserManager;

public class OlxIdEntranceActivity extends OlxIdBaseActivity implements OlxIdEntranceActivityListener
{
    @Inject @UserManager protected    OlxIdUserManager    userManager;
    @Inject @Named protected Preference<Boolean>          introShownPreference;
    @Inject protected                 EventBus            eventBus;
    protected OlxIdEntranceActivityComponent entranceComponent;
    /**
     * Kept from getInitialFragment so activity results can be passed on; null until that method
     * runs.
     */
    private   OlxIdEntranceFragment          entranceFragment;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance);

        if (introShownPreference.get())
        {
            // With -1 and 0 the currentPage > 0 test in onEntranceFinished fails, so nothing is
            // tracked; the flag is set again and the activity closes.
            onEntranceFinished(-1, 0);
        }
        else
        {
            eventBus.post(new TrackEvent(this, "open", "entranceActivityOnCreate", 1));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded by hand to the fragment created in getInitialFragment.
        if (entranceFragment != null)
            entranceFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected Fragment getInitialFragment()
    {
        entranceFragment = OlxIdEntranceFragment.newInstance();
        return entranceFragment;
    }

    @Override
    protected void initLayout()
    {
        // Builds the activity-scoped component from the application's entrance component and fills
        // this activity's @Inject fields.
        entranceComponent = ((OlxIdApplication) getApplication()).getComponent(OlxIdEntranceComponent.class).getActivityComponent(new ActivityModule(this));
        entranceComponent.inject(this);
    }

    @Override
    public void onPageSelected(int position)
    {
        eventBus.post(new TrackEvent(this, "open", "trackerEntranceStartPage", 2, position));
    }

    @Override
    public void onEntranceFinished(int currentPage, int pageCount)
    {
        // Page 0 also fails this test, so a skip from the first page posts no event. Example:
        // currentPage 2 with pageCount 5 gives 2 < 4, a skip event for page 2; currentPage 4 gives
        // the finished event.
        if (currentPage > 0 && pageCount > 0)
        {
            if (currentPage < pageCount - 1)
            {
                //Track when the user clicked Skip on the current page
                eventBus.post(new TrackEvent(this, "open", "trackerEntranceSkipOnPage", 2, currentPage));
            }
            else
            {
                //Track when the user clicked Next on the last page
                eventBus.post(new TrackEvent(this, "open", "trackerEntranceFinished", 2));
            }
        }

        // Storing true before finish makes the next onCreate take the early-exit branch.
        introShownPreference.set(true);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        // Back closes the activity without storing the flag, so the next onCreate does not take
        // the early exit.
        finish();
    }
}
