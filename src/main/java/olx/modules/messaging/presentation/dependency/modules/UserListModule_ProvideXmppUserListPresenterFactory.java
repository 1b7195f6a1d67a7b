/*
 * Builds the XMPP user list presenter. The message config is fetched from its provider on each
 * get(), while the profile list loader provider is passed through unchanged. A null result raises
 * a NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.domain.interactor.ProfileListLoader;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.presenter.XmppUserListPresenter;

public final class UserListModule_ProvideXmppUserListPresenterFactory implements Factory {
    private final UserListModule module;

    private final Provider<MessageConfig> config;

    /**
     * Held as a provider because the module method takes a Provider of ProfileListLoader.
     */
    private final Provider<ProfileListLoader> loader;

    public UserListModule_ProvideXmppUserListPresenterFactory(final UserListModule module, final Provider<MessageConfig> config, final Provider<ProfileListLoader> loader) {
        assert module != null;
        this.module = module;
        assert config != null;
        this.config = config;
        assert loader != null;
        this.loader = loader;
    }

    @Override
    public XmppUserListPresenter get() {
        // config.get() is evaluated but loader.get() is not, so no ProfileListLoader exists when
        // the presenter is built; any loader is obtained later through the provider.
        return Preconditions.checkNotNull(module.provideXmppUserListPresenter(config.get(), loader), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<XmppUserListPresenter> create(final UserListModule module, final Provider<MessageConfig> config, final Provider<ProfileListLoader> loader) {
        return new UserListModule_ProvideXmppUserListPresenterFactory(module, config, loader);
    }
}
