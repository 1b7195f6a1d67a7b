/*
 * Creates the BaseLoader by taking a Context and a repository from their providers and handing
 * them to GetHistoryModule.createLoader. Each get() builds a new loader and resolves the
 * repository again. Unless that provider caches, this also builds the repository and the data
 * store factory beneath it.
 */
package olx.modules.historynotification.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.historynotification.domain.repository.NotificationHistoryRepository;

public final class GetHistoryModule_ProvideNotificationHistoryFactory implements Factory {
    private final GetHistoryModule module;
    private final Provider<Context> contextProvider;
    private final Provider<NotificationHistoryRepository> repositoryProvider;

    public GetHistoryModule_ProvideNotificationHistoryFactory(GetHistoryModule module, Provider<Context> contextProvider, Provider<NotificationHistoryRepository> repositoryProvider) {  
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return createLoader();
    }

    public BaseLoader createLoader() {    
        // Throws a NullPointerException with the given message if the module returns null, so null
        // is never returned as a loader.
        return Preconditions.checkNotNull(module.createLoader( contextProvider.get(),  repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseLoader> create(GetHistoryModule module, Provider<Context> contextProvider, Provider<NotificationHistoryRepository> repositoryProvider) {  
        return new GetHistoryModule_ProvideNotificationHistoryFactory(module, contextProvider, repositoryProvider);
    }
}
