/*
 * Loads search suggestions off the main thread by asking a SuggestionsRepository for the
 * RequestModel it was given. A caller builds the loader and calls setRequestModel, then lets the
 * base loader run it. loadData is where the repository call happens.
 */
package olx.modules.filter.domain.interactor;

import android.content.Context;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.filter.domain.repository.SuggestionsRepository;

public class SuggestionsLoader extends BaseLoader {
    private final SuggestionsRepository repository;
    private RequestModel request;

    public SuggestionsLoader(Context context, SuggestionsRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * Must be called before loading starts, because loadData passes this request to the repository
     * unchanged.
     */
    public void setRequestModel(RequestModel request) {
        this.request = request;
    }

    @Override
    public Object loadData() throws BadRequestException, IOException {
        return repository.getSuggestions(request);
    }

    @Override
    public TaskResponse loadResult() {
        return super.loadResult();
    }

    @Override
    public Object loadInBackground() {
        return loadResult();
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
    }
}
