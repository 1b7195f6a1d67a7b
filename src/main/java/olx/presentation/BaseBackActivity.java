/*
 * Activity base with an Up button in the action bar that finishes the activity. It runs
 * BaseActivity's setup first, then shows the subclass's title, and hosts fragments in the platform
 * content root.
 */
package olx.presentation;

import android.os.Bundle;
import android.view.MenuItem;

public abstract class BaseBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();
    }

    protected void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getTitleText());
    }

    protected abstract String getTitleText();

    @Override protected int getContainerId() {
        return android.R.id.content;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity through goBack, yet the item is still passed to the
        // superclass, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            goBack();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void goBack() {
        finish();
    }
}
