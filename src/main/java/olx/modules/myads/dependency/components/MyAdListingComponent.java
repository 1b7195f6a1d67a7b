/*
 * Declares the application-scoped component, which injects MyAdListFragment and creates a fragment
 * subcomponent from an ActivityModule and a MyAdListModule.
 */
package olx.modules.myads.dependency.components;

import dagger.Component;

import olx.modules.myads.dependency.modules.MyAdListModule;
import olx.modules.myads.presentation.view.MyAdListFragment;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@Component

@ApplicationScope
public interface MyAdListingComponent {

    void inject(MyAdListFragment myAdListFragment);

    MyAdListingFragmentComponent createFragmentComponent(ActivityModule activityModule, MyAdListModule fragmentModule);
}
