/*
 * Produces the SMS-token response mapper. get() calls the module's argument-free mapper method and
 * throws a NullPointerException if it returns null.
 */
package olx.modules.phoneverification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class GetSMSTokenActivityModule_ProvideOpenApiGetSMSTokenDataMapperFactory implements Factory<ApiToDataMapper> {
  private final GetSMSTokenActivityModule module;

  /**
   * Keeps the module. The assert runs only when assertions are enabled.
   */
  public GetSMSTokenActivityModule_ProvideOpenApiGetSMSTokenDataMapperFactory(GetSMSTokenActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public ApiToDataMapper get() {
    // Each call produces a new mapper, because the module method makes one every time.
    return Preconditions.checkNotNull(
        module.provideOpenApiGetSMSTokenDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(GetSMSTokenActivityModule module) {
    return new GetSMSTokenActivityModule_ProvideOpenApiGetSMSTokenDataMapperFactory(module);
  }
}
