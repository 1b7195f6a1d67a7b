/*
 * Fragment-scoped Dagger subcomponent whose single method injects an OlxIdEntranceFragment with
 * values from the entrance component's providers.
 */
package sea.olxsulley.dependency.components.entrance;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.entrance.presentation.OlxIdEntranceFragment;

@FragmentScope
@Subcomponent
public interface OlxIdEntranceFragmentComponent {
    void inject(OlxIdEntranceFragment entranceFragment);
}
