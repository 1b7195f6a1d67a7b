/*
 * Declares the application-scoped Dagger component for geolocation, whose members all come from
 * BaseGeolocationComponent.
 */
package olx.modules.geolocation.dependency;

import dagger.Component;

import olx.presentation.dependency.ApplicationScope;

@ApplicationScope
@Component
public abstract interface GeolocationComponent extends BaseGeolocationComponent
{
}
