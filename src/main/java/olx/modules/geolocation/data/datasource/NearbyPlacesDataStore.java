/*
 * Data store contract that turns a typed nearby-places request into a response Model through
 * fetch.
 */
package olx.modules.geolocation.data.datasource;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface NearbyPlacesDataStore<T extends RequestModel> extends DataStore {
    Model fetch(T nearbyPlacesRequest);
}
