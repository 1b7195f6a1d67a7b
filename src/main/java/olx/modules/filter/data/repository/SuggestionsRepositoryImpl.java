/*
 * Loads suggestions by asking the injected factory for a data store and handing the request to it;
 * results and errors pass back unchanged, and nothing is cached between calls.
 */
package olx.modules.filter.data.repository;

import android.support.annotation.NonNull;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.filter.data.datasource.SuggestionDataStore;
import olx.modules.filter.data.datasource.SuggestionsDataStoreFactory;
import olx.modules.filter.domain.repository.SuggestionsRepository;

/**
 * Suggestions Repository for getting available list of suggestions.
 *
 */
public class SuggestionsRepositoryImpl implements SuggestionsRepository {

    private final SuggestionsDataStoreFactory dataStoreFactory;

    public SuggestionsRepositoryImpl(SuggestionsDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public ListModel<Model> getSuggestions(@NonNull RequestModel suggestionsRequestModel) throws BadRequestException, IOException {
        // The factory is asked anew on every call, and its result is cast to SuggestionDataStore,
        // so a store of another type fails with ClassCastException; BadRequestException and
        // IOException from the store propagate as they are.
        return ((SuggestionDataStore) dataStoreFactory.create()).loadSuggestions(suggestionsRequestModel);
    }
}
