/*
 * Activity-scoped Dagger subcomponent whose one method fills the injectable members of
 * OlxIdLocationSelectorActivity from this graph and its parent.
 */
package sea.olxsulley.dependency.components.location;

import dagger.Subcomponent;

import olx.presentation.dependency.ActivityScope;

import sea.olxsulley.location.OlxIdLocationSelectorActivity;

@ActivityScope
@Subcomponent
public interface OlxIdLocationSelectorActivityComponent {

    void injectLocationSelectorActivity(OlxIdLocationSelectorActivity olxIdLocationSelectorActivity);
}
