/*
 * Implements Dagger's MembersInjector for CityFragment, filling its four injected fields from
 * providers. create builds the injector from the providers. injectMembers takes one value from
 * each provider and assigns presenter, adapter, location and locationRequest in that order.
 */
package olx.modules.location.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.location.data.models.LocationModel;
import olx.modules.location.data.models.request.LocationRequestModel;
import olx.modules.location.presentation.presenter.CityPresenter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class CityFragment_MembersInjector implements MembersInjector<CityFragment> {
  private final Provider<CityPresenter> presenterProvider;
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;
  private final Provider<LocationModel> locationProvider;
  private final Provider<LocationRequestModel> requestProvider;

  public CityFragment_MembersInjector(
      Provider<CityPresenter> presenterProvider,
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<LocationModel> locationProvider,
      Provider<LocationRequestModel> requestProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert requestProvider != null;
    this.requestProvider = requestProvider;
  }

  public static MembersInjector<CityFragment> create(
      Provider<CityPresenter> presenterProvider,
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<LocationModel> locationProvider,
      Provider<LocationRequestModel> requestProvider) {  
    return new CityFragment_MembersInjector(
        presenterProvider, adapterProvider, locationProvider, requestProvider);
  }

  @Override
  public void injectMembers(CityFragment instance) {  
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called exactly once per injection.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.location = locationProvider.get();
    instance.locationRequest = requestProvider.get();
  }
}
