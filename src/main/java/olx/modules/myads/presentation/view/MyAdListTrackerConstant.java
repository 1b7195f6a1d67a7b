/*
 * Declares no members, so it holds no constants or behaviour.
 */
package olx.modules.myads.presentation.view;

public class MyAdListTrackerConstant {
}
