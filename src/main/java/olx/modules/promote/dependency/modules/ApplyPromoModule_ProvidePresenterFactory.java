/*
 * Supplies the apply-promo presenter from a BaseLoader and a DataSource, both resolved from their
 * providers when get() is called and handed to the module's providePresenter. The factory holds no
 * state besides the module and the two providers, and create() builds it from the same three
 * arguments.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;
import olx.domain.interactors.BaseLoader;
import olx.modules.promote.presentation.presenter.ApplyPromoPresenter;

public final class ApplyPromoModule_ProvidePresenterFactory implements Factory<ApplyPromoPresenter> {
  private final ApplyPromoModule module;

  private final Provider<BaseLoader> baseLoaderProvider;

  private final Provider<DataSource> dataSourceProvider;

  public ApplyPromoModule_ProvidePresenterFactory(
      ApplyPromoModule module,
      Provider<BaseLoader> baseLoaderProvider,
      Provider<DataSource> dataSourceProvider) {
    assert module != null;
    this.module = module;
    assert baseLoaderProvider != null;
    this.baseLoaderProvider = baseLoaderProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ApplyPromoPresenter get() {
    // Unlike the checking-promo and paywall presenters, this presenter gets its loader resolved to
    // a single instance rather than as a Provider. The presenter therefore receives one loader,
    // fixed when it is built.
    return Preconditions.checkNotNull(
        module.providePresenter(
            baseLoaderProvider.get(),
            dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyPromoPresenter> create(
      ApplyPromoModule module,
      Provider<BaseLoader> baseLoaderProvider,
      Provider<DataSource> dataSourceProvider) {
    return new ApplyPromoModule_ProvidePresenterFactory(module, baseLoaderProvider, dataSourceProvider);
  }
}
