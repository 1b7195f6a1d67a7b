/*
 * Exposes OpenApi2GetNPSModule.provideNPSDataMapper as a Factory with no dependencies. The module
 * method constructs a new OpenApi2NPSDataMapper on each call and nothing here caches it, so every
 * provide() yields a separate mapper.
 */
package sea.olxsulley.nps.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class OpenApi2GetNPSModule_ProvideNPSDataMapperFactory implements Factory {
  private final OpenApi2GetNPSModule module;

  public OpenApi2GetNPSModule_ProvideNPSDataMapperFactory(OpenApi2GetNPSModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public Object get() {
    return provide();
  }
  
  public ApiToDataMapper provide() {    
    // The module method shown always returns a newly created object, so this check passes for the
    // current module.
    return Preconditions.checkNotNull(
        module.provideNPSDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(OpenApi2GetNPSModule module) {    
    return new OpenApi2GetNPSModule_ProvideNPSDataMapperFactory(module);
  }
}
