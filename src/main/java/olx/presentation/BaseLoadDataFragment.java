/*
 * Fragment base that shows exactly one of several state views by string key and cross-fades
 * between them. Subclasses fill stateViews and call switchState. The current key is saved in the
 * instance state and replayed in onActivityCreated, so after recreation the same view is visible
 * again.
 */
package olx.presentation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class BaseLoadDataFragment extends BaseFragment {

    /**
     * Source-only marker for state keys; it constrains no values, so any string is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    private final String savedStateKey = "fragment:saved-state";
    /**
     * The key "none" has no view unless a subclass maps one, so the first switch fades nothing
     * out.
     */
    protected String currentState = "none";
    protected HashMap<String, View> stateViews = new HashMap();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // A missing key restores "none"; example: "loading" saved before rotation gives
            // crossFade(view for "none", view for "loading").
            final String state = savedInstanceState.getString(savedStateKey, "none");
            switchState(state);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(savedStateKey, currentState);
    }

    /**
     * An unmapped key yields null, and crossFade then skips that side.
     */
    protected View getStateView(@State String state) {
        return stateViews.get(state);
    }

    protected void switchState(@State String state) {
        crossFade(getStateView(currentState), getStateView(state));
        currentState = state;
    }

    /**
     * Fade length is the platform's short animation time. Each side is touched only when non-null,
     * and setListener replaces any earlier listener on that view's animator, so only the latest
     * switch sets the final visibility.
     */
    private void crossFade(final View stateHide, final View stateShow) {
        int shortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        if (stateHide != null) {
            stateHide.setVisibility(View.GONE);
            stateHide.animate().setDuration(shortAnimationDuration).alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    stateHide.setVisibility(View.GONE);
                }
            });
        }

        if (stateShow != null) {
            stateShow.setVisibility(View.VISIBLE);
            stateShow.animate().setDuration(shortAnimationDuration).alpha(1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    stateShow.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
