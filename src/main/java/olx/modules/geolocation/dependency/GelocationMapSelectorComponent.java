/*
 * An interface in the dependency package that declares no methods.
 */
package olx.modules.geolocation.dependency;

public interface GelocationMapSelectorComponent {
}
