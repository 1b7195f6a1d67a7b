/*
 * Fills the activity's injected fields from nine providers. The constructor, or the static create
 * factory, stores one provider per dependency. injectMembers then sets the base activity's
 * callback and each of the activity's eight own fields by calling get on the matching provider.
 * Whether a call returns a new or a shared object is up to the provider. Parameter order matters:
 * both coachmark preferences share one type and both id preferences share another, so swapping
 * either pair still compiles but fills the wrong field.
 */
package sea.olxsulley.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.presentation.presenters.GeolocationChooserPresenter;
import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class OlxIdLocationSelectorActivity_MembersInjector implements MembersInjector<OlxIdLocationSelectorActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;

  private final Provider<NearbyPlacesRequestModel> nearbyPlacesRequestProvider;

  private final Provider<GeolocationChooserPresenter> presenterProvider;

  private final Provider<GeolocationConfig> geolocationConfigProvider;

  private final Provider<BaseRecyclerViewAdapter> adapterProvider;

  private final Provider<Preference<Boolean>> detectLocationPreferenceProvider;

  private final Provider<Preference<Boolean>> selectCityPreferenceProvider;

  private final Provider<Preference<Integer>> savedCityIdProvider;

  private final Provider<Preference<Integer>> savedRegionIdProvider;

  /**
   * Each null check is a Java assert, which runs only when assertions are enabled; otherwise a
   * null provider is stored and fails later in injectMembers.
   */
  public OlxIdLocationSelectorActivity_MembersInjector(Provider<ActivityCallback> activityCallbackProvider, Provider<NearbyPlacesRequestModel> nearbyPlacesRequestProvider, Provider<GeolocationChooserPresenter> presenterProvider, Provider<GeolocationConfig> geolocationConfigProvider, Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<Preference<Boolean>> detectLocationPreferenceProvider, Provider<Preference<Boolean>> selectCityPreferenceProvider, Provider<Preference<Integer>> savedCityIdProvider, Provider<Preference<Integer>> savedRegionIdProvider) {
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert nearbyPlacesRequestProvider != null;
    this.nearbyPlacesRequestProvider = nearbyPlacesRequestProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert geolocationConfigProvider != null;
    this.geolocationConfigProvider = geolocationConfigProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert detectLocationPreferenceProvider != null;
    this.detectLocationPreferenceProvider = detectLocationPreferenceProvider;
    assert selectCityPreferenceProvider != null;
    this.selectCityPreferenceProvider = selectCityPreferenceProvider;
    assert savedCityIdProvider != null;
    this.savedCityIdProvider = savedCityIdProvider;
    assert savedRegionIdProvider != null;
    this.savedRegionIdProvider = savedRegionIdProvider;
  }

  /**
   * Same as the constructor, with the nine arguments passed through in the same order.
   */
  public static MembersInjector<OlxIdLocationSelectorActivity> create(Provider<ActivityCallback> activityCallbackProvider, Provider<NearbyPlacesRequestModel> nearbyPlacesRequestProvider, Provider<GeolocationChooserPresenter> presenterProvider, Provider<GeolocationConfig> geolocationConfigProvider, Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<Preference<Boolean>> detectLocationPreferenceProvider, Provider<Preference<Boolean>> selectCityPreferenceProvider, Provider<Preference<Integer>> savedCityIdProvider, Provider<Preference<Integer>> savedRegionIdProvider) {
    return new OlxIdLocationSelectorActivity_MembersInjector(activityCallbackProvider, nearbyPlacesRequestProvider, presenterProvider, geolocationConfigProvider, adapterProvider, detectLocationPreferenceProvider, selectCityPreferenceProvider, savedCityIdProvider, savedRegionIdProvider);
  }

  @Override
  public void injectMembers(OlxIdLocationSelectorActivity instance) {
    // A null target fails at once with NullPointerException instead of partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The callback field belongs to the base activity, so its injection goes through the base
    // class's injector and comes first.
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    instance.nearbyPlacesRequest = nearbyPlacesRequestProvider.get();
    instance.presenter = presenterProvider.get();
    instance.geolocationConfig = geolocationConfigProvider.get();
    instance.adapter = adapterProvider.get();
    // Each preference provider goes to the field with the same role; these are the values that
    // onCreate and showCoachmarks read.
    instance.detectLocationCoachmarkShown = detectLocationPreferenceProvider.get();
    instance.selectCityCoachmarkShown = selectCityPreferenceProvider.get();
    instance.savedCityId = savedCityIdProvider.get();
    instance.savedRegionId = savedRegionIdProvider.get();
  }
}
