/*
 * Builds a photo data mapper through AdListModule.providePhotoDataMapper, which takes no inputs.
 * Every get() makes a new mapper, and a null result throws NullPointerException with the message
 * below.
 */
package olx.modules.listing.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class AdListModule_ProvidePhotoDataMapperFactory implements Factory<ApiToDataMapper> {
    private final AdListModule adListModule;

    public AdListModule_ProvidePhotoDataMapperFactory(AdListModule adListModule) {

        assert adListModule != null;
        this.adListModule = adListModule;
    }

    @Override
    public ApiToDataMapper get() {
        return Preconditions.checkNotNull(adListModule.providePhotoDataMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point; the component memoizes what it returns.
     */
    public static Factory<ApiToDataMapper> create(AdListModule module) {

        return new AdListModule_ProvidePhotoDataMapperFactory(module);
    }

}
