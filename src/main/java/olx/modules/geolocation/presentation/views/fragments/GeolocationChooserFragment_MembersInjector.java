/*
 * Injects the fragment's presenter, config and nearby request model from three providers. Each
 * injectMembers call asks every provider again, so whether instances are shared depends on the
 * providers. The fields it writes are package-private in the fragment, and this class can reach
 * them because it shares that package.
 */
package olx.modules.geolocation.presentation.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.presentation.presenters.GeolocationChooserPresenter;

public final class GeolocationChooserFragment_MembersInjector implements MembersInjector<GeolocationChooserFragment> {
    private final Provider<GeolocationChooserPresenter> presenterProvider;
    private final Provider<GeolocationConfig> configProvider;
    private final Provider<NearbyPlacesRequestModel> requestModelProvider;

    public GeolocationChooserFragment_MembersInjector(Provider<GeolocationChooserPresenter> presenterProvider, Provider<GeolocationConfig> configProvider, Provider<NearbyPlacesRequestModel> requestModelProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, at injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert requestModelProvider != null;
        this.requestModelProvider = requestModelProvider;
    }

    public static MembersInjector<GeolocationChooserFragment> create(Provider<GeolocationChooserPresenter> presenterProvider, Provider<GeolocationConfig> configProvider, Provider<NearbyPlacesRequestModel> requestModelProvider) {
        return new GeolocationChooserFragment_MembersInjector(presenterProvider, configProvider, requestModelProvider);
    }

    @Override
    public void injectMembers(GeolocationChooserFragment instance) {
        // A null fragment fails with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
            instance.config = this.configProvider.get();
            instance.nearbyRequest = this.requestModelProvider.get();
        }
    }
}
