/*
 * Fills the injectable members of a UserListActivity from two providers. The activity callback
 * goes through the base activity's injector helper, and the event bus is read from its provider
 * and assigned to the activity's own field. Instances come from the constructor or from create,
 * and injectMembers needs a non-null activity.
 */
package olx.modules.messaging.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class UserListActivity_MembersInjector
		implements
		MembersInjector<UserListActivity> {
	private final Provider<ActivityCallback> activityCallbackProvider;

	private final Provider<EventBus> eventBusProvider;

	public UserListActivity_MembersInjector(
			Provider<ActivityCallback> activityCallbackProvider,
			Provider<EventBus> eventBusProvider) {
		assert activityCallbackProvider != null;
		this.activityCallbackProvider = activityCallbackProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
	}

	public static MembersInjector<UserListActivity> create(
			Provider<ActivityCallback> activityCallbackProvider,
			Provider<EventBus> eventBusProvider) {
		return new UserListActivity_MembersInjector(activityCallbackProvider,
				eventBusProvider);
	}

	@Override
	public void injectMembers(UserListActivity instance) {
		// A null activity fails at once with a descriptive exception, before either provider is
		// asked for a value.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Members declared by the base activity are filled before this subclass's own event bus
		// field.
		BaseActivity_MembersInjector.injectCallback(instance,
				activityCallbackProvider);
		instance.eventBus = eventBusProvider.get();
	}
}
