/*
 * Provides the apply-paywall data mapper. Each get calls the module's provideAppPaywallDataMapper
 * without caching and rejects a null result with NullPointerException.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.promote.data.datasource.openapi2.applypaywall.OpenApi2ApplyPaywallDataMapper;

public final class ApplyPaywallModule_ProvideAppPaywallDataMapperFactory implements Factory<OpenApi2ApplyPaywallDataMapper> {
  private final ApplyPaywallModule module;

  public ApplyPaywallModule_ProvideAppPaywallDataMapperFactory(ApplyPaywallModule module) {  
    // This check runs only when assertions are enabled. Otherwise a null module surfaces later as
    // a NullPointerException in get.
    assert module != null;
    this.module = module;  
  }  
  
  @Override
  public OpenApi2ApplyPaywallDataMapper get() {  
    return Preconditions.checkNotNull(  
        module.provideAppPaywallDataMapper(),   
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2ApplyPaywallDataMapper> create(ApplyPaywallModule module) {  
    return new ApplyPaywallModule_ProvideAppPaywallDataMapperFactory(module);
  }
}
