/*
 * Fragment-scoped subcomponent whose only job is injecting MyAdListPageFragment.
 */
package olx.modules.myads.dependency.components;

import dagger.Subcomponent;

import olx.modules.myads.presentation.view.MyAdListPageFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent

@FragmentScope
public interface MyAdListingFragmentComponent {

    void inject(MyAdListPageFragment myAdListPageFragment);
}
