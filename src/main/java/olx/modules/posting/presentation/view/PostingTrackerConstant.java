/*
 * Declares no fields or methods.
 */
package olx.modules.posting.presentation.view;

public class PostingTrackerConstant {
}
