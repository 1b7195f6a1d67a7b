/*
 * Dagger members injector that sets OlxIdCameraFragment.coachmarkPreference from a Provider each
 * time injectMembers runs.
 */
package sea.olxsulley.posting;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.data.preferences.Preference;

public final class OlxIdCameraFragment_MembersInjector implements MembersInjector<OlxIdCameraFragment> {
    private final Provider<Preference<Boolean>> preferenceProvider;

    public OlxIdCameraFragment_MembersInjector(Provider<Preference<Boolean>> preferenceProvider) {
        // The assert only runs when assertions are enabled.
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<OlxIdCameraFragment> create(Provider<Preference<Boolean>> preferenceProvider) {
        return (new OlxIdCameraFragment_MembersInjector(preferenceProvider));
    }

    @Override
    public void injectMembers(OlxIdCameraFragment olxIdCameraFragment) {
        if (olxIdCameraFragment == null) {
            throw (new NullPointerException("Cannot inject members into a null reference"));
        } else {
            // A new get() runs on every injection, so it is up to the provider whether fragments
            // share one Preference instance.
            olxIdCameraFragment.coachmarkPreference = preferenceProvider.get();
        }
    }
}
