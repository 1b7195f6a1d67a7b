package sea.olxsulley.dependency.components.main;

import dagger.Subcomponent;

import olx.presentation.dependency.ActivityScope;

import sea.olxsulley.OlxIdMainActivity;

/**
 * Component that injects instances in {@link OlxIdMainActivity}
 */
@Subcomponent
@ActivityScope
public interface OlxIdMainActivityComponent {

    /**
     * Passing a subclass injects only members declared on OlxIdMainActivity and above.
     */
    void inject(OlxIdMainActivity olxIdMainActivity);
}
