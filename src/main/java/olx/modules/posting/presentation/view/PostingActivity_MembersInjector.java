/*
 * Fills a PostingActivity's injected members from Dagger providers: the activity callback is
 * handed to the base activity's injector helper, then one EventBus is taken from its provider and
 * stored on the activity.
 */
package olx.modules.posting.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class PostingActivity_MembersInjector implements MembersInjector<PostingActivity> {
    private final Provider<ActivityCallback> activityCallback;
    private final Provider<EventBus> eventBus;

    /**
     * The asserts run only when the JVM has assertions enabled; without them a null provider is
     * stored and fails later, at the first injectMembers call.
     */
    public PostingActivity_MembersInjector(Provider<ActivityCallback> provider, Provider<EventBus> provider2) {
        assert provider != null;
        this.activityCallback = provider;
        assert provider2 != null;
        this.eventBus = provider2;
    }

    public static MembersInjector<PostingActivity> create(Provider<ActivityCallback> provider, Provider<EventBus> provider2) {
        return new PostingActivity_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(PostingActivity instance) {
        if (instance != null) {
            BaseActivity_MembersInjector.injectCallback(instance, this.activityCallback);
            // get() is called on every injection, so whether activities share one bus depends on
            // how the EventBus provider is bound.
            instance.eventBus = this.eventBus.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
