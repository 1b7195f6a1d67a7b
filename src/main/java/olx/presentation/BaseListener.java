/*
 * Empty marker interface for listeners; it declares no callbacks.
 */
package olx.presentation;

public interface BaseListener {

}
