/*
 * Adapts provideIabHelper to Dagger's Factory interface. Each get() takes one Activity from the
 * supplied provider and builds a new IabHelper from it, with no caching in this class. A null
 * result from the module is rejected by Preconditions.checkNotNull.
 */
package sea.olxsulley.dependency.modules.payment;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.presentation.util.inappbilling.IabHelper;

public final class OlxIdIabTransactionModule_ProvideIabHelperFactory implements Factory<IabHelper> {
  private final OlxIdIabTransactionModule module;
  private final Provider<Activity> activityProvider;

  public OlxIdIabTransactionModule_ProvideIabHelperFactory(OlxIdIabTransactionModule module, Provider<Activity> activityProvider) {  
    assert module != null;
    this.module = module;
    // These asserts run only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException inside provide().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public IabHelper get() {  
    return provide();
  }

  public IabHelper provide() {    return Preconditions.checkNotNull(
        module.provideIabHelper(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IabHelper> create(OlxIdIabTransactionModule module, Provider<Activity> activityProvider) {    return new OlxIdIabTransactionModule_ProvideIabHelperFactory(module, activityProvider);
  }
}
