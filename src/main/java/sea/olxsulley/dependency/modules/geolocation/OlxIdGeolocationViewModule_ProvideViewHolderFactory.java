/*
 * Wraps the module's nearby-place item view holder factory, the map entry under key 0. get calls
 * provideViewHolder, which delegates to provideNearbyPlaceItemViewHolderFactory and turns a null
 * result into a NullPointerException.
 */
package sea.olxsulley.dependency.modules.geolocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdGeolocationViewModule_ProvideViewHolderFactory
        implements Factory<BaseViewHolderFactory> {

    private final OlxIdGeolocationViewModule module;

    public OlxIdGeolocationViewModule_ProvideViewHolderFactory(OlxIdGeolocationViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseViewHolderFactory get() {
        return provideViewHolder();
    }

    public BaseViewHolderFactory provideViewHolder() {
        // Despite the shorter method name here, this calls the item factory method, and each call
        // yields a new instance.
        return Preconditions.checkNotNull(module.provideNearbyPlaceItemViewHolderFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseViewHolderFactory> create(OlxIdGeolocationViewModule module) {
        return new OlxIdGeolocationViewModule_ProvideViewHolderFactory(module);
    }
}
