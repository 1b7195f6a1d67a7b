/*
 * Exposes the API version held by NotificationHistoryModule through the Factory interface, with no
 * other dependencies.
 */
package olx.modules.historynotification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationHistoryModule_ProvideOpenApi2NotificationHistoryApiVersionFactory implements Factory {
    private final NotificationHistoryModule module;

    public NotificationHistoryModule_ProvideOpenApi2NotificationHistoryApiVersionFactory(NotificationHistoryModule module) {  
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return createApiVersion();
    }

    public String createApiVersion() {    
        // The version comes straight from the module's constructor argument, so a module built
        // with null makes every get() throw a NullPointerException here.
        return Preconditions.checkNotNull(module.getApiVersion(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(NotificationHistoryModule module) {  
        return new NotificationHistoryModule_ProvideOpenApi2NotificationHistoryApiVersionFactory(module);
    }
}
