/*
 * Dagger subcomponent with fragment scope whose only job is to fill the injected fields of a
 * RegionFragment.
 */
package olx.modules.location.dependency.components;

import dagger.Subcomponent;

import olx.modules.location.presentation.view.RegionFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface RegionFragmentComponent
{
  void inject(RegionFragment fragment);
}
