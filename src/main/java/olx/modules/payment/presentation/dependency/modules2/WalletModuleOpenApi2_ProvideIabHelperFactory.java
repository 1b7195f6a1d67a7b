/*
 * Builds a billing helper by passing a Context from its provider to the module's Context-based
 * helper method, raising NullPointerException on a null result.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.presentation.util.inappbilling.IabHelper;

public final class WalletModuleOpenApi2_ProvideIabHelperFactory implements Factory<IabHelper> {
  private WalletModuleOpenApi2 module;
  private Provider<Context> context;

  @Override public IabHelper get() {
    return Preconditions.checkNotNull(module.provideIabHelperForContext(context.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
