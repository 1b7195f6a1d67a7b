/*
 * Dagger members injector for the wallet activity. It first fills the base activity's callback
 * through the base injector, then sets the userManager field from its provider, reading each
 * provider once per injectMembers call.
 */
package sea.olxsulley.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdWalletActivity_MembersInjector implements MembersInjector<OlxIdWalletActivity> {

    private Provider<OlxIdUserManager> userManagerProvider;
    private Provider<ActivityCallback> activityCallbackProvider;

    /**
     * The callback provider comes first in the argument list, and create uses the same order.
     */
    public OlxIdWalletActivity_MembersInjector(Provider<ActivityCallback> activityCallbackProvider, Provider<OlxIdUserManager> userManagerProvider) {
        this.activityCallbackProvider = activityCallbackProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<OlxIdWalletActivity> create(Provider<ActivityCallback> activityCallbackProvider, Provider<OlxIdUserManager> userManagerProvider) {
        return new OlxIdWalletActivity_MembersInjector(activityCallbackProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(OlxIdWalletActivity instance) {

        // A null target is rejected before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Fields declared in the base class are injected first, then this class's own field.
        BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);

        instance.userManager = userManagerProvider.get();
    }
}
