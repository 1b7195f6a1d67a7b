/*
 * Dagger members injector that fills OlxIdMainActivity's fields from twenty-three providers. The
 * constructor and create take the providers in one fixed order and store each in a matching field.
 * injectMembers first hands the activity callback to BaseActivity_MembersInjector, then calls get
 * on each remaining provider and assigns the result to one activity field. Several providers share
 * the same type, so the position of each argument, not its type, decides which preference lands in
 * which field.
 */
package sea.olxsulley;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.presentation.presenter.SuggestionsPresenter;
import olx.modules.location.data.models.LocationModel;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

import sea.olxsulley.entrance.data.model.request.PostPushTokenRequestModel;
import sea.olxsulley.entrance.presentation.presenter.PostPushTokenPresenter;
import sea.olxsulley.nps.data.model.request.NPSRequestModel;
import sea.olxsulley.nps.presentation.presenter.NPSPresenter;

public final class OlxIdMainActivity_MembersInjector implements MembersInjector<OlxIdMainActivity> {
  /**
   * Not read directly here; injectMembers passes the provider itself to
   * BaseActivity_MembersInjector.
   */
  private final Provider<ActivityCallback> activityCallback;

  /**
   * Feeds the activity's filterRequest field.
   */
  private final Provider<FilterRequestModel> filterRequestModel;

  private final Provider<OlxIdUserManager> userManager;

  /**
   * Feeds coachMarkShown, while booleanPreference2 feeds entranceCompleted, so swapping these two
   * constructor arguments would swap the flags without any type error.
   */
  private final Provider<Preference<Boolean>> booleanPreference;

  private final Provider<SuggestionsPresenter> suggestionsPresenter;

  /**
   * Feeds suggestionsAdapter, declared with the raw BaseRecyclerViewAdapter type and no type
   * argument.
   */
  private final Provider<BaseRecyclerViewAdapter> adapter;

  private final Provider<Preference<Boolean>> booleanPreference2;

  /**
   * Feeds versionCodePref. The six Integer preference providers map by suffix: none to
   * versionCodePref, 2 to selectorTypePref, 3 to locationIdPref, 4 to areaIdPref, 5 to cityIdPref
   * and 6 to categoryPref.
   */
  private final Provider<Preference<Integer>> integerPreference;

  /**
   * Feeds postPushTokenPresenter; its request model comes from a different provider,
   * postPushTokenRequestModel, into postPushTokenRequest.
   */
  private final Provider<PostPushTokenPresenter> postPushTokenPresenter;

  /**
   * Feeds npsPresenter, paired with npsRequestModel from its own provider.
   */
  private final Provider<NPSPresenter> npsPresenter;

  private final Provider<MessageConfig> messageConfig;

  /**
   * The only Double preference; it feeds radiusPref.
   */
  private final Provider<Preference<Double>> doublePreference;

  private final Provider<Preference<Integer>> integerPreference2;

  private final Provider<Preference<Integer>> integerPreference3;

  private final Provider<Preference<Integer>> integerPreference4;

  /**
   * Feeds locationNamePref, while stringPreference2 feeds subAreaNamePref.
   */
  private final Provider<Preference<String>> stringPreference;

  private final Provider<Preference<Integer>> integerPreference5;

  private final Provider<Preference<String>> stringPreference2;

  private final Provider<Preference<Integer>> integerPreference6;

  /**
   * Feeds locationModel, separate from the location id, area id, city id and name preferences.
   */
  private final Provider<LocationModel> locationModel;

  private final Provider<NPSRequestModel> npsRequestModel;

  /**
   * Feeds the field named postPushTokenRequest, not postPushTokenRequestModel.
   */
  private final Provider<PostPushTokenRequestModel> postPushTokenRequestModel;

  /**
   * Feeds eventBus, the last field assigned in injectMembers.
   */
  private final Provider<EventBus> eventBus;

