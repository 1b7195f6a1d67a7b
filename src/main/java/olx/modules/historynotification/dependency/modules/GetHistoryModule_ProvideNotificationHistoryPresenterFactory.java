/*
 * Supplies the NotificationHistoryPresenter, the top of the history chain, by fetching a
 * BaseLoader and giving it to GetHistoryModule.createPresenter. Its only dependency is the loader
 * provider, so building a presenter pulls in the loader and everything below it.
 */
package olx.modules.historynotification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.historynotification.presentation.presenter.NotificationHistoryPresenter;

public final class GetHistoryModule_ProvideNotificationHistoryPresenterFactory implements Factory {
    private final GetHistoryModule module;
    private final Provider<BaseLoader> loaderProvider;

    public GetHistoryModule_ProvideNotificationHistoryPresenterFactory(GetHistoryModule module, Provider<BaseLoader> loaderProvider) {  
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public NotificationHistoryPresenter createPresenter() {    
        // The loader is requested on every call. A null presenter from the module becomes a
        // NullPointerException here.
        return Preconditions.checkNotNull(module.createPresenter( loaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationHistoryPresenter> create(GetHistoryModule module, Provider<BaseLoader> loaderProvider) {  
        return new GetHistoryModule_ProvideNotificationHistoryPresenterFactory(module, loaderProvider);
    }
}
