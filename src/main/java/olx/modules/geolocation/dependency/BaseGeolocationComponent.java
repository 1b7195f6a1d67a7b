/*
 * Gives access to the geolocation activity and service subcomponents.
 */
package olx.modules.geolocation.dependency;

public interface BaseGeolocationComponent {

    GeolocationActivityComponent activityComponent();

    GeolocationServiceComponent serviceComponent();

}
