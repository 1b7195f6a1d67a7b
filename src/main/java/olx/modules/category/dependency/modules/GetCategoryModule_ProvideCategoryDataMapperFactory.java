/*
 * Adapts GetCategoryModule.createCategoryDataMapper to Factory<ApiToDataMapper>. Each get() reads
 * the language preference provider, passes the preference to the module, and returns a new mapper,
 * rejecting null.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.data.responses.mappers.ApiToDataMapper;

public final class GetCategoryModule_ProvideCategoryDataMapperFactory implements Factory<ApiToDataMapper> {
  private final GetCategoryModule module;
  /**
   * Supplies a Preference<String>. The factory never reads its value, only passes the object
   * along.
   */
  private final Provider<Preference<String>> preferenceProvider;

  @Override
  public ApiToDataMapper get() {
    return provideCategoryDataMapper();
  }

  /**
   * These asserts take effect only with assertions enabled. Without them, a null argument is
   * stored as is.
   */
  public GetCategoryModule_ProvideCategoryDataMapperFactory(GetCategoryModule module, Provider<Preference<String>> preferenceProvider) {
    assert module != null;
    this.module = module;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * A null mapper from the module becomes a NullPointerException carrying the message below.
   */
  public ApiToDataMapper provideCategoryDataMapper() {
    return Preconditions.checkNotNull(
        module.createCategoryDataMapper(preferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(GetCategoryModule module, Provider<Preference<String>> preferenceProvider) {
    return new GetCategoryModule_ProvideCategoryDataMapperFactory(module, preferenceProvider);
  }
}
