/*
 * Wires the notification history feature together: a presenter built on a loader, which reads
 * through a repository, which gets its data stores from a factory holding a lazily built cloud
 * data store. Each provider method takes the result of the one below it as a parameter, so the
 * container builds the chain bottom-up, from the response mapper and service to the presenter.
 * Every binding carries the fragment scope, so the container can keep one instance of each per
 * fragment component.
 */
package olx.modules.historynotification.dependency.modules;

import android.content.Context;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.historynotification.data.contract.OpenApi2NotificationHistoryService;
import olx.modules.historynotification.data.datasource.NotificationHistoryDataStoreFactory;
import olx.modules.historynotification.data.datasource.openapi2.notificationhistory.OpenApi2NotificationHistoryDataStore;
import olx.modules.historynotification.data.datasource.openapi2.notificationhistory.OpenApi2NotificationHistoryMapper;
import olx.modules.historynotification.data.repository.NotificationHistoryRepositoryImpl;
import olx.modules.historynotification.domain.interactor.NotificationHistoryLoader;
import olx.modules.historynotification.domain.repository.NotificationHistoryRepository;
import olx.modules.historynotification.presentation.presenter.NotificationHistoryPresenter;
import olx.modules.historynotification.presentation.presenter.NotificationHistoryPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class GetHistoryModule {

    @Provides
    @Named
    @FragmentScope
    public NotificationHistoryPresenter createPresenter(@Named BaseLoader loader) {
        return new NotificationHistoryPresenterImpl(loader);
    }

    @Provides
    @Named
    @FragmentScope
    public BaseLoader createLoader(Context context, @Named NotificationHistoryRepository repository) {
        return new NotificationHistoryLoader(context, repository);
    }

    @Provides
    @Named
    @FragmentScope
    public NotificationHistoryRepository createRepository(@Named NotificationHistoryDataStoreFactory dataStoreFactory) {
        return new NotificationHistoryRepositoryImpl(dataStoreFactory);
    }

    /**
     * Takes the cloud store as a Lazy, so the store, with its service, OAuth manager and mappers,
     * is only built when the data store factory first calls get() on it. Later calls on the same
     * Lazy return that one instance.
     */
    @Provides
    @Named
    @FragmentScope
    public NotificationHistoryDataStoreFactory createDataStoreFactory(Context context,
            @Named Lazy<DataStore> cloudDataStoreLazy) {
        return new NotificationHistoryDataStoreFactory(context, cloudDataStoreLazy);
    }

    /**
     * Both mapper parameters share the type ApiToDataMapper, so the compiler cannot catch a swap.
     * They reach the store's constructor in the order written here.
     */
    @Provides
    @Named
    @FragmentScope
    public DataStore createCloudDataStore(Context context, @Named String apiVersion,
            @Named OpenApi2NotificationHistoryService service, @Named OAuthManager oauthManager,
            @Named ApiToDataMapper dataMapper, @Named ApiToDataMapper responseMapper) {
        return new OpenApi2NotificationHistoryDataStore(context, apiVersion, service, oauthManager, dataMapper,
                responseMapper);
    }

    /**
     * Has no dependencies, which makes it a leaf of the graph. Its return type matches the mapper
     * parameters of createCloudDataStore.
     */
    @Provides
    @Named
    @FragmentScope
    public ApiToDataMapper createResponseMapper() {
        return new OpenApi2NotificationHistoryMapper();
    }
}
