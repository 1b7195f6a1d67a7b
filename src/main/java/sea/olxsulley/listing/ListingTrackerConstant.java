/*
 * Declares a class with no fields, methods or constants.
 */
package sea.olxsulley.listing;

public class ListingTrackerConstant {

}
