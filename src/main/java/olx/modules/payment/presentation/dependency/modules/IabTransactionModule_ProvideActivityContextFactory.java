/*
 * Dagger factory that returns the activity held by an IabTransactionModule each time get is
 * called.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IabTransactionModule_ProvideActivityContextFactory implements Factory<Activity> {
  private final IabTransactionModule module;

  public IabTransactionModule_ProvideActivityContextFactory(IabTransactionModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {  
    // Returns the same activity on every call. A null activity throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideActivityContext(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(IabTransactionModule module) {  
    return new IabTransactionModule_ProvideActivityContextFactory(module);
  }
}
