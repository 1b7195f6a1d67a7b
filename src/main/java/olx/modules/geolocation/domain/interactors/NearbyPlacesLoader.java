/*
 * Loads NearbyPlaces as a BaseLoader task by passing the stored request to the repository's
 * getNearbyPlaces.
 */
package olx.modules.geolocation.domain.interactors;

import android.content.Context;

import olx.domain.interactors.BaseLoader;
import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.data.models.response.NearbyPlaces;
import olx.modules.geolocation.domain.repository.NearbyPlacesRepository;

public class NearbyPlacesLoader extends BaseLoader<NearbyPlaces> {

    private final NearbyPlacesRepository repository;

    /**
     * Set through setRequest before the load runs; GeolocationChooserPresenterImpl does this in
     * onCreateLoader. It stays null until then, and a null request is passed on as is.
     */
    private NearbyPlacesRequestModel request;

    public NearbyPlacesLoader(Context context, NearbyPlacesRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(NearbyPlacesRequestModel requestModel) {
        request = requestModel;
    }

    @Override
    public NearbyPlaces loadData() throws Exception {
        return repository.getNearbyPlaces(request);
    }
}
