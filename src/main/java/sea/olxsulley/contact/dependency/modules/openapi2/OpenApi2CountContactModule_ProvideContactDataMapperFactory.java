/*
 * Supplies the contact API-to-model mapper for injection by calling the module's provideDataMapper
 * on each get(), which yields a new mapper every time.
 */
package sea.olxsulley.contact.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class OpenApi2CountContactModule_ProvideContactDataMapperFactory
    implements Factory<ApiToDataMapper> {
  private final OpenApi2CountContactModule module;

  public OpenApi2CountContactModule_ProvideContactDataMapperFactory(
      OpenApi2CountContactModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiToDataMapper get() {  
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(OpenApi2CountContactModule module) {
    return new OpenApi2CountContactModule_ProvideContactDataMapperFactory(module);
  }
}
