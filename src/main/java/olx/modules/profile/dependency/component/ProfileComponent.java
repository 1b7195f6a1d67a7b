/*
 * Declares the application-scoped profile graph; each of its two factory methods builds a
 * fragment-scoped subcomponent from an activity module and a feature module, sharing this graph's
 * objects.
 */
package olx.modules.profile.dependency.component;

import dagger.Component;

import olx.modules.profile.dependency.modules.UpdatePasswordModule;
import olx.modules.profile.dependency.modules.ViewProfileModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@Component
@ApplicationScope
public interface ProfileComponent {

    ViewProfileComponent viewProfileComponent(ActivityModule activityModule, ViewProfileModule viewProfileModule);

    UpdatePasswordComponent updatePasswordComponent(ActivityModule activityModule, UpdatePasswordModule updatePasswordModule);
}
