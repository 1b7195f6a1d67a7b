/*
 * Fragment-scoped child of the messaging graph that fills OlxIdUserListFragment's @Inject members.
 */
package sea.olxsulley.dependency.components.messaging;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.messaging.presentation.view.OlxIdUserListFragment;

@Subcomponent
@FragmentScope
public interface OlxIdUserListFragmentComponent {
    void inject(OlxIdUserListFragment fragment);
}
