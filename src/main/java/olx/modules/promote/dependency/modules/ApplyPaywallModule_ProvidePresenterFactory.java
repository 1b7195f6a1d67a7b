/*
 * Provides the apply-paywall presenter. Each get draws a BaseLoader and a DataSource from its two
 * providers and passes them to the module's providePresenter. It returns the presenter, or throws
 * NullPointerException if the module returns null.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;
import olx.domain.interactors.BaseLoader;
import olx.modules.promote.presentation.presenter.ApplyPaywallPresenter;

public final class ApplyPaywallModule_ProvidePresenterFactory  implements Factory<ApplyPaywallPresenter> {

  private final ApplyPaywallModule module;
  private final Provider<BaseLoader> loaderProvider;
  private final Provider<DataSource> dataSourceProvider;

  public ApplyPaywallModule_ProvidePresenterFactory(ApplyPaywallModule module, Provider<BaseLoader> loaderProvider, Provider<DataSource> dataSourceProvider) {  
    assert module != null;
    this.module = module;  
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;  
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;  
  }  
  
  @Override
  public ApplyPaywallPresenter get() {  
    // The loader is fetched before the data source, so if either provider fails the presenter is
    // never built. Nothing is cached here, so any reuse comes from scoping applied outside this
    // class.
    return Preconditions.checkNotNull(  
        module.providePresenter(loaderProvider.get(), dataSourceProvider.get()),   
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyPaywallPresenter> create(ApplyPaywallModule module, Provider<BaseLoader> loaderProvider, Provider<DataSource> dataSourceProvider) {  
    return new ApplyPaywallModule_ProvidePresenterFactory(module, loaderProvider, dataSourceProvider);
  }
}
