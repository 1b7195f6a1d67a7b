/*
 * Supplies the notification history list adapter and registers its item view holder factory in an
 * integer-keyed multibinding map, which the adapter receives.
 */
package olx.modules.historynotification.dependency.modules;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.modules.historynotification.presentation.view.NotificationHistoryItemViewHolderFactory;
import olx.modules.historynotification.presentation.view.NotificationHistoryListAdapter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class NotificationHistoryViewModule {

    @Provides
    @Named
    @FragmentScope
    protected BaseRecyclerViewAdapter createListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
        return new NotificationHistoryListAdapter(viewHolderFactories);
    }

    /**
     * Adds this factory under key 0 to the Map<Integer, BaseViewHolderFactory> injected into
     * createListAdapter. A second contribution with key 0 in the same graph would be rejected as a
     * duplicate map key.
     */
    @Provides
    @IntoMap
    @IntKey(0)
    protected BaseViewHolderFactory createViewHolderFactory() {
        return new NotificationHistoryItemViewHolderFactory();
    }
}
