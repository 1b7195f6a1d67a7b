/*
 * Exposes a single component of type C through getComponent.
 */
package olx.presentation.dependency;

public interface HasComponent<C>
{
	C getComponent();
}
