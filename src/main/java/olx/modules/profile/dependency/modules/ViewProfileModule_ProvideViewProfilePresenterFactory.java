/*
 * Produces a ViewProfilePresenter on every get() call by fetching a BaseLoader and a DataSource
 * from their providers and passing both to ViewProfileModule.providePresenter.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;
import olx.domain.interactors.BaseLoader;
import olx.modules.profile.presentation.presenter.ViewProfilePresenter;

public final class ViewProfileModule_ProvideViewProfilePresenterFactory implements Factory<ViewProfilePresenter> {
  private final ViewProfileModule module;
  private final Provider<BaseLoader> baseLoader;
  private final Provider<DataSource> dataSource;

  public ViewProfileModule_ProvideViewProfilePresenterFactory(
      ViewProfileModule module,
      Provider<BaseLoader> baseLoader,
      Provider<DataSource> dataSource) {  
    // These asserts are skipped unless assertions are enabled, so null providers are not reliably
    // rejected at construction.
    assert module != null;
    this.module = module;
    assert baseLoader != null;
    this.baseLoader = baseLoader;
    assert dataSource != null;
    this.dataSource = dataSource;
  }

  @Override 
  public ViewProfilePresenter get() {
    // The loader is fetched before the data source, matching the parameter order. A null presenter
    // from the module raises a NullPointerException with the given message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.providePresenter(baseLoader.get(), dataSource.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewProfilePresenter> create(
      ViewProfileModule module,
      Provider<BaseLoader> baseLoader,
      Provider<DataSource> dataSource) {  
    return new ViewProfileModule_ProvideViewProfilePresenterFactory(module, baseLoader, dataSource);
  }
}
