/*
 * Component interface that exposes the application context and the activity callback to dependent
 * components, and injects members into a BaseActivity.
 */
package olx.presentation.dependency.components;

import android.content.Context;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity;

/**
 * App-wide objects that every feature component depends on.
 */
public interface AppComponent {

    void injectBaseActivity(BaseActivity baseActivity);

    Context getAppContext();

    ActivityCallback getActivityCallback();
}
