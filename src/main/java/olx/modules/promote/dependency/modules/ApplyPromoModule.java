/*
 * Wires the apply-promo chain for a fragment-scoped subcomponent. The promo data mapper and the
 * injected services build the OpenApi2 data store. That store is handed lazily to a data store
 * factory, the factory feeds the repository, the repository feeds the loader, and the loader plus
 * a DataSource feed the presenter. The constructor's Context reaches the loader, the factory and
 * the store. All bindings are fragment-scoped, so each is created once per subcomponent and
 * reused.
 */
package olx.modules.promote.dependency.modules;

import android.content.Context;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.ApplyPromoDataStoreFactory;
import olx.modules.promote.data.datasource.openapi2.applypromo.OpenApi2ApplyPromoDataMapper;
import olx.modules.promote.data.datasource.openapi2.applypromo.OpenApi2ApplyPromoDataStore;
import olx.modules.promote.data.repository.ApplyPromoRepositoryImpl;
import olx.modules.promote.domain.interactor.ApplyPromoLoader;
import olx.modules.promote.domain.repository.ApplyPromoRepository;
import olx.modules.promote.presentation.presenter.ApplyPromoPresenter;
import olx.modules.promote.presentation.presenter.ApplyPromoPresenterImpl;
import olx.presentation.dependency.FragmentScope;

@Module
public class ApplyPromoModule {

    /**
     * The module holds this Context for its whole lifetime and hands it to the loader, data store
     * factory and data store constructors.
     */
    private final Context context;

    public ApplyPromoModule(Context context) {
        this.context = context;
    }

    /**
     * The presenter combines the BaseLoader bound below with a DataSource that this module does
     * not bind, so another module in the subcomponent must supply the DataSource.
     */
    @FragmentScope
    @Provides
    @Named
    public ApplyPromoPresenter providePresenter(@Named BaseLoader loader, @Named DataSource dataSource) {
        return new ApplyPromoPresenterImpl(loader, dataSource);
    }

    @FragmentScope
    @Provides
    @Named
    public BaseLoader provideApplyPromoLoader(@Named ApplyPromoRepository repository) {
        return new ApplyPromoLoader(context, repository);
    }

    @FragmentScope
    @Provides
    @Named
    public ApplyPromoRepository provideApplyPromoRepository(@Named ApplyPromoDataStoreFactory dataStoreFactory) {
        return new ApplyPromoRepositoryImpl(dataStoreFactory);
    }

    /**
     * The data store is passed as a Lazy, so the OpenApi2 promo store is not constructed along
     * with the factory. It is created on the first get call on the Lazy and reused afterwards.
     */
    @FragmentScope
    @Provides
    @Named
    public ApplyPromoDataStoreFactory provideApplyPromoDataStoreFactory(@Named Lazy<DataStore> dataStore) {
        return new ApplyPromoDataStoreFactory(context, dataStore);
    }

    /**
     * The store constructor takes apiVersion before oAuthManager, unlike this method's parameter
     * order.
     */
    @FragmentScope
    @Provides
    @Named
    public DataStore provideAppPromoDataService(@Named OAuthManager oAuthManager,
                                                @Named String apiVersion,
                                                @Named ApiToDataMapper apiToDataMapper,
                                                @Named OlxPromoteAdsService promoteAdsService,
                                                @Named OpenApi2ApplyPromoDataMapper promoDataMapper) {
        return new OpenApi2ApplyPromoDataStore(context, apiVersion, oAuthManager, apiToDataMapper, promoteAdsService, promoDataMapper);
    }

    /**
     * This method takes no arguments, so creating the mapper depends on nothing else in the graph.
     */
    @FragmentScope
    @Provides
    @Named
    public OpenApi2ApplyPromoDataMapper provideAppPromoDataMapper() {
        return new OpenApi2ApplyPromoDataMapper();
    }
}
