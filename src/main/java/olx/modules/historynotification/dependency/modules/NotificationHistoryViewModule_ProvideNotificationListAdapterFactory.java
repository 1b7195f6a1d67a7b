/*
 * Builds the list adapter by resolving the map of view holder factories and handing it to
 * NotificationHistoryViewModule.createListAdapter. The map provider gathers the integer-keyed
 * contributions, such as the entry under key 0, so the adapter receives its factories in one map.
 */
package olx.modules.historynotification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class NotificationHistoryViewModule_ProvideNotificationListAdapterFactory implements Factory {
    private final NotificationHistoryViewModule module;
    /**
     * Supplies the whole multibinding map, not a single view holder factory.
     */
    private final Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider;

    public NotificationHistoryViewModule_ProvideNotificationListAdapterFactory(NotificationHistoryViewModule module, Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider) {  
        assert module != null;
        this.module = module;
        assert viewHolderFactoriesProvider != null;
        this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
    }

    @Override
    public Object get() {
        return createListAdapter();
    }

    public BaseRecyclerViewAdapter createListAdapter() {    
        // Each call asks for the map again and returns a new adapter. A null adapter from the
        // module raises a NullPointerException.
        return Preconditions.checkNotNull(module.createListAdapter( viewHolderFactoriesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseRecyclerViewAdapter> create(NotificationHistoryViewModule module, Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider) {  
        return new NotificationHistoryViewModule_ProvideNotificationListAdapterFactory(module, viewHolderFactoriesProvider);
    }
}
