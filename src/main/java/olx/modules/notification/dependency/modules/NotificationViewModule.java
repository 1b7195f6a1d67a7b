/*
 * Supplies the notification list adapter and the two view holder factories, which Dagger collects
 * into one map keyed by view type. The adapter method receives that whole map, so a further view
 * type needs another @IntoMap method with its own @IntKey.
 */
package olx.modules.notification.dependency.modules;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.modules.notification.presentation.views.GroupHeaderViewHolderFactory;
import olx.modules.notification.presentation.views.NotificationItemViewHolderFactory;
import olx.modules.notification.presentation.views.NotificationListAdapter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class NotificationViewModule {

    @Provides
    @Named
    @FragmentScope
    protected BaseRecyclerViewAdapter provideNotificationListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
        // Fragment-scoped, so one adapter instance serves each view component.
        return new NotificationListAdapter(viewHolderFactories);
    }

    @Provides
    @IntKey(-1)
    @IntoMap
    protected BaseViewHolderFactory provideGroupViewHolderFactory() {
        return new GroupHeaderViewHolderFactory();
    }

    @Provides
    @IntKey(-2)
    @IntoMap
    protected BaseViewHolderFactory provideNotificationViewHolderFactory(NotificationItemViewHolderFactory viewHolderFactory) {
        // Returns the injected factory unchanged, leaving its construction to the injector.
        return viewHolderFactory;
    }
}
