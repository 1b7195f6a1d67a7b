/*
 * Supplies the chat image mapper by calling the module's no-argument method on each get(), and
 * fails with a NullPointerException if the module returns null.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class UploadImageModule_ProvideChatImageDataMapperFactory implements Factory {
    private final UploadImageModule module;

    public UploadImageModule_ProvideChatImageDataMapperFactory(final UploadImageModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ApiToDataMapper get() {
        return Preconditions.checkNotNull(module.provideChatImageDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only forwards to the constructor, so the same null rules apply.
     */
    public static Factory<ApiToDataMapper> create(final UploadImageModule module) {
        return new UploadImageModule_ProvideChatImageDataMapperFactory(module);
    }
}
