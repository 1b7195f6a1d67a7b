/*
 * Dagger factory that produces the dev-payload data mapper by calling the module each time get
 * runs.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.datasource.openapi.devpayload.DevPayloadDataMapper;

public final class DevPayloadModule_ProvideDataMapperFactory implements Factory<DevPayloadDataMapper> {
  private final DevPayloadModule module;

  public DevPayloadModule_ProvideDataMapperFactory(DevPayloadModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DevPayloadDataMapper get() {  
    // Each call builds a new mapper. A null from the module throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(
        module.provideDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DevPayloadDataMapper> create(DevPayloadModule module) {  
    return new DevPayloadModule_ProvideDataMapperFactory(module);
  }
}
