/*
 * Creates a new AdListRequestModel through AdListViewModule on every get(). The listing fragment
 * component wraps this factory in DoubleCheck, so one model serves each fragment component.
 */
package olx.modules.listing.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.listing.data.model.request.AdListRequestModel;

@SuppressWarnings("unchecked")
public final class AdListViewModule_ProvideAdListRequestModelFactory
        implements Factory<AdListRequestModel> {

    private final AdListViewModule adListViewModule;

    public AdListViewModule_ProvideAdListRequestModelFactory(AdListViewModule adListViewModule) {

        // Checked only when assertions are enabled.
        assert adListViewModule != null;
        this.adListViewModule = adListViewModule;
    }

    @Override
    public AdListRequestModel get() {
        // Rejects a null model with NullPointerException and this message.
        return Preconditions.checkNotNull(adListViewModule.provideAdListRequestModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdListRequestModel> create(AdListViewModule adListViewModule) {

        return new AdListViewModule_ProvideAdListRequestModelFactory(adListViewModule);
    }

}
