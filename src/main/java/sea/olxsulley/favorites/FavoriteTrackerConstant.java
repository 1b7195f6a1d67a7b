/*
 * An empty class that declares no fields, constants or methods.
 */
package sea.olxsulley.favorites;

public class FavoriteTrackerConstant {
}
