/*
 * Maps named settings in OlxSharedPreferences to typed Preference objects, plus one binding that
 * builds the user manager. Every method takes the same shared-preferences binding and differs only
 * in key, value type and default, and callers read and write a setting through the Preference
 * returned. Keys must stay stable, because a value saved under an old key is not read under a new
 * one. The GA id, referrer and date bindings are consumed by the tracker component.
 */
package sea.olxsulley.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.data.qualifiers.AccessTokenData;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.qualifiers.UserManager;

@dagger.Module
public class OlxIdDataModule {
  /**
   * The eight coach-mark flags and the onboarding flag all default to false, so each reads false
   * until code stores true under its key.
   */
  @Named
  @Provides
  protected Preference<Boolean> provideCoachMarkMainActivity(@Named OlxSharedPreferences preferences) {
    return preferences.booleanPreference("prefs.coachmark.mainactivity", false);
  }

  @Named
  @Provides
  protected Preference<Boolean> provideCoachMarkMessageActivity(@Named OlxSharedPreferences preferences) {
    return preferences.booleanPreference("prefs.coachmark.messageactivity", false);
  }

  @Named
  @Provides
  protected Preference<Boolean> provideCoachMarkMapSelectorActivity(@Named OlxSharedPreferences preferences) {
    return preferences.booleanPreference("prefs.coachmark.mapselectoractivity", false);
  }

  @Named
  @Provides
  protected Preference<Boolean> provideCoachMarkMapSelectorActivitySelectCity(@Named OlxSharedPreferences preferences) {
    // This key extends the map-selector key with a ".selectcity" suffix, but it is a separate
    // entry, so setting one flag leaves the other unchanged.
    return preferences.booleanPreference("prefs.coachmark.mapselectoractivity.selectcity", false);
  }

  @Named
  @Provides
  protected Preference<Boolean> provideCoachMarkMyAdDetailsActivity(@Named OlxSharedPreferences preferences) {
    return preferences.booleanPreference("prefs.coachmark.myaddetailsactivity", false);
  }

  @Named
  @Provides
  protected Preference<Boolean> provideCoachMarkMyAdListingActivity(@Named OlxSharedPreferences preferences) {
    return preferences.booleanPreference("prefs.coachmark.myadlistingactivity", false);
  }

  @Named
  @Provides
  protected Preference<Boolean> provideCoachMarkAdDetailsActivity(@Named OlxSharedPreferences preferences) {
    return preferences.booleanPreference("prefs.coachmark.addetailsactivity", false);
  }

  @Named
  @Provides
  protected Preference<Boolean> provideCoachMarkCameraFragment(@Named OlxSharedPreferences preferences) {
    return preferences.booleanPreference("prefs.coachmark.camerafragment", false);
  }

  @Named
  @Provides
  protected Preference<Boolean> provideOnboardingActivity(@Named OlxSharedPreferences preferences) {
    return preferences.booleanPreference("prefs.onboarding.activity", false);
  }

  /**
   * An integer counter that reads 0 when nothing has been stored.
   */
  @Named
  @Provides
  protected Preference<Integer> provideNpsServerMessageNumber(@Named OlxSharedPreferences preferences) {
    return preferences.integerPreference("prefs.nps.servermessagenumber", 0);
  }

  /**
   * String preferences get no default argument, so what an unset key returns is decided by
   * OlxSharedPreferences.stringPreference, not here.
   */
  @Named
  @Provides
  protected Preference<String> provideGaId(@Named OlxSharedPreferences preferences) {
    return preferences.stringPreference("prefs.gaid");
  }

  /**
   * The tracker component injects the referrer source and campaign into both OlxIdTracker and
   * InstallTrackerReceiver, so both use the same stored keys.
   */
  @Named
  @Provides
  protected Preference<String> provideReferrerSource(@Named OlxSharedPreferences preferences) {
    return preferences.stringPreference("prefs.referrer.utmsource");
  }

  @Named
  @Provides
  protected Preference<String> provideReferrerCampaign(@Named OlxSharedPreferences preferences) {
    return preferences.stringPreference("prefs.referrer.campaign");
  }

  @Named
  @Provides
  protected Preference<Long> provideFirstTimeLaunchDate(@Named OlxSharedPreferences preferences) {
    // The three date preferences default to 0L, so a reader cannot tell an unset date from one
    // stored as 0.
    return preferences.longPreference("prefs.firsttimelaunch", 0L);
  }

  @Named
  @Provides
  protected Preference<Long> provideFirstPostDate(@Named OlxSharedPreferences preferences) {
    return preferences.longPreference("prefs.firstpostdate", 0L);
  }

  @Named
  @Provides
  protected Preference<Long> provideLastActiveDate(@Named OlxSharedPreferences preferences) {
    return preferences.longPreference("prefs.lastactivedate", 0L);
  }

  @Named
  @Provides
  protected Preference<Double> provideLocationRadius(@Named OlxSharedPreferences preferences) {
    // Defaults to 0.0, so an unset radius and a stored radius of 0.0 read the same.
    return preferences.doublePreference("prefs.location.radius", 0.0);
  }

  @Named
  @Provides
  protected Preference<Integer> provideLocationSelectorType(@Named OlxSharedPreferences preferences) {
    return preferences.integerPreference("prefs.location.selectorType", 0);
  }

  @Named
  @Provides
  protected Preference<Integer> provideLocationCityType(@Named OlxSharedPreferences preferences) {
    // Defaults to 1, the only non-zero numeric default in this module. An unset city type reads 1,
    // while an unset selector type reads 0.
    return preferences.integerPreference("prefs.location.cityType", 1);
  }

  @Named
  @Provides
  protected Preference<Integer> provideLastRegionSelected(@Named OlxSharedPreferences preferences) {
    // Each selected region and city is stored as an integer and as a string name under separate
    // keys, so updating one leaves the other unchanged.
    return preferences.integerPreference("prefs.location.lastRegionSelected", 0);
  }

  @Named
  @Provides
  protected Preference<String> provideLastRegionNameSelected(@Named OlxSharedPreferences preferences) {
    return preferences.stringPreference("prefs.location.lastRegionNameSelected");
  }

  @Named
  @Provides
  protected Preference<Integer> provideLastCitySelected(@Named OlxSharedPreferences preferences) {
    return preferences.integerPreference("prefs.location.lastCitySelected", 0);
  }

  @Named
  @Provides
  protected Preference<String> provideLastCityNameSelected(@Named OlxSharedPreferences preferences) {
    return preferences.stringPreference("prefs.location.lastCityNameSelected");
  }

  @Named
  @Provides
  protected Preference<Long> provideGpsDialogShowTime(@Named OlxSharedPreferences preferences) {
    return preferences.longPreference("prefs.location.gpsDialogShowTime", 0L);
  }


  @Provides
  protected @Named Preference<Integer> provideListingDisplayType(@Named OlxSharedPreferences preferences) {
    return preferences.integerPreference("prefs.listing.displaytype", 0);
  }

  @Provides
  @UserManager
  protected OlxIdUserManager provideUserManager(@AccessTokenData Preference<String> tokenDataPreference,
                                                @Named OlxSharedPreferences sharedPreferences) {
    return new OlxIdUserManager(tokenDataPreference, sharedPreferences);
  }
}
