/*
 * Fills MyAdDetailsActivity's injected fields. injectMembers first lets
 * BaseActivity_MembersInjector set the inherited callback, then sets eventBus from its provider.
 */
package olx.modules.myaddetails.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class MyAdDetailsActivity_MembersInjector
        implements MembersInjector<MyAdDetailsActivity> {
    private final Provider<ActivityCallback> activityCallbackProvider;
    private final Provider<EventBus> eventBusProvider;

    public MyAdDetailsActivity_MembersInjector(
            Provider<ActivityCallback> activityCallbackProvider,
            Provider<EventBus> eventBusProvider) {
        // These checks run only with assertions enabled. Otherwise a null eventBusProvider is
        // stored and fails on the first injection.
        assert activityCallbackProvider != null;
        this.activityCallbackProvider = activityCallbackProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(MyAdDetailsActivity instance) {
        // A null target is rejected explicitly with this message instead of failing inside the
        // helper call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class's field is filled before this class's own eventBus field.
        BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
        instance.eventBus = eventBusProvider.get();
    }

    public static MembersInjector<MyAdDetailsActivity> create(
            Provider<ActivityCallback> activityCallbackProvider,
            Provider<EventBus> eventBusProvider) {
        return new MyAdDetailsActivity_MembersInjector(
                activityCallbackProvider, eventBusProvider);}

    /**
     * Sets only eventBus and leaves the inherited callback untouched. The provider is queried on
     * every call.
     */
    public static void injectEventBus(MyAdDetailsActivity instance, Provider<EventBus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }


}
