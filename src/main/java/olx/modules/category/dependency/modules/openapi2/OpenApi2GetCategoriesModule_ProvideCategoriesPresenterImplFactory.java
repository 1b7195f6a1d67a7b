/*
 * Supplies a CategoriesPresenter by calling OpenApi2GetCategoriesModule.provideCategoriesPresenter
 * with a CategoriesLoader, a Preference<Integer> and an Integer level limit. All three are read
 * from their providers on each get(), and the module builds a CategoriesPresenterImpl from them.
 */
package olx.modules.category.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.category.domain.interactor.CategoriesLoader;
import olx.modules.category.presentation.presenter.CategoriesPresenter;

public final class OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory implements Factory<CategoriesPresenter> {
  private final OpenApi2GetCategoriesModule module;
  private final Provider<CategoriesLoader> loaderProvider;
  /**
   * Supplies the Preference<Integer> that becomes the module's categoryIdPref argument.
   */
  private final Provider<Preference<Integer>> preferenceProvider;
  /**
   * The Integer is unboxed into the module's int maxLevel, so a null value throws
   * NullPointerException at unboxing, before the presenter is built.
   */
  private final Provider<Integer> intProvider;
  
  public OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory(OpenApi2GetCategoriesModule module, Provider<CategoriesLoader> loaderProvider, Provider<Preference<Integer>> preferenceProvider, Provider<Integer> intProvider) {  
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert intProvider != null;
    this.intProvider = intProvider;
  }

  @Override
  public CategoriesPresenter get() {  
    // The loader is resolved first, then the preference, then the level; a null presenter throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCategoriesPresenter(loaderProvider.get(), preferenceProvider.get(), intProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesPresenter> create(OpenApi2GetCategoriesModule module, Provider<CategoriesLoader> loaderProvider, Provider<Preference<Integer>> preferenceProvider, Provider<Integer> intProvider) {  
    return new OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory(module, loaderProvider, preferenceProvider, intProvider);
  }
}
