/*
 * Empty class with no members; it declares no constants.
 */
package sea.olxsulley.profile;

public class ProfileTrackerConstant {
}
