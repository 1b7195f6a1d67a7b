/*
 * Hands out the suggestions data mapper through Dagger's Factory interface. The module method
 * takes no inputs and each get() calls it again, so every request gets a new
 * OpenApi2SuggestionDataMapper.
 */
package olx.modules.filter.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class SuggestionsModule_ProvideSuggestionsDataMapperFactory implements Factory<ApiToDataMapper> {
  private final SuggestionsModule module;

  public SuggestionsModule_ProvideSuggestionsDataMapperFactory(SuggestionsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiToDataMapper get() {  
    return provideSuggestionsDataMapper();
  }

  /**
   * A null result is rejected with an exception rather than returned.
   */
  public ApiToDataMapper provideSuggestionsDataMapper() {  
    return Preconditions.checkNotNull(
        module.provideSuggestionsDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(SuggestionsModule module) {  
    return new SuggestionsModule_ProvideSuggestionsDataMapperFactory(module);
  }
}
