/*
 * Supplies the IabHelper by taking an Activity from its provider and passing it to the module's
 * provideIabHelper, which reads the app public key from that activity's resources; a null helper
 * raises NullPointerException.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.presentation.util.inappbilling.IabHelper;

public final class IabTransactionModuleOpenApi2_ProvideIabHelperFactory implements Factory {
  private IabTransactionModuleOpenApi2 module;
  private Provider<Activity> activity;
  
  public IabHelper provideIabHelper() {  
    return Preconditions.checkNotNull(
        module.provideIabHelper(activity.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override 
  public Object get() {
    return provideIabHelper();
  }

}
