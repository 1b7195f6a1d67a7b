/*
 * Supplies the CategoriesPresenter. get() resolves the loader, the selected-category
 * Preference<Integer> and the root id, then passes them to provideCategoriesPresenterImpl. The
 * root id crosses from a boxed Integer provider into a primitive int parameter.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.category.domain.interactor.CategoriesLoader;
import olx.modules.category.presentation.presenter.CategoriesPresenter;

public final class GetCategoriesModule_ProvideCategoriesPresenterImplFactory
    implements Factory<CategoriesPresenter> {
  private final GetCategoriesModule module;

  private final Provider<CategoriesLoader> loaderProvider;

  private final Provider<Preference<Integer>> preferenceProvider;

  /**
   * Yields a boxed Integer for the module's int categoryRootId. A null value throws a
   * NullPointerException on unboxing inside get().
   */
  private final Provider<Integer> intProvider;

  public GetCategoriesModule_ProvideCategoriesPresenterImplFactory(
      GetCategoriesModule module,
      Provider<CategoriesLoader> loaderProvider,
      Provider<Preference<Integer>> preferenceProvider,
      Provider<Integer> intProvider) {
    // Null checks apply only when Java assertions are enabled.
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
    // All three providers are queried on every call, in parameter order. A null presenter is
    // rejected with this message.
    return Preconditions.checkNotNull(
        module.provideCategoriesPresenterImpl(
            loaderProvider.get(), preferenceProvider.get(), intProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesPresenter> create(
      GetCategoriesModule module,
      Provider<CategoriesLoader> loaderProvider,
      Provider<Preference<Integer>> preferenceProvider,
      Provider<Integer> intProvider) {
    return new GetCategoriesModule_ProvideCategoriesPresenterImplFactory(
        module, loaderProvider, preferenceProvider, intProvider);
  }
}
