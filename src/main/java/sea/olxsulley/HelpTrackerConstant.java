/*
 * Empty public class; it declares no constants, fields or methods.
 */
package sea.olxsulley;

public class HelpTrackerConstant {
}
