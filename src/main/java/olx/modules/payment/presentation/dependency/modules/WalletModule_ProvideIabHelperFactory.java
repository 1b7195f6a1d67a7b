/*
 * Supplies an IabHelper built from an injected Context: get() resolves the context provider and
 * calls WalletModule.provideContextIabHelper, so the key is read through that Context rather than
 * the module's activity.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.presentation.util.inappbilling.IabHelper;

public final class WalletModule_ProvideIabHelperFactory implements Factory<IabHelper> {

  /**
   * The constructor does not check these for null; a null module or provider fails only when get()
   * runs.
   */
  private WalletModule module;
  private Provider<Context> contextProvider;

  public WalletModule_ProvideIabHelperFactory(WalletModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<IabHelper> create(WalletModule module, Provider<Context> contextProvider) {
    return new WalletModule_ProvideIabHelperFactory(module, contextProvider);
  }

  @Override
public IabHelper get() {
    return provideIabHelper();
  }

  public IabHelper provideIabHelper() {  
    return Preconditions.checkNotNull(module.provideContextIabHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
