/*
 * Declares an empty public class in this package with no members.
 */
package olx.modules.filter.presentation.view;

public class FilterTrackerConstant {
}
