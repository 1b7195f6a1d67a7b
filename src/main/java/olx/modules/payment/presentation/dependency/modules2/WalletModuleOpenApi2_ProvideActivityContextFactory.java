/*
 * Returns the wallet module's stored activity as the Activity binding, throwing
 * NullPointerException with the message shown if it is null.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModuleOpenApi2_ProvideActivityContextFactory implements Factory<Activity> { 
  private final WalletModuleOpenApi2 module;

  public WalletModuleOpenApi2_ProvideActivityContextFactory(WalletModuleOpenApi2 module) {  
    // Only checked when assertions are enabled; a null module otherwise fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override public Activity get() {  
    return Preconditions.checkNotNull(module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(WalletModuleOpenApi2 module) {  
    return new WalletModuleOpenApi2_ProvideActivityContextFactory(module);
  }
}
