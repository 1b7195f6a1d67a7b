/*
 * Declares an empty class in the ad details view package.
 */
package olx.modules.details.presentation.view;

public class AdDetailsTrackerConstant {
}
