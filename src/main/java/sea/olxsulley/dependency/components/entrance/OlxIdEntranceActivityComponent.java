/*
 * Dagger subcomponent, annotated with the fragment scope, that injects an OlxIdEntranceActivity's
 * members from the entrance component's providers.
 */
package sea.olxsulley.dependency.components.entrance;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.entrance.presentation.OlxIdEntranceActivity;

@FragmentScope
@Subcomponent
public interface OlxIdEntranceActivityComponent {
    void inject(OlxIdEntranceActivity entranceActivity);
}
