/*
 * Fills the profile activity's injected members. The activity callback is handed with its provider
 * to BaseActivity_MembersInjector.injectCallback, so the base class's own injection step sets it.
 * After that, eventBus is set directly from its provider. Both providers are fixed when the
 * injector is constructed.
 */
package sea.olxsulley.profile;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class OlxIdProfileActivity_MembersInjector implements MembersInjector<OlxIdProfileActivity> {

    private final Provider<ActivityCallback> activityCallbackProvider;

    private final Provider<EventBus> eventBusProvider;

    public OlxIdProfileActivity_MembersInjector(
            Provider<ActivityCallback> activityCallbackProvider,
            Provider<EventBus> eventBusProvider
    ) {
        // As in the other injectors, these asserts check only when assertions are enabled.
        assert activityCallbackProvider != null;
        this.activityCallbackProvider = activityCallbackProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<OlxIdProfileActivity> create(
            Provider<ActivityCallback> activityCallbackProvider,
            Provider<EventBus> eventBusProvider
    ) {
        return new OlxIdProfileActivity_MembersInjector(activityCallbackProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(OlxIdProfileActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are filled first, then the field this activity declares.
        BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
        instance.eventBus = eventBusProvider.get();
    }
}
