/*
 * Application-scoped component that declares no provision or injection methods.
 */
package olx.modules.category.dependency.components;

import dagger.Component;

import olx.presentation.dependency.ApplicationScope;

@ApplicationScope
@Component
public interface CategoryParamComponent {
}
