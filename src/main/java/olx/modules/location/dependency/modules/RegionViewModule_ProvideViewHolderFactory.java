/*
 * Supplies the BaseViewHolderFactory contributed by RegionViewModule. Each get() asks the module
 * for a new RegionItemViewHolderFactory and rejects a null result with a NullPointerException. The
 * map key for this entry comes from the module method's @IntKey, not from this class.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class RegionViewModule_ProvideViewHolderFactory
        implements Factory<BaseViewHolderFactory> {

    private final RegionViewModule module;

    public RegionViewModule_ProvideViewHolderFactory(RegionViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseViewHolderFactory get() {
        return Preconditions.checkNotNull(
                module.provideViewHolderFactory(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<BaseViewHolderFactory> create(RegionViewModule module) {
        return new RegionViewModule_ProvideViewHolderFactory(module);
    }
}
