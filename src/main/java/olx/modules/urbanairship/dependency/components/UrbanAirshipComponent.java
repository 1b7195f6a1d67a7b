/*
 * Empty Dagger component in the application scope; it declares no modules and exposes no provision
 * methods.
 */
package olx.modules.urbanairship.dependency.components;

import dagger.Component;

import olx.presentation.dependency.ApplicationScope;

@ApplicationScope
@Component
public interface UrbanAirshipComponent {
}
