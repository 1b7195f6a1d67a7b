/*
 * Fragment-scoped child component whose only job is injecting dependencies into the reasons
 * fragment.
 */
package olx.modules.deactivateads.dependency.components;

import dagger.Subcomponent;

import olx.modules.deactivateads.presentation.view.DeactivateAdReasonsFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface DeactivateAdFragmentComponent {
    void inject(DeactivateAdReasonsFragment fragment);
}
