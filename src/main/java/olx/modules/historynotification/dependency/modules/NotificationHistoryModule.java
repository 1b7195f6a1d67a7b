/*
 * Holds the API version string given at construction and exposes it as an application-scoped
 * binding, together with a Retrofit service interface created from the injected RestAdapter.
 */
package olx.modules.historynotification.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.historynotification.data.contract.OpenApi2NotificationHistoryService;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
public class NotificationHistoryModule {

    private final String apiVersion;

    /**
     * apiVersion is stored as given. A null only surfaces when the version factory checks the
     * value returned by getApiVersion.
     */
    public NotificationHistoryModule(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    public String getApiVersion() {
        return apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    public OpenApi2NotificationHistoryService createService(@Named RestAdapter adapter) {
        // RestAdapter.create returns a proxy that turns calls on the service interface into HTTP
        // requests.
        return adapter.create(OpenApi2NotificationHistoryService.class);
    }
}
