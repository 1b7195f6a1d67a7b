/*
 * Returns the BaseActivity held by WalletModule as the WalletPresenter.Activity binding, via
 * WalletModule.provideActivityContext.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideActivityContextFactory implements Factory<Activity> {
  private final WalletModule module;

  @Override
public Activity get() {
    return provideActivityContext();
  }

  public WalletModule_ProvideActivityContextFactory(WalletModule module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public Activity provideActivityContext() {  
    // A null activity in the module makes this throw a NullPointerException on every get().
    return Preconditions.checkNotNull(module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(WalletModule module) {  
    return new WalletModule_ProvideActivityContextFactory(module);
  }
}