  /**
   * Arguments are stored in the order given, and the Preference providers are told apart only by
   * position, so callers must keep this parameter order exactly.
   */
  public OlxIdMainActivity_MembersInjector(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<FilterRequestModel> filterRequestModelProvider,
      Provider<OlxIdUserManager> userManagerProvider,
      Provider<Preference<Boolean>> booleanPreferenceProvider,
      Provider<SuggestionsPresenter> suggestionsPresenterProvider,
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<Preference<Boolean>> booleanPreference2Provider,
      Provider<Preference<Integer>> integerPreferenceProvider,
      Provider<PostPushTokenPresenter> postPushTokenPresenterProvider,
      Provider<NPSPresenter> npsPresenterProvider,
      Provider<MessageConfig> messageConfigProvider,
      Provider<Preference<Double>> doublePreferenceProvider,
      Provider<Preference<Integer>> integerPreference2Provider,
      Provider<Preference<Integer>> integerPreference3Provider,
      Provider<Preference<Integer>> integerPreference4Provider,
      Provider<Preference<String>> stringPreferenceProvider,
      Provider<Preference<Integer>> integerPreference5Provider,
      Provider<Preference<String>> stringPreference2Provider,
      Provider<Preference<Integer>> integerPreference6Provider,
      Provider<LocationModel> locationModelProvider,
      Provider<NPSRequestModel> npsRequestModelProvider,
      Provider<PostPushTokenRequestModel> postPushTokenRequestModelProvider,
      Provider<EventBus> eventBusProvider) {
    // These asserts run only when assertions are enabled. In normal runs a null provider is stored
    // unchecked, and any of the twenty-two providers used directly in injectMembers then throws
    // NullPointerException on get.
    assert activityCallbackProvider != null;
    this.activityCallback = activityCallbackProvider;
    assert filterRequestModelProvider != null;
    this.filterRequestModel = filterRequestModelProvider;
    assert userManagerProvider != null;
    this.userManager = userManagerProvider;
    assert booleanPreferenceProvider != null;
    this.booleanPreference = booleanPreferenceProvider;
    assert suggestionsPresenterProvider != null;
    this.suggestionsPresenter = suggestionsPresenterProvider;
    assert adapterProvider != null;
    this.adapter = adapterProvider;
    assert booleanPreference2Provider != null;
    this.booleanPreference2 = booleanPreference2Provider;
    assert integerPreferenceProvider != null;
    this.integerPreference = integerPreferenceProvider;
    assert postPushTokenPresenterProvider != null;
    this.postPushTokenPresenter = postPushTokenPresenterProvider;
    assert npsPresenterProvider != null;
    this.npsPresenter = npsPresenterProvider;
    assert messageConfigProvider != null;
    this.messageConfig = messageConfigProvider;
    assert doublePreferenceProvider != null;
    this.doublePreference = doublePreferenceProvider;
    assert integerPreference2Provider != null;
    this.integerPreference2 = integerPreference2Provider;
    assert integerPreference3Provider != null;
    this.integerPreference3 = integerPreference3Provider;
    assert integerPreference4Provider != null;
    this.integerPreference4 = integerPreference4Provider;
    assert stringPreferenceProvider != null;
    this.stringPreference = stringPreferenceProvider;
    assert integerPreference5Provider != null;
    this.integerPreference5 = integerPreference5Provider;
    assert stringPreference2Provider != null;
    this.stringPreference2 = stringPreference2Provider;
    assert integerPreference6Provider != null;
    this.integerPreference6 = integerPreference6Provider;
    assert locationModelProvider != null;
    this.locationModel = locationModelProvider;
    assert npsRequestModelProvider != null;
    this.npsRequestModel = npsRequestModelProvider;
    assert postPushTokenRequestModelProvider != null;
    this.postPushTokenRequestModel = postPushTokenRequestModelProvider;
    assert eventBusProvider != null;
    this.eventBus = eventBusProvider;
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<OlxIdMainActivity> create(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<FilterRequestModel> filterRequestModelProvider,
      Provider<OlxIdUserManager> userManagerProvider,
      Provider<Preference<Boolean>> booleanPreferenceProvider,
      Provider<SuggestionsPresenter> suggestionsPresenterProvider,
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<Preference<Boolean>> booleanPreference2Provider,
      Provider<Preference<Integer>> integerPreferenceProvider,
      Provider<PostPushTokenPresenter> postPushTokenPresenterProvider,
      Provider<NPSPresenter> npsPresenterProvider,
      Provider<MessageConfig> messageConfigProvider,
      Provider<Preference<Double>> doublePreferenceProvider,
      Provider<Preference<Integer>> integerPreference2Provider,
      Provider<Preference<Integer>> integerPreference3Provider,
      Provider<Preference<Integer>> integerPreference4Provider,
      Provider<Preference<String>> stringPreferenceProvider,
      Provider<Preference<Integer>> integerPreference5Provider,
      Provider<Preference<String>> stringPreference2Provider,
      Provider<Preference<Integer>> integerPreference6Provider,
      Provider<LocationModel> locationModelProvider,
      Provider<NPSRequestModel> npsRequestModelProvider,
      Provider<PostPushTokenRequestModel> postPushTokenRequestModelProvider,
      Provider<EventBus> eventBusProvider) {
    return new OlxIdMainActivity_MembersInjector(
        activityCallbackProvider,
        filterRequestModelProvider,
        userManagerProvider,
        booleanPreferenceProvider,
        suggestionsPresenterProvider,
        adapterProvider,
        booleanPreference2Provider,
        integerPreferenceProvider,
        postPushTokenPresenterProvider,
        npsPresenterProvider,
        messageConfigProvider,
        doublePreferenceProvider,
        integerPreference2Provider,
        integerPreference3Provider,
        integerPreference4Provider,
        stringPreferenceProvider,
        integerPreference5Provider,
        stringPreference2Provider,
        integerPreference6Provider,
        locationModelProvider,
        npsRequestModelProvider,
        postPushTokenRequestModelProvider,
        eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdMainActivity instance) {
    // Rejects a null activity before any provider is queried, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity callback is injected first, through the base class injector, before any
    // OlxIdMainActivity field is assigned.
    BaseActivity_MembersInjector.injectCallback(instance, activityCallback);
    // Each field receives whatever its provider returns at this call; re-injecting the same
    // activity calls get again on every provider.
    instance.filterRequest = filterRequestModel.get();
    instance.userManager = userManager.get();
    instance.coachMarkShown = booleanPreference.get();
    instance.suggestionsPresenter = suggestionsPresenter.get();
    instance.suggestionsAdapter = adapter.get();
    instance.entranceCompleted = booleanPreference2.get();
    instance.versionCodePref = integerPreference.get();
    instance.postPushTokenPresenter = postPushTokenPresenter.get();
    instance.npsPresenter = npsPresenter.get();
    instance.messageConfig = messageConfig.get();
    // The location-related preferences follow in order: radius, selector type, location id, area
    // id, location name, city id, sub-area name, then category, each from its own provider.
    instance.radiusPref = doublePreference.get();
    instance.selectorTypePref = integerPreference2.get();
    instance.locationIdPref = integerPreference3.get();
    instance.areaIdPref = integerPreference4.get();
    instance.locationNamePref = stringPreference.get();
    instance.cityIdPref = integerPreference5.get();
    instance.subAreaNamePref = stringPreference2.get();
    instance.categoryPref = integerPreference6.get();
    instance.locationModel = locationModel.get();
    instance.npsRequestModel = npsRequestModel.get();
    instance.postPushTokenRequest = postPushTokenRequestModel.get();
    instance.eventBus = eventBus.get();
  }
}
