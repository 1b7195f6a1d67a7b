/*
 * Supplies MyAdDetailsDataStoreFactory instances for dependency injection. Each get call builds a
 * new factory from the current context and cache response providers and wraps the DataStore
 * provider in a Lazy. It then runs members injection on the result before returning it. No
 * instance is kept here, so every call yields a fresh object.
 */
package olx.modules.myaddetails.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;

public final class MyAdDetailsDataStoreFactory_Factory implements Factory<MyAdDetailsDataStoreFactory> {

    private final MembersInjector<MyAdDetailsDataStoreFactory> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<CacheableResponse> cacheableResponseProvider;
    /**
     * Feeds the Lazy cloud response, so it is not consulted until that Lazy is first read.
     */
    private final Provider<DataStore> dataStoreProvider;

    @Override
    public MyAdDetailsDataStoreFactory get() {
        return newInstance();
    }

    public MyAdDetailsDataStoreFactory_Factory(MembersInjector<MyAdDetailsDataStoreFactory> membersInjector,
                                               Provider<Context> contextProvider,
                                               Provider<CacheableResponse> cacheableResponseProvider,
                                               Provider<DataStore> dataStoreProvider) {
        // These checks only run when the JVM has assertions enabled; otherwise a null provider
        // shows up later as a NullPointerException in newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert cacheableResponseProvider != null;
        this.cacheableResponseProvider = cacheableResponseProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    public MyAdDetailsDataStoreFactory newInstance() {
        // DoubleCheck.lazy calls dataStoreProvider at most once, on the first get, and reuses that
        // value afterwards; injectMembers returns the same instance after injecting it.
        return MembersInjectors.injectMembers(membersInjector, new MyAdDetailsDataStoreFactory(contextProvider.get(),
                cacheableResponseProvider.get(),
                DoubleCheck.lazy(dataStoreProvider)));
    }

    /**
     * Static entry point that does the same as calling the constructor with these four arguments.
     */
    public static Factory<MyAdDetailsDataStoreFactory> create(MembersInjector<MyAdDetailsDataStoreFactory> membersInjector,
                                                              Provider<Context> contextProvider,
                                                              Provider<CacheableResponse> cacheableResponseProvider,
                                                              Provider<DataStore> dataStoreProvider) {
        return new MyAdDetailsDataStoreFactory_Factory(membersInjector, contextProvider, cacheableResponseProvider, dataStoreProvider);
    }
}
