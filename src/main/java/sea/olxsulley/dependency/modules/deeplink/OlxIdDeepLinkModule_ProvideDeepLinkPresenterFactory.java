/*
 * Exposes the module's presenter method through Dagger's Factory interface. get delegates to
 * providePresenter, which calls the module and turns a null result into a NullPointerException
 * with the message shown. create returns a factory bound to one module instance.
 */
package sea.olxsulley.dependency.modules.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sea.olxsulley.deeplink.presentation.presenter.OlxIdDeepLinkPresenter;

public final class OlxIdDeepLinkModule_ProvideDeepLinkPresenterFactory implements Factory<OlxIdDeepLinkPresenter> {

    private final OlxIdDeepLinkModule module;

    public OlxIdDeepLinkModule_ProvideDeepLinkPresenterFactory(OlxIdDeepLinkModule module) {
        // The assert only runs when JVM assertions are enabled. Without them, a null module is
        // stored and the failure appears as a NullPointerException at the first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public OlxIdDeepLinkPresenter get() {
        return providePresenter();
    }

    public OlxIdDeepLinkPresenter providePresenter() {
        // Nothing is cached here, so every call asks the module for a new presenter instance.
        return Preconditions.checkNotNull(module.provideDeepLinkPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OlxIdDeepLinkPresenter> create(OlxIdDeepLinkModule module) {
        return new OlxIdDeepLinkModule_ProvideDeepLinkPresenterFactory(module);
    }
}
