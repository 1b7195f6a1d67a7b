/*
 * Supplies the view-profile mapper used by the edit-profile data store by calling the module's
 * provideDataMapper on every get(), without caching.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.profile.data.datasource.openapi2.viewprofile.OpenApi2ViewProfileDataMapper;

public final class EditProfileModule_ProvideEnteranceDataMapperFactory implements Factory<OpenApi2ViewProfileDataMapper> {
    private final EditProfileModule module;

    public EditProfileModule_ProvideEnteranceDataMapperFactory(EditProfileModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OpenApi2ViewProfileDataMapper get() {
        // A null from the module becomes a NullPointerException with this message rather than
        // reaching the data store.
        return Preconditions.checkNotNull(module.provideDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OpenApi2ViewProfileDataMapper> create(EditProfileModule module) {
        return new EditProfileModule_ProvideEnteranceDataMapperFactory(module);
    }
}
