/*
 * Generic marker interface with no methods; implementations share only the type parameter.
 */
package olx.modules.xmpp.presentation.view;

public interface UiCallback<T> {
}
