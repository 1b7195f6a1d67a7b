/*
 * Assembles the composite ad detail mapper. Each get() pulls a param, a promotion and a photo
 * mapper from three providers and passes them, in that order, to
 * MyAdDetailsMainModule.createAdDetailDataMapper. All three providers yield the same
 * ApiToDataMapper type, so the constructor's parameter order alone decides which mapper lands in
 * which slot.
 */
package olx.modules.myaddetails.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;

public final class MyAdDetailsMainModule_ProvideOpenApi2AdDetailDataMapperFactory implements Factory<ApiToDataMapper> {
  private final MyAdDetailsMainModule module;
  /**
   * Supplies the first argument of the composite, the param mapper.
   */
  private final Provider<ApiToDataMapper> parambMapperProvider;
  private final Provider<ApiToDataMapper> promotionDataMapperProvider;
  private final Provider<ApiToDataMapper> photoDataMapperProvider;
  
  public MyAdDetailsMainModule_ProvideOpenApi2AdDetailDataMapperFactory(MyAdDetailsMainModule module, Provider<ApiToDataMapper> parambMapperProvider, Provider<ApiToDataMapper> promotionDataMapperProvider, Provider<ApiToDataMapper> photoDataMapperProvider) {  
    assert module != null;
    this.module = module;
    assert parambMapperProvider != null;
    this.parambMapperProvider = parambMapperProvider;
    assert promotionDataMapperProvider != null;
    this.promotionDataMapperProvider = promotionDataMapperProvider;
    assert photoDataMapperProvider != null;
    this.photoDataMapperProvider = photoDataMapperProvider;
  }  
  
  @Override
  public ApiToDataMapper get() {  
    return Preconditions.checkNotNull(
        module.createAdDetailDataMapper(parambMapperProvider.get(), promotionDataMapperProvider.get(), photoDataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<ApiToDataMapper> create(MyAdDetailsMainModule module, Provider<ApiToDataMapper> parambMapperProvider, Provider<ApiToDataMapper> promotionDataMapperProvider, Provider<ApiToDataMapper> photoDataMapperProvider) {  
    return new MyAdDetailsMainModule_ProvideOpenApi2AdDetailDataMapperFactory(module, parambMapperProvider, promotionDataMapperProvider, photoDataMapperProvider); 
  }
}
