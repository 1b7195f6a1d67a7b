/*
 * Declares an empty class in the paywall package that has no members.
 */
package sea.olxsulley.paywall;

public class PaywallTrackerConstant {}
