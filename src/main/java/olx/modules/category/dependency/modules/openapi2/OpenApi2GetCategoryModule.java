/*
 * Dagger module that wires the single-category stack for one fragment: a data mapper that takes
 * the language preference, a cloud DataStore, a repository over a CategoryDataStoreFactory, a
 * loader and a presenter. Each binding is @FragmentScope, so a component of that scope reuses one
 * instance per binding. Unlike the categories module, it creates no list model and no offline
 * store, and its presenter takes only the loader.
 */
package olx.modules.category.dependency.modules.openapi2;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.data.qualifiers.Language;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApi2CategoryService;
import olx.modules.category.data.datasource.CategoryDataStoreFactory;
import olx.modules.category.data.datasource.openapi2.category.OpenApi2CategoryDataMapper;
import olx.modules.category.data.datasource.openapi2.category.OpenApi2CategoryDataStore;
import olx.modules.category.data.repository.CategoryRepositoryImpl;
import olx.modules.category.domain.interactor.CategoryLoader;
import olx.modules.category.domain.repository.CategoryRepository;
import olx.modules.category.presentation.presenter.CategoryPresenter;
import olx.modules.category.presentation.presenter.CategoryPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@Module
public class OpenApi2GetCategoryModule {

    @Provides
    @FragmentScope
    @Named
    protected ApiToDataMapper provideCategoryDataMapper(@Language Preference<String> language) {
        // The @Language-qualified Preference object itself is passed to the mapper; no value is
        // read from it here.
        return new OpenApi2CategoryDataMapper(language);
    }

    @Provides
    @FragmentScope
    @Named
    protected DataStore provideCategoryCloudDataStore(Activity activity,
                                                      @Named String siteDomain,
                                                      @Named OpenApi2CategoryService service,
                                                      @Named CacheableResponse cacheableResponse,
                                                      @Named OAuthManager manager,
                                                      @Named ApiToDataMapper mapper,
                                                      @Named ApiToDataMapper dataMapper) {
        // As in the categories module, cacheableResponse is passed before service, the reverse of
        // this method's parameter order, and the two same-typed mappers go in as mapper, then
        // dataMapper.
        return new OpenApi2CategoryDataStore(activity, siteDomain, cacheableResponse, service, manager, mapper, dataMapper);
    }

    @Provides
    @FragmentScope
    @Named
    CategoryRepository provideCategoryRepository(
            CategoryDataStoreFactory dataStoreFactory) {
        // This method is package-private, unlike the loader and presenter methods, and it takes
        // the CategoryDataStoreFactory without a qualifier.
        return new CategoryRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @FragmentScope
    @Named
    public CategoryLoader provideCategoryLoader(Activity activity,
            @Named CategoryRepository repository) {
        // The loader is built from the Activity and the injected CategoryRepository.
        return new CategoryLoader(activity, repository);
    }

    @Provides
    @FragmentScope
    @Named
    public CategoryPresenter provideCategoryPresenter(
            @Named CategoryLoader loader) {
        // The presenter is built from the loader alone; unlike CategoriesPresenterImpl, no
        // preference or level limit is injected here.
        return new CategoryPresenterImpl(loader);
    }
}
