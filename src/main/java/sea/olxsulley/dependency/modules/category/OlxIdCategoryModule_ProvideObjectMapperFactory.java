/*
 * Adapts `provideObjectMapper` to a `Factory<ObjectMapper>` bound to one module instance.
 */
package sea.olxsulley.dependency.modules.category;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdCategoryModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final OlxIdCategoryModule module;

  public OlxIdCategoryModule_ProvideObjectMapperFactory(OlxIdCategoryModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The module constructs a new mapper on each call, so every `get()` on this factory returns a
   * distinct `ObjectMapper`.
   */
  @Override public ObjectMapper get() {  
    return Preconditions.checkNotNull(
        module.provideObjectMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(OlxIdCategoryModule module) {  
    return new OlxIdCategoryModule_ProvideObjectMapperFactory(module);
  }
}
