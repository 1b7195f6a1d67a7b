/*
 * Loads the last known Coordinates as a BaseLoader task. It takes no request: loadData goes
 * through loadLocation straight to the repository's getLastLocation, and any exception thrown
 * there propagates to the caller.
 */
package olx.modules.geolocation.domain.interactors;

import android.content.Context;

import olx.domain.interactors.BaseLoader;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.domain.repository.LastLocationRepository;

public class LastLocationLoader extends BaseLoader<Coordinates> {

    private final LastLocationRepository repository;

    public LastLocationLoader(Context context, LastLocationRepository repository) {
        super(context);
        this.repository = repository;
    }

    @Override
    public Coordinates loadData() throws Exception {
        return loadLocation();
    }

    public Coordinates loadLocation() throws Exception {
        return repository.getLastLocation();
    }
}
