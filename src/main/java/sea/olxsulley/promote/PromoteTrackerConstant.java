/*
 * Declares a public class with no fields, constants or methods.
 */
package sea.olxsulley.promote;

public class PromoteTrackerConstant {
}
