/*
 * Loads cities in the background by passing the stored request to a CityRepository. setRequest
 * must run before the loader starts. loadInBackground defers to the inherited loadResult, and
 * loadData is where the repository is called.
 */
package olx.modules.location.domain.interactor;

import android.content.Context;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.location.domain.repository.CityRepository;

public class CityLoader extends BaseLoader {
    private final CityRepository repository;

    /**
     * Stays null until setRequest runs, but loadCities declares its argument non-null, so a
     * request must be set first.
     */
    private RequestModel request;

    public CityLoader(Context context, CityRepository repository) {
        super(context);

        this.repository = repository;
    }

    public void setRequest(RequestModel request) {
        this.request = request;
    }

    @Override
    public Object loadData() throws BadRequestException {
        // Any BadRequestException from the repository propagates to the caller of loadData.
        return this.repository.loadCities(request);
    }

    @Override
    public TaskResponse loadResult() {
        return super.loadResult();
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
    }

    @Override
    public Object loadInBackground() {
        return loadResult();
    }
}
