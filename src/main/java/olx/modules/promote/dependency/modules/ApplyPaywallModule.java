/*
 * Wires the apply-paywall chain for a fragment-scoped subcomponent. The data mapper and the
 * injected services build the OpenApi2 data store. That store is wrapped lazily in a data store
 * factory, the factory backs the repository, the repository backs the loader, and the loader
 * together with a DataSource backs the presenter. The Context given to the constructor goes to the
 * loader, the factory and the store. Every binding is fragment-scoped, so within one subcomponent
 * each is built once and then reused.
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
import olx.modules.promote.data.datasource.ApplyPaywallDataStoreFactory;
import olx.modules.promote.data.datasource.openapi2.applypaywall.OpenApi2ApplyPaywallDataMapper;
import olx.modules.promote.data.datasource.openapi2.applypaywall.OpenApi2ApplyPaywallDataStore;
import olx.modules.promote.data.repository.ApplyPaywallRepositoryImpl;
import olx.modules.promote.domain.interactor.ApplyPaywallLoader;
import olx.modules.promote.domain.repository.ApplyPaywallRepository;
import olx.modules.promote.presentation.presenter.ApplyPaywallPresenter;
import olx.modules.promote.presentation.presenter.ApplyPaywallPresenterImpl;
import olx.presentation.dependency.FragmentScope;

@Module
public class ApplyPaywallModule {

    /**
     * The module keeps this Context for its lifetime and passes it to the loader, data store
     * factory and data store constructors.
     */
    private final Context context;

    public ApplyPaywallModule(Context context) {
        this.context = context;
    }

    /**
     * The presenter gets the BaseLoader bound below and a DataSource that this module does not
     * provide, so the DataSource has to come from another module of the same subcomponent.
     */
    @FragmentScope
    @Provides
    @Named
    public ApplyPaywallPresenter providePresenter(@Named BaseLoader loader, @Named DataSource dataSource) {
        return new ApplyPaywallPresenterImpl(loader, dataSource);
    }

    @FragmentScope
    @Provides
    @Named
    public BaseLoader provideApplyPaywallLoader(@Named ApplyPaywallRepository repository) {
        return new ApplyPaywallLoader(context, repository);
    }

    @FragmentScope
    @Provides
    @Named
    public ApplyPaywallRepository provideApplyPaywallRepository(@Named ApplyPaywallDataStoreFactory dataStoreFactory) {
        return new ApplyPaywallRepositoryImpl(dataStoreFactory);
    }

    /**
     * The data store arrives as a Lazy, so building this factory does not construct the OpenApi2
     * store. The store is built only when get is first called on the Lazy, and that instance is
     * reused afterwards.
     */
    @FragmentScope
    @Provides
    @Named
    public ApplyPaywallDataStoreFactory provideApplyPaywallFactory(@Named Lazy<DataStore> dataStore) {
        return new ApplyPaywallDataStoreFactory(context, dataStore);
    }

    /**
     * The store constructor takes apiVersion before oAuthManager, which is the reverse of this
     * method's parameter order.
     */
    @FragmentScope
    @Provides
    @Named
    public DataStore provideAppPaywallDataService(@Named OAuthManager oAuthManager,
                                                  @Named String apiVersion,
                                                  @Named ApiToDataMapper apiToDataMapper,
                                                  @Named OlxPromoteAdsService promoteAdsService,
                                                  @Named OpenApi2ApplyPaywallDataMapper paywallDataMapper) {
        return new OpenApi2ApplyPaywallDataStore(context, apiVersion, oAuthManager, apiToDataMapper, promoteAdsService, paywallDataMapper);
    }

    /**
     * This method takes no arguments, so the mapper needs nothing else from the graph.
     */
    @FragmentScope
    @Provides
    @Named
    public OpenApi2ApplyPaywallDataMapper provideAppPaywallDataMapper() {
        return new OpenApi2ApplyPaywallDataMapper();
    }
}
