/*
 * Adapts LocationModule.provideCurrentCityVersion to a Provider. On each get() it pulls the shared
 * preferences and returns the module's integer preference for the city version, rejecting a null
 * result.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class LocationModule_ProvideCurrentCityVersionFactory
        implements Factory<Preference<Integer>> {
    private LocationModule module;

    private Provider<OlxSharedPreferences> preferencesProvider;

    public LocationModule_ProvideCurrentCityVersionFactory(
            LocationModule module, Provider<OlxSharedPreferences> preferencesProvider) {
        // No null checks are done here; a null module or provider fails only on the first get().
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<Preference<Integer>> create(
            LocationModule module, Provider<OlxSharedPreferences> preferencesProvider) {
        return new LocationModule_ProvideCurrentCityVersionFactory(module, preferencesProvider);
    }

    @Override
    public Preference<Integer> get() {
        // Returns the Preference wrapper rather than a number, so callers read the current value
        // themselves.
        return Preconditions.checkNotNull(
                module.provideCurrentCityVersion(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
