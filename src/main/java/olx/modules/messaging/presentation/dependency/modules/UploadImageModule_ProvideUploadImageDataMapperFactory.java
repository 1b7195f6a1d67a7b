/*
 * Supplies the upload image mapper. Each get() pulls a mapper from the provider and hands it to
 * the module, which wraps it; a null result is rejected with a NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;

public final class UploadImageModule_ProvideUploadImageDataMapperFactory implements Factory {
    private final UploadImageModule module;

    /**
     * Provider of the mapper that the module wraps; it is queried once per get().
     */
    private final Provider<ApiToDataMapper> provider;

    public UploadImageModule_ProvideUploadImageDataMapperFactory(final UploadImageModule module, final Provider<ApiToDataMapper> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public ApiToDataMapper get() {
        // provider.get() runs before the module call, so the inner mapper exists before the
        // wrapper is built.
        return Preconditions.checkNotNull(module.provideUploadImageDataMapper(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiToDataMapper> create(final UploadImageModule module, final Provider<ApiToDataMapper> provider) {
        return new UploadImageModule_ProvideUploadImageDataMapperFactory(module, provider);
    }
}
