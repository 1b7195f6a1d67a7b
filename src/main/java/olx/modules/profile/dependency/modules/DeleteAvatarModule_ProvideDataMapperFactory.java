/*
 * Supplies the delete-avatar response mapper by calling the module's provideDataMapper on every
 * get(), with no caching of its own.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.profile.data.datasource.openapi2.deleteavatar.OpenApi2DeleteAvatarDataMapper;

public final class DeleteAvatarModule_ProvideDataMapperFactory implements Factory<OpenApi2DeleteAvatarDataMapper> {
    private final DeleteAvatarModule module;

    public DeleteAvatarModule_ProvideDataMapperFactory(DeleteAvatarModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OpenApi2DeleteAvatarDataMapper get() {
        // checkNotNull turns a null from the module into a NullPointerException with this message
        // instead of passing null on to the data store.
        return Preconditions.checkNotNull(module.provideDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OpenApi2DeleteAvatarDataMapper> create(DeleteAvatarModule module) {
        return new DeleteAvatarModule_ProvideDataMapperFactory(module);
    }
}
