/*
 * Creates the item view holder factory through
 * NotificationHistoryViewModule.createViewHolderFactory; this is the value contributed to the map
 * under key 0, and each get() returns a new instance.
 */
package olx.modules.historynotification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class NotificationHistoryViewModule_ProvideNotificationViewHolderFactory implements Factory {
    private final NotificationHistoryViewModule module;

    public NotificationHistoryViewModule_ProvideNotificationViewHolderFactory(NotificationHistoryViewModule module) {  
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return createViewHolderFactory();
    }

    public BaseViewHolderFactory createViewHolderFactory() {    
        // Failing on null here keeps a null factory out of the adapter's map.
        return Preconditions.checkNotNull(module.createViewHolderFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseViewHolderFactory> create(NotificationHistoryViewModule module) {  
        return new NotificationHistoryViewModule_ProvideNotificationViewHolderFactory(module);
    }
}
