/*
 * Application-scoped Dagger component that adds no members of its own to LocationComponent.
 */
package sea.olxsulley.dependency.components.location;

import dagger.Component;

import olx.modules.location.dependency.components.LocationComponent;
import olx.presentation.dependency.ApplicationScope;

@ApplicationScope
@Component
public interface OlxIdLocationComponent extends LocationComponent { }
