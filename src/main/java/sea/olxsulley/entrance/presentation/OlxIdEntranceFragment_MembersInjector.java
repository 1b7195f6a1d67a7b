/*
 * Implements Dagger's MembersInjector for OlxIdEntranceFragment. Three providers are kept, and
 * injectMembers writes the preference, user manager and EventBus from them into the fragment's
 * fields. Unlike the activity injector, it calls no base-class injector first. create only wraps
 * the constructor.
 */
package sea.olxsulley.entrance.presentation;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.data.preferences.Preference;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdEntranceFragment_MembersInjector implements MembersInjector<OlxIdEntranceFragment> {
  private final Provider<Preference<Boolean>> introShownPreferenceProvider;
  private final Provider<OlxIdUserManager> userManagerProvider;
  private final Provider<EventBus> eventBusProvider;

  public OlxIdEntranceFragment_MembersInjector(
      Provider<Preference<Boolean>> introShownPreferenceProvider,
      Provider<OlxIdUserManager> userManagerProvider,
      Provider<EventBus> eventBusProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is stored as given.
    assert introShownPreferenceProvider != null;
    this.introShownPreferenceProvider = introShownPreferenceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OlxIdEntranceFragment> create(
      Provider<Preference<Boolean>> introShownPreferenceProvider,
      Provider<OlxIdUserManager> userManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new OlxIdEntranceFragment_MembersInjector(
        introShownPreferenceProvider, userManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdEntranceFragment instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() call asks its provider once per injection.
    instance.introShownPreference = introShownPreferenceProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
