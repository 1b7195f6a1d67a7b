/*
 * Marker interface that declares no methods.
 */
package olx.data.storage;

public interface StorageManager {

}
