/*
 * Dagger component interface declaring no modules, provision methods or injection targets.
 */
package olx.data.dependency.components;

import dagger.Component;

@Component
public interface DatabaseComponent
{
}
