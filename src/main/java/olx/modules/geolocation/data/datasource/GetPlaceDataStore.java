/*
 * Data store contract that turns a typed place request into a response Model through a single
 * fetch call.
 */
package olx.modules.geolocation.data.datasource;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface GetPlaceDataStore<T extends RequestModel> extends DataStore {
    Model fetch(T placeRequest);
}
