/*
 * Adapts the module's provideActivity to Dagger's Factory interface, so each get() asks the module
 * again and returns the activity it was constructed with. A null from the module fails in
 * Preconditions.checkNotNull with a NullPointerException instead of reaching an injection site.
 */
package sea.olxsulley.dependency.modules.payment;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdIabTransactionModule_ProvideActivityContextFactory implements Factory<Activity> {
  private final OlxIdIabTransactionModule module;

  public OlxIdIabTransactionModule_ProvideActivityContextFactory(OlxIdIabTransactionModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {  
    return provide();
  }

  public Activity provide() {    return Preconditions.checkNotNull(
        module.provideActivity(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(OlxIdIabTransactionModule module) {    return new OlxIdIabTransactionModule_ProvideActivityContextFactory(module);
  }
}
