/*
 * Assembles the wallet presenter: get() resolves the Activity, loader and WalletMapper providers
 * and calls WalletModule.provideOLXWalletPresenter with them, turning a null result into a
 * NullPointerException. Resolving the loader builds the repository and data-store factory chain
 * beneath it.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.data.datasource.openapi.wallet.WalletMapper;
import olx.modules.payment.presentation.presenter.OLXWalletPresenter;

public final class WalletModule_ProvideOLXWalletPresenterFactory implements Factory<OLXWalletPresenter> {
  private final WalletModule module;
  private final Provider<Activity> activityProvider;
  /**
   * In WalletModule the loader parameter is the WalletPresenter.Loader binding, which builds an
   * OLXWalletLoader from a Context and the wallet repository.
   */
  private final Provider<BaseLoader> loaderProvider;
  private final Provider<WalletMapper> mapperProvider;

  @Override
public OLXWalletPresenter get() {
    return provideOLXWalletPresenter();
  }

  public WalletModule_ProvideOLXWalletPresenterFactory(WalletModule module, Provider<Activity> activityProvider, Provider<BaseLoader> loaderProvider, Provider<WalletMapper> mapperProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public OLXWalletPresenter provideOLXWalletPresenter() {  
    // Each get() repeats all three lookups, and the module creates a fresh OLXWalletPresenterImpl
    // per call, so any reuse depends on caching outside this factory.
    return Preconditions.checkNotNull(module.provideOLXWalletPresenter(activityProvider.get(), loaderProvider.get(), mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OLXWalletPresenter> create(WalletModule module, Provider<Activity> activityProvider, Provider<BaseLoader> loaderProvider, Provider<WalletMapper> mapperProvider) {  
    return new WalletModule_ProvideOLXWalletPresenterFactory(module, activityProvider, loaderProvider, mapperProvider);
  }
}
