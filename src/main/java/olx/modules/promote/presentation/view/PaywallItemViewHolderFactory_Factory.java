/*
 * Provides PaywallItemViewHolderFactory objects to Dagger: get delegates to newInstance, which
 * builds a fresh factory on every call, while INSTANCE holds one shared provider.
 */
package olx.modules.promote.presentation.view;

import dagger.internal.Factory;

public final class PaywallItemViewHolderFactory_Factory implements Factory<PaywallItemViewHolderFactory> {
  private static final PaywallItemViewHolderFactory_Factory INSTANCE = new PaywallItemViewHolderFactory_Factory();

  @Override 
  public PaywallItemViewHolderFactory get() {  
    return newInstance();
  }

  public PaywallItemViewHolderFactory newInstance() {
    return new PaywallItemViewHolderFactory();
  }
}
