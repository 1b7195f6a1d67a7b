/*
 * Lets any implementing object hand out its ProfileComponent to callers.
 */
package olx.modules.profile.dependency;

import olx.modules.profile.dependency.component.ProfileComponent;

public interface HasProfileComponent {

    ProfileComponent getProfileComponent();
}
