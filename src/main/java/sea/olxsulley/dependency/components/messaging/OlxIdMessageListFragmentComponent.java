/*
 * Fragment-scoped child of the messaging graph that fills OlxIdMessageListFragment's @Inject
 * members.
 */
package sea.olxsulley.dependency.components.messaging;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.messaging.presentation.view.OlxIdMessageListFragment;

@Subcomponent
@FragmentScope
public interface OlxIdMessageListFragmentComponent {
    void inject(OlxIdMessageListFragment messageListFragment);
}
