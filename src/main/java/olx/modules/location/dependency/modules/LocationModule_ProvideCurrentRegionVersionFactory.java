/*
 * Adapts LocationModule.provideCurrentRegionVersion to a Provider that returns the region-version
 * integer preference built from the shared preferences.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class LocationModule_ProvideCurrentRegionVersionFactory
        implements Factory<Preference<Integer>> {
    private LocationModule module;

    private Provider<OlxSharedPreferences> preferencesProvider;

    public LocationModule_ProvideCurrentRegionVersionFactory(
            LocationModule module, Provider<OlxSharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<Integer> get() {
        // The shared preferences are pulled on each call before the module wraps them.
        return Preconditions.checkNotNull(
                module.provideCurrentRegionVersion(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
