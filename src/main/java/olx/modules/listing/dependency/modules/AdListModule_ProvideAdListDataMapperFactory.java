/*
 * Builds the ad list data mapper by taking the item mapper from its provider and passing it to
 * AdListModule.provideAdListDataMapper. Each get() makes a new mapper, so memoizing is left to the
 * component.
 */
package olx.modules.listing.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;

@SuppressWarnings("unchecked")
public final class AdListModule_ProvideAdListDataMapperFactory implements Factory<ApiToDataMapper> {

    private final AdListModule adListModule;
    /**
     * The item mapper provider that feeds the list mapper.
     */
    private final Provider<ApiToDataMapper> dataMapperProvider;

    public AdListModule_ProvideAdListDataMapperFactory(AdListModule adListModule,
            Provider<ApiToDataMapper> dataMapperProvider) {

        assert adListModule != null;
        this.adListModule = adListModule;
        assert dataMapperProvider != null;
        this.dataMapperProvider = dataMapperProvider;
    }

    @Override
    public ApiToDataMapper get() {
        // Fails with NullPointerException and this message if the module returns null.
        return Preconditions.checkNotNull(
                adListModule.provideAdListDataMapper(dataMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiToDataMapper> create(AdListModule module,
            Provider<ApiToDataMapper> dataMapperProvider) {

        return new AdListModule_ProvideAdListDataMapperFactory(module, dataMapperProvider);
    }
}
