/*
 * Wraps the module's city-version preference as a Factory<Preference<Integer>>. get takes the
 * shared preferences from its provider and passes them to provideCurrentCityVersion. That method
 * builds a preference for the key "prefs.cityVersion" with 0 as the default, and a null result is
 * rejected.
 */
package sea.olxsulley.dependency.modules.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdLocationModule_ProvideCurrentCityVersionFactory
        implements Factory<Preference<Integer>> {

    private final OlxIdLocationModule module;
    /**
     * The shared preferences are fetched on every get, not at construction, so this factory can be
     * created before that dependency is ready.
     */
    private final Provider<OlxSharedPreferences> preferences;

    public OlxIdLocationModule_ProvideCurrentCityVersionFactory(OlxIdLocationModule module, Provider<OlxSharedPreferences> preferences) {
        assert module != null;
        this.module = module;
        assert preferences != null;
        this.preferences = preferences;
    }

    @Override
    public Preference<Integer> get() {
        return provideCurrentCityVersion();
    }

    public Preference<Integer> provideCurrentCityVersion() {
        // Each call goes back to the module, which calls integerPreference again on whatever
        // preferences object the provider returns at that moment.
        return Preconditions.checkNotNull(module.provideCurrentCityVersion(preferences.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Preference<Integer>> create(OlxIdLocationModule module,
            Provider<OlxSharedPreferences> preferences) {
        return new OlxIdLocationModule_ProvideCurrentCityVersionFactory(module, preferences);
    }
}
