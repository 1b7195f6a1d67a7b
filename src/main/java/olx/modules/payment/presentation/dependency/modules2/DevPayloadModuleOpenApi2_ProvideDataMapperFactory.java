/*
 * Supplies the OpenApi2DevPayloadDataMapper by calling the module's provideDataMapper() each time
 * get() runs, throwing NullPointerException with a fixed message if the module returns null; this
 * mapper is one of the five inputs to the dev payload data store.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.datasource.openapi2.devpayload.OpenApi2DevPayloadDataMapper;

public final class DevPayloadModuleOpenApi2_ProvideDataMapperFactory implements Factory {
  private final DevPayloadModuleOpenApi2 module;

  public DevPayloadModuleOpenApi2_ProvideDataMapperFactory(DevPayloadModuleOpenApi2 module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public Object get() {
    return provideDataMapper();
  }

  public OpenApi2DevPayloadDataMapper provideDataMapper() {  
    return Preconditions.checkNotNull(
        module.provideDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2DevPayloadDataMapper> create(DevPayloadModuleOpenApi2 module) {  
    return new DevPayloadModuleOpenApi2_ProvideDataMapperFactory(module);
  }
}
