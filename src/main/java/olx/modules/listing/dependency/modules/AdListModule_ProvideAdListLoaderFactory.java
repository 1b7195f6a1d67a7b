/*
 * Builds an AdListLoader on each get() from the Activity and repository providers through
 * AdListModule.provideAdListLoader. It keeps no instance, so when it is used unwrapped, as in the
 * listing fragment component, every call yields a new loader.
 */
package olx.modules.listing.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.listing.domain.interactor.AdListLoader;
import olx.modules.listing.domain.repository.AdListRepository;

@SuppressWarnings("unchecked")
public final class AdListModule_ProvideAdListLoaderFactory implements Factory<AdListLoader> {

    private final AdListModule adListModule;
    /**
     * In the listing fragment component this asks ActivityModule for the activity each time.
     */
    private final Provider<Activity> activityProvider;
    /**
     * Backed there by a memoized repository, so the loaders share it.
     */
    private final Provider<AdListRepository> repositoryProvider;

    public AdListModule_ProvideAdListLoaderFactory(AdListModule adListModule,
           Provider<Activity> activityProvider,
           Provider<AdListRepository> repositoryProvider) {

        assert adListModule != null;
        this.adListModule = adListModule;

        assert activityProvider != null;
        this.activityProvider = activityProvider;

        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AdListLoader get() {
        // A null result from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                adListModule.provideAdListLoader(activityProvider.get(), repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdListLoader> create(AdListModule module,
            Provider<Activity> activityProvider,
            Provider<AdListRepository> repositoryProvider) {

        return new AdListModule_ProvideAdListLoaderFactory(module, activityProvider,
                repositoryProvider);
    }
}
