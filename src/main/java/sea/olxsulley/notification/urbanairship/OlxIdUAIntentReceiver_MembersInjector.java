/*
 * Dagger members injector for OlxIdUAIntentReceiver. injectMembers copies one get() result from
 * each provider into the receiver's trackerCustomObject and mixpanel fields. create() is a static
 * factory that does the same as the constructor. OlxIdUAIntentReceiver.onReceive triggers this
 * injection through the tracker component on every broadcast.
 */
package sea.olxsulley.notification.urbanairship;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import sea.olxsulley.tracker.customobject.TrackerCustomObject;

public final class OlxIdUAIntentReceiver_MembersInjector
    implements MembersInjector<OlxIdUAIntentReceiver> {
  private final Provider<TrackerCustomObject> trackerCustomObjectProvider;
  private final Provider<MixpanelAPI> mixpanelProvider;

  public OlxIdUAIntentReceiver_MembersInjector(
      Provider<TrackerCustomObject> trackerCustomObjectProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    // These asserts run only with JVM assertions enabled. Without them, a null provider is stored
    // and fails later, at get().
    assert trackerCustomObjectProvider != null;
    this.trackerCustomObjectProvider = trackerCustomObjectProvider;
    assert mixpanelProvider != null;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<OlxIdUAIntentReceiver> create(
      Provider<TrackerCustomObject> trackerCustomObjectProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new OlxIdUAIntentReceiver_MembersInjector(
        trackerCustomObjectProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(OlxIdUAIntentReceiver instance) {
    // A null receiver throws NullPointerException before either field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call overwrites both fields with whatever the providers return at that moment.
    instance.trackerCustomObject = trackerCustomObjectProvider.get();
    instance.mixpanel = mixpanelProvider.get();
  }
}
