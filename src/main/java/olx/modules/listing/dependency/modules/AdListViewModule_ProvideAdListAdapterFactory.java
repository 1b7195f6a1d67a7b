/*
 * Builds the switchable adapter on each get() by fetching the view holder factory map and passing
 * it to AdListViewModule.provideSwitchableRecyclerViewAdapter. Nothing is cached, so when it is
 * wired as in the listing fragment component, each call yields a new adapter over a newly built
 * map.
 */
package olx.modules.listing.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.modules.listing.presentation.view.SwitchableRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

@SuppressWarnings("unchecked")
public final class AdListViewModule_ProvideAdListAdapterFactory
        implements Factory<SwitchableRecyclerViewAdapter> {

    private final AdListViewModule adListViewModule;
    /**
     * In the listing fragment component this is a MapFactory over keys 0, 1 and 2.
     */
    private final Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider;

    public AdListViewModule_ProvideAdListAdapterFactory(AdListViewModule adListViewModule,
            Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider) {

        assert adListViewModule != null;
        this.adListViewModule = adListViewModule;

        assert viewHolderFactoryMapProvider != null;
        this.viewHolderFactoryMapProvider = viewHolderFactoryMapProvider;
    }

    @Override
    public SwitchableRecyclerViewAdapter get() {
        // A null adapter from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                adListViewModule.provideSwitchableRecyclerViewAdapter(
                        viewHolderFactoryMapProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SwitchableRecyclerViewAdapter> create(AdListViewModule adListViewModule,
            Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider) {

        return new AdListViewModule_ProvideAdListAdapterFactory(adListViewModule,
                viewHolderFactoryMapProvider);
    }
}
