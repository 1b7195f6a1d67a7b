/*
 * Fills the four injected fields of RegionFragment from Dagger providers; create simply calls the
 * constructor. Each injectMembers call asks every provider again, so whether the fragment gets
 * shared or fresh objects depends on how each provider is bound. Passing a null fragment throws
 * NullPointerException.
 */
package olx.modules.location.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.location.data.models.LocationModel;
import olx.modules.location.data.models.request.LocationRequestModel;
import olx.modules.location.presentation.presenter.RegionPresenter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class RegionFragment_MembersInjector implements MembersInjector<RegionFragment> {
    private final Provider<RegionPresenter> presenterProvider;
    private final Provider<BaseRecyclerViewAdapter> adapterProvider;
    private final Provider<LocationRequestModel> requestModelProvider;
    private final Provider<LocationModel> locationModelProvider;

    /**
     * The null checks run only when Java assertions are enabled.
     */
    public RegionFragment_MembersInjector(Provider<RegionPresenter> presenterProvider, Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<LocationRequestModel> requestModelProvider, Provider<LocationModel> locationModelProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert requestModelProvider != null;
        this.requestModelProvider = requestModelProvider;
        assert locationModelProvider != null;
        this.locationModelProvider = locationModelProvider;
    }

    public static MembersInjector<RegionFragment> create(Provider<RegionPresenter> presenterProvider, Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<LocationRequestModel> requestModelProvider, Provider<LocationModel> locationModelProvider) {
        return new RegionFragment_MembersInjector(presenterProvider, adapterProvider, requestModelProvider, locationModelProvider);
    }

    @Override
    public void injectMembers(RegionFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are protected, which lets this class in the same package assign them
        // directly.
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
        instance.requestModel = requestModelProvider.get();
        instance.locationModel = locationModelProvider.get();
    }
}
