/*
 * Application-scoped component whose single method creates a fragment-scoped subcomponent from the
 * given ActivityModule.
 */
package olx.modules.phoneverification.dependency.components;

import dagger.Component;

import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@ApplicationScope
@Component
public interface PhoneVerificationComponent {

  PhoneVerificationActivityComponent createActivityComponent(ActivityModule activityModule);
}
