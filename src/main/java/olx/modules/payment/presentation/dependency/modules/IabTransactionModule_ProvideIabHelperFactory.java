/*
 * Dagger factory for the billing helper. Each get asks the activity provider for an activity and
 * passes it to the module, which builds a new helper.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.presentation.util.inappbilling.IabHelper;

public final class IabTransactionModule_ProvideIabHelperFactory implements Factory<IabHelper> {
  private final IabTransactionModule module;
  private final Provider<Activity> activityProvider;

  public IabTransactionModule_ProvideIabHelperFactory(
      IabTransactionModule module,
      Provider<Activity> activityProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public IabHelper get() {  
    // Every call builds a new helper and reads the public key resource again. A null helper throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideIabHelper(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IabHelper> create(
      IabTransactionModule module,
      Provider<Activity> activityProvider) {  
    return new IabTransactionModule_ProvideIabHelperFactory(module, activityProvider);
  }
}
