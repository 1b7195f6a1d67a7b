/*
 * Returns a param mapper from MyAdDetailsMainModule.createParamDataMapper. The module method
 * constructs a new OpenApi2ParamDataMapper, so every get() yields a fresh instance.
 */
package olx.modules.myaddetails.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class MyAdDetailsMainModule_ProvideParamDataMapperFactory implements Factory<ApiToDataMapper> {
  private final MyAdDetailsMainModule module;
  
  public MyAdDetailsMainModule_ProvideParamDataMapperFactory(MyAdDetailsMainModule module) {  
    assert module != null;
    this.module = module;
  }  
  
  @Override
  public ApiToDataMapper get() {  
    // The module method returns a newly constructed object, so this null check never fires.
    return Preconditions.checkNotNull(
        module.createParamDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<ApiToDataMapper> create(MyAdDetailsMainModule module) {  
    return new MyAdDetailsMainModule_ProvideParamDataMapperFactory(module); 
  }
}
