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

    @Override
    public Preference<Integer> get() {
        // Each get() calls the module again. The preference for prefs.cityVersion defaults to 0.
        return Preconditions.checkNotNull(
                module.provideCurrentCityVersion(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
