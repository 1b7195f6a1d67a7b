/*
 * Marker interface for spinner-style inputs, adding nothing to InputBase.
 */
package olx.presentation.widgets.inputs;

public interface InputSpinnerBase extends InputBase {
}
