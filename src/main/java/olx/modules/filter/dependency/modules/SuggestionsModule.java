/*
 * Wires the suggestions feature from network to screen. It builds a mapper, a data store that uses
 * the filter service and an OAuth manager, a repository built from a data-store factory, a loader
 * over that repository, a presenter that receives a provider of loaders, and a list adapter that
 * reads from the repository. The Activity is injected into the data store, loader and adapter, so
 * this module belongs to a graph that can supply one. None of its methods carry a scope
 * annotation.
 */
package olx.modules.filter.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.filter.R;
import olx.modules.filter.data.contract.OpenApi2FilterService;
import olx.modules.filter.data.datasource.SuggestionsDataStoreFactory;
import olx.modules.filter.data.datasource.openapi2.suggestion.OpenApi2SuggestionDataMapper;
import olx.modules.filter.data.datasource.openapi2.suggestion.OpenApi2SuggestionDataStore;
import olx.modules.filter.data.repository.SuggestionsRepositoryImpl;
import olx.modules.filter.domain.interactor.SuggestionsLoader;
import olx.modules.filter.domain.repository.SuggestionsRepository;
import olx.modules.filter.presentation.presenter.SuggestionsPresenter;
import olx.modules.filter.presentation.presenter.SuggestionsPresenterImpl;
import olx.modules.filter.presentation.view.BaseArrayAdapter;
import olx.modules.filter.presentation.view.SuggestionsAdapter;
import olx.modules.openapi.data.oauth.net.OAuthManager;

@dagger.Module
public class SuggestionsModule {

    @Provides
    @Named
    protected ApiToDataMapper provideSuggestionsDataMapper(){
        return new OpenApi2SuggestionDataMapper();
    }

    @Provides
    @Named
    protected DataStore provideSuggestionDataStore(Activity activity, @Named String apiVersion, @Named OpenApi2FilterService service, @Named OAuthManager manager, @Named ApiToDataMapper suggestionsMapper, @Named ApiToDataMapper locationsMapper){
        return new OpenApi2SuggestionDataStore(activity, apiVersion, service, manager, suggestionsMapper, locationsMapper);
    }

    @Provides
    @Named
    protected SuggestionsRepository provideSuggestionsRepository(SuggestionsDataStoreFactory dataStoreFactory){
        return new SuggestionsRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @Named
    protected SuggestionsLoader provideSuggestionsLoader(Activity activity, @Named SuggestionsRepository repository){
        return new SuggestionsLoader(activity, repository);
    }

    /**
     * Passing the Provider rather than a single loader lets the presenter ask for a loader when it
     * needs one. Because the loader method builds a new SuggestionsLoader on each call, each
     * request can yield a separate loader.
     */
    @Provides
    @Named
    protected SuggestionsPresenter provideSuggestionsPresenter(@Named Provider<SuggestionsLoader> loaderProvider){
        return new SuggestionsPresenterImpl(loaderProvider);
    }

    @Provides
    @Named
    protected BaseArrayAdapter provideSuggestionsAdapter(Activity activity, @Named SuggestionsRepository repository){
        return new SuggestionsAdapter(activity, R.layout.view_filter_suggestion_item, repository);
    }
}
