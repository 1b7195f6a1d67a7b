/*
 * Loads one Place as a BaseLoader task by asking a GetPlaceRepository for it. The caller must call
 * setRequest before the load runs. loadData goes through loadPlace, and both use whatever request
 * is stored at that moment, which is null if none was set.
 */
package olx.modules.geolocation.domain.interactors;

import android.content.Context;

import olx.domain.interactors.BaseLoader;
import olx.modules.geolocation.data.models.request.GetPlaceRequestModel;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.domain.repository.GetPlaceRepository;

public class GetPlaceLoader extends BaseLoader<Place> {

    private final GetPlaceRepository repository;

    private GetPlaceRequestModel request;

    public GetPlaceLoader(Context context, GetPlaceRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(GetPlaceRequestModel requestModel) {
        request = requestModel;
    }

    @Override
    public Place loadData() throws Exception {
        return loadPlace();
    }

    public Place loadPlace() throws Exception {
        return repository.getPlace(request);
    }
}
