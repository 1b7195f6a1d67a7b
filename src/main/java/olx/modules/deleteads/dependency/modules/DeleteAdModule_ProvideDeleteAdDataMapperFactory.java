/*
 * Supplies the delete-ad data mapper for the dependency graph by calling the module's provider
 * method on each get() and refusing a null result with a NullPointerException; it holds no
 * providers because that method takes no arguments.
 */
package olx.modules.deleteads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class DeleteAdModule_ProvideDeleteAdDataMapperFactory
    implements Factory<ApiToDataMapper> {
  private final DeleteAdModule module;

  public DeleteAdModule_ProvideDeleteAdDataMapperFactory(DeleteAdModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiToDataMapper get() {  
    return Preconditions.checkNotNull(
        module.provideDeleteAdDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(DeleteAdModule module) {  
    return new DeleteAdModule_ProvideDeleteAdDataMapperFactory(module);
  }
}
