/*
 * Empty interface for Urban Airship configuration; it declares no members.
 */
package olx.modules.urbanairship;

public interface UrbanAirshipConfig {
}
