/*
 * Supplies the API version string from InAppBillingModule.getApiVersion, throwing a
 * NullPointerException with a fixed message whenever that method returns null.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InAppBillingModule_GetInAppApiVersionFactory implements Factory<String> {
  private InAppBillingModule module;

  @Override
  public String get() {  
    return Preconditions.checkNotNull(
    		module.getApiVersion(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
