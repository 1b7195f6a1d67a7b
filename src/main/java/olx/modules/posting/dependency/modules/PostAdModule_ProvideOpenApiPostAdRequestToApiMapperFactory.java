/*
 * Supplies a RequestToApiMapper by calling PostAdModule.provideOpenApiPostAdRequestToApiMapper,
 * which takes no dependencies, so the factory holds only the module.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.RequestToApiMapper;

public final class PostAdModule_ProvideOpenApiPostAdRequestToApiMapperFactory implements Factory<RequestToApiMapper> {
  private final PostAdModule module;

  public PostAdModule_ProvideOpenApiPostAdRequestToApiMapperFactory(PostAdModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override public RequestToApiMapper get() {
    return provideOpenApiPostAdRequestToApiMapper();
  }

  public RequestToApiMapper provideOpenApiPostAdRequestToApiMapper() {  
    // Each call asks the module again, and the shown module creates a new
    // PostingRequestToOpenApi2Mapper each time. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOpenApiPostAdRequestToApiMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestToApiMapper> create(PostAdModule module) {  
    return new PostAdModule_ProvideOpenApiPostAdRequestToApiMapperFactory(module);
  }
}
