/*
 * Returns the component registered for the given class, typed as that class.
 */
package olx.presentation.dependency;

public interface ComponentContainer
{
	<C> C getComponent(Class<C> componentClass);
}
