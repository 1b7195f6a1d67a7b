/*
 * Declares an empty class with no fields or methods.
 */
package olx.modules.geolocation.data.fields;

public class GeolocationPostAdHelper {
}
