/*
 * Injects the stored gpsDialogShownTime preference into an OlxIdGoogleMapFragment. The injector
 * holds one provider, and each injectMembers call asks it for a value and assigns that value to
 * the fragment's field.
 */
package sea.olxsulley.location.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.data.preferences.Preference;

public final class OlxIdGoogleMapFragment_MembersInjector implements MembersInjector<OlxIdGoogleMapFragment> {
  private final Provider<Preference<Long>> gpsDialogShownTimeProvider;

  public OlxIdGoogleMapFragment_MembersInjector(Provider<Preference<Long>> gpsDialogShownTimeProvider) {
    assert gpsDialogShownTimeProvider != null;
    this.gpsDialogShownTimeProvider = gpsDialogShownTimeProvider;
  }

  public static MembersInjector<OlxIdGoogleMapFragment> create(Provider<Preference<Long>> gpsDialogShownTimeProvider) {
    return new OlxIdGoogleMapFragment_MembersInjector(gpsDialogShownTimeProvider);
  }

  @Override
  public void injectMembers(OlxIdGoogleMapFragment instance) {
    // A null fragment fails before the provider is asked, so get() is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gpsDialogShownTime = gpsDialogShownTimeProvider.get();
  }
}
