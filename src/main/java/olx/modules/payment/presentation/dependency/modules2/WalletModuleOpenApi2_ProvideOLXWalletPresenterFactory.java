/*
 * Supplies an OLXWalletPresenter on demand. Every get() call pulls an Activity and a BaseLoader
 * from their providers and hands both to the module's provideWalletPresenter. Nothing is cached
 * here, so each get() builds through the module again. A null result fails at once with a
 * NullPointerException from Preconditions.checkNotNull.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.presentation.presenter.OLXWalletPresenter;

public final class WalletModuleOpenApi2_ProvideOLXWalletPresenterFactory implements Factory<OLXWalletPresenter> {
  private final WalletModuleOpenApi2 module;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseLoader> loaderProvider;

  public WalletModuleOpenApi2_ProvideOLXWalletPresenterFactory(
      WalletModuleOpenApi2 module,
      Provider<Activity> activityProvider,
      Provider<BaseLoader> loaderProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored and only fails later inside get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public OLXWalletPresenter get() {
    return Preconditions.checkNotNull(
    			module.provideWalletPresenter(activityProvider.get(), loaderProvider.get())
                , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OLXWalletPresenter> create(
      WalletModuleOpenApi2 module,
      Provider<Activity> activityProvider,
      Provider<BaseLoader> loaderProvider) {
    return new WalletModuleOpenApi2_ProvideOLXWalletPresenterFactory(
        module, activityProvider, loaderProvider);
  }
}
