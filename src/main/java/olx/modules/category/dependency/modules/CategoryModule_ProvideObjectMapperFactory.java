/*
 * Wraps provideObjectMapper as a Dagger Factory. Each get() calls the module, which constructs a
 * new default Jackson ObjectMapper.
 */
package olx.modules.category.dependency.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private CategoryModule module;

  public CategoryModule_ProvideObjectMapperFactory(CategoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public ObjectMapper get() {  
    // Since every call makes a fresh mapper, configuration applied to one instance does not carry
    // over to another.
    return Preconditions.checkNotNull(
        module.provideObjectMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(CategoryModule module) {
    return new CategoryModule_ProvideObjectMapperFactory(module);
  }
}
