/*
 * Fills an AdListFragment's adapter, presenter and request model fields from three providers when
 * injectMembers is called. Build it with create or the constructor, and call injectMembers before
 * the fragment reads any of those fields.
 */
package olx.modules.listing.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.listing.data.model.request.AdListRequestModel;
import olx.modules.listing.presentation.presenter.AdListPresenter;

public final class AdListFragment_MembersInjector implements MembersInjector<AdListFragment> {
  private final Provider<SwitchableRecyclerViewAdapter> adapterProvider;
  private final Provider<AdListPresenter> presenterProvider;
  private final Provider<AdListRequestModel> requestModelProvider;

  public AdListFragment_MembersInjector(
      Provider<SwitchableRecyclerViewAdapter> adapterProvider,
      Provider<AdListPresenter> presenterProvider,
      Provider<AdListRequestModel> requestModelProvider) {
    // These checks reject a null provider only when the JVM runs with assertions enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
  }

  public static MembersInjector<AdListFragment> create(
      Provider<SwitchableRecyclerViewAdapter> adapterProvider,
      Provider<AdListPresenter> presenterProvider,
      Provider<AdListRequestModel> requestModelProvider) {
      return new AdListFragment_MembersInjector(
      adapterProvider, presenterProvider, requestModelProvider);
  }

  @Override
  public void injectMembers(AdListFragment instance) {
    // A null fragment fails at once with a clear message, not later on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, so the provider's scope decides whether fragments
    // share one instance.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.requestModel = requestModelProvider.get();
  }
}
