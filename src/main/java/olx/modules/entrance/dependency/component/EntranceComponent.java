/*
 * Application-scoped entry point for the entrance feature; its one method creates fragment
 * components from an activity module and an entrance fragment module.
 */
package olx.modules.entrance.dependency.component;

import dagger.Component;

import olx.modules.entrance.dependency.modules.EntranceFragmentModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

/**
 * Dagger component for entrance module
 */
@ApplicationScope
@Component
public interface EntranceComponent {

    EntranceFragmentComponent createFragmentComponent(ActivityModule activityModule, EntranceFragmentModule fragmentModule);

}
