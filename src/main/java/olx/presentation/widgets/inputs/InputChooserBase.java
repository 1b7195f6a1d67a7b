/*
 * Marker interface for chooser inputs; it adds no members to InputBase.
 */
package olx.presentation.widgets.inputs;

public interface InputChooserBase extends InputBase {

}
