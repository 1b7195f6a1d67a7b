/*
 * Supplies a ListingPaywallOptionsPresenter by calling
 * ListingPaywallOptionsModule.createPaywallListPresenter with the loader provider itself. get()
 * never calls loaderProvider.get(), so no loader is created when the presenter is built. The
 * module wraps the provider in a new ListingPaywallOptionsPresenterImpl on each call.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.promote.domain.interactor.ListingPaywallOptionsLoader;
import olx.modules.promote.presentation.presenter.ListingPaywallOptionsPresenter;

public final class ListingPaywallOptionsModule_ProvideListingOptionsPaywallPresenterFactory implements Factory<ListingPaywallOptionsPresenter> {
  private final ListingPaywallOptionsModule module;

  private final javax.inject.Provider<ListingPaywallOptionsLoader> loaderProvider;

  public ListingPaywallOptionsModule_ProvideListingOptionsPaywallPresenterFactory(
      ListingPaywallOptionsModule module,
      javax.inject.Provider<ListingPaywallOptionsLoader> loaderProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public ListingPaywallOptionsPresenter get() {
    // A null presenter raises NullPointerException. With the module shown, each call returns a new
    // presenter, so presenter state is not shared between calls.
    return Preconditions.checkNotNull(
        module.createPaywallListPresenter(loaderProvider),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListingPaywallOptionsPresenter> create(
      ListingPaywallOptionsModule module,
      javax.inject.Provider<ListingPaywallOptionsLoader> loaderProvider) {
    return new ListingPaywallOptionsModule_ProvideListingOptionsPaywallPresenterFactory(module, loaderProvider);
  }
}
