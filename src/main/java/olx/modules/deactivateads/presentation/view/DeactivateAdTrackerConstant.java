/*
 * Declares a public class with no fields, constants or methods.
 */
package olx.modules.deactivateads.presentation.view;

public class DeactivateAdTrackerConstant {
}
