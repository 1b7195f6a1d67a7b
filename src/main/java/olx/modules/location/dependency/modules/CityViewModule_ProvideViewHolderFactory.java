/*
 * Adapts CityViewModule.provideViewHolderFactory to a Provider with no dependencies; each get()
 * returns the module's new city item view holder factory.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class CityViewModule_ProvideViewHolderFactory
        implements Factory<BaseViewHolderFactory> {
    private final CityViewModule module;

    public CityViewModule_ProvideViewHolderFactory(CityViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseViewHolderFactory get() {
        // Throws NullPointerException with the given message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideViewHolderFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseViewHolderFactory> create(CityViewModule module) {
        return new CityViewModule_ProvideViewHolderFactory(module);
    }
}
