/*
 * A Dagger factory for LastLocationLoader. The module and providers for a Context and a
 * LastLocationRepository are stored at construction. Each get() resolves both providers, calls
 * provideLastLocationLoader, and checks the result is not null.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.domain.interactors.LastLocationLoader;
import olx.modules.geolocation.domain.repository.LastLocationRepository;

/**
 * A factory for retrieving required dependencies for a module to provide.
 */
public final class GeolocationActivityModule_ProvideLastLocationLoaderFactory implements Factory<LastLocationLoader> {
    private GeolocationActivityModule module;
    private Provider<Context> contextProvider;
    private Provider<LastLocationRepository> repositoryProvider;

    public GeolocationActivityModule_ProvideLastLocationLoaderFactory(
            GeolocationActivityModule module,
            Provider<Context> contextProvider,
            Provider<LastLocationRepository> repositoryProvider) {
        // Stores the arguments as given for use by get().
        this.module = module;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A static counterpart to the constructor, with the same argument order.
     */
    public static Factory<LastLocationLoader> create(
            GeolocationActivityModule module,
            Provider<Context> contextProvider,
            Provider<LastLocationRepository> repositoryProvider) {
        return new GeolocationActivityModule_ProvideLastLocationLoaderFactory(
                module, contextProvider, repositoryProvider);
    }

    @Override
    public LastLocationLoader get() {
        // A new loader is built on every call. A null from the module raises NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                module.provideLastLocationLoader(contextProvider.get(), repositoryProvider.get())
                , "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
