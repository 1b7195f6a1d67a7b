/*
 * Dagger factory that supplies the category ApiToDataMapper. It reads a string Preference from its
 * provider and passes it to OpenApi2GetCategoryModule.provideCategoryDataMapper; get() delegates
 * to createOpenApi2CategoryDataMapper.
 */
package olx.modules.category.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.data.responses.mappers.ApiToDataMapper;

public final class OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory implements Factory {
  private final OpenApi2GetCategoryModule module;
  
  private final Provider<Preference<String>> preference;
  
  @Override
  public Object get() {
    return createOpenApi2CategoryDataMapper();
  }
  
  public OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory(OpenApi2GetCategoryModule module, Provider<Preference<String>> preference) {
    assert module != null;
    this.module = module;
    assert preference != null;
    this.preference = preference;
  }
  
  public ApiToDataMapper createOpenApi2CategoryDataMapper() {
    // The preference provider is read on every call, so each mapper is built from the Preference
    // that the provider returns at that moment. A null mapper from the module raises a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(this.module.provideCategoryDataMapper(this.preference.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<ApiToDataMapper> create(OpenApi2GetCategoryModule module, Provider<Preference<String>> preference) {
    return new OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory(module, preference);
  }
}
