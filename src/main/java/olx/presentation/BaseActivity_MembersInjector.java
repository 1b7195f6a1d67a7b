/*
 * Dagger members injector that fills BaseActivity's callback field from a Provider. BaseActivity's
 * onCreate reaches it through AppComponent's injection method, and each call takes a fresh value
 * from the provider, whose own scoping decides whether instances are shared.
 */
package olx.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<ActivityCallback> activityCallbackProvider;

    public BaseActivity_MembersInjector(Provider<ActivityCallback> activityCallbackProvider) {
        // Java assertions run only when enabled, so with them off a null provider is accepted here
        // and fails later in injectMembers.
        assert activityCallbackProvider != null;
        this.activityCallbackProvider = activityCallbackProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<ActivityCallback> activityCallbackProvider) {
        return new BaseActivity_MembersInjector(activityCallbackProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.callback = activityCallbackProvider.get();
        }
    }

    /**
     * Sets the field for the given instance directly, without the null check that injectMembers
     * makes.
     */
    public static void injectCallback(BaseActivity instance, Provider<ActivityCallback> activityCallbackProvider) {
        instance.callback = activityCallbackProvider.get();
    }
}
