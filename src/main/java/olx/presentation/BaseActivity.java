/*
 * Base activity that forwards each lifecycle event to an injected ActivityCallback and manages
 * fragments in a single container. onCreate injects the callback from the application's
 * AppComponent, builds the layout, handles the launch intent, notifies the callback and, on a
 * first launch only, places the subclass's initial fragment. Subclasses supply the layout and
 * initial fragment and may override intent handling and the container id. The fragment helpers
 * either replace the container outright or add a class-name-tagged fragment that is skipped when
 * one is already present.
 */
package olx.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import javax.inject.Inject;

import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;

public abstract class BaseActivity extends AppCompatActivity {
    @Inject ActivityCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first, before super.onCreate, so callback is set before any lifecycle
        // method below reads it; the application must implement InjectableApplication or the cast
        // in getComponent fails.
        getComponent(AppComponent.class).injectBaseActivity(this);
        initLayout();

        super.onCreate(savedInstanceState);
        
        handleIntent(getIntent());

        callback.onCreate(this, savedInstanceState);

        // Only on a first launch: after recreation the fragment manager brings back the fragments
        // it saved, and adding the initial one again would replace them.
        if (savedInstanceState == null) {
            addInitialFragment();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start and resume reach the callback after the framework step finishes; stop, pause and
        // destroy below reach it before the framework step begins.
        callback.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        callback.onResume(this);
    }

    @Override
    protected void onStop() {
        callback.onStop(this);
        super.onStop();
    }

    @Override
    protected void onPause() {
        callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        callback.onDestroy(this);
        super.onDestroy();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        callback.onSaveInstanceState(this, outState);
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        callback.onRestoreInstanceState(this, savedInstanceState);        
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // A non-null value from the callback wins; null falls back to whatever the superclass
        // retains across the configuration change.
        Object callbackRetainedValue = callback.onRetainInstance(this);

        if (callbackRetainedValue == null) {
            return super.onRetainCustomNonConfigurationInstance();
        } else {
            return callbackRetainedValue;
        }
    }
    
    /**
     * Empty hook called once from onCreate with the launching intent, before the callback's
     * onCreate runs.
     */
    protected void handleIntent(Intent intent) {
    }

    /**
     * A null from getInitialFragment means no fragment is placed.
     */
    protected void addInitialFragment() {
        final Fragment initialFragment = getInitialFragment();
        if (initialFragment != null) {
            replaceFragmentDefault(initialFragment);
        }
    }

    protected abstract Fragment getInitialFragment();

    protected abstract void initLayout();

    protected void replaceFragmentDefault(Fragment fragment) {
        replaceFragment(fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    }

    /**
     * Replaces the container's content without a tag or back-stack entry, so Back does not return
     * to the previous fragment.
     */
    protected void replaceFragment(Fragment fragment, int tranlastionAnimation) {
        getSupportFragmentManager().beginTransaction()
                                   .setTransition(tranlastionAnimation)
                                   .replace(getContainerId(), fragment)
                                   .commit();
    }

    /**
     * The fragment's class name serves as both tag and back-stack name. If an entry with that name
     * is on the back stack, popBackStackImmediate pops everything above it and nothing new is
     * added; if a fragment with that tag is already attached, nothing is added either. Otherwise
     * the fragment replaces the container's content. Example: adding a second instance of a class
     * that is already on the back stack returns to the first instance instead.
     */
    protected void addFragment(Fragment fragment, int tranlastionAnimation, boolean addToBackStack) {
        final String fragmentName = fragment.getClass().getName();
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // See if the fragment exists in the backstack.  If so don't add it.
            if (!fragmentManager.popBackStackImmediate(fragmentName, 0) && fragmentManager.findFragmentByTag(fragmentName) == null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setTransition(tranlastionAnimation);
                transaction.replace(getContainerId(), fragment, fragmentName);
                if (addToBackStack) {
                    Log.d("BaseActivity", "Change Fragment: addToBackTack " + fragmentName);
                    transaction.addToBackStack(fragmentName);
                } else {
                    Log.d("BaseActivity", "Change Fragment: NO addToBackTack");
                }
                transaction.commit();
            }
        } catch (IllegalStateException e) {
            Log.w("BaseActivity", "Unable to commit fragment, could be activity as been killed in background. " + e.toString());
        }
    }

    /**
     * Default container; BaseBackActivity overrides it to use the content root.
     */
    protected int getContainerId() {
        return R.id.rootContainer;
    }

    /**
     * Casts the application to InjectableApplication and its component to the requested type;
     * either cast throws ClassCastException when the types do not match.
     */
    protected <T extends AppComponent> T getComponent(Class<T> componentClass) {
        return componentClass.cast(((InjectableApplication)getApplication()).getComponent());
    }

    /**
     * Returns a new ActivityModule bound to this activity on each call.
     */
    protected ActivityModule createActivityModule() {
        return new ActivityModule(this);
    }
}
