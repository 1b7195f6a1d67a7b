/*
 * Holds the application-wide favorites bindings. The API version string and FavoriteConfig given
 * to the constructor are returned as they are, and the favorites service is built from the
 * Retrofit RestAdapter.
 */
package olx.modules.favorites.dependency.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.modules.favorites.data.contract.OlxFavoritesService;
import olx.modules.favorites.dependency.FavoriteConfig;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@Module
public class FavoriteModule {

    private final String apiVersion;
    private final FavoriteConfig config;

    public FavoriteModule (String apiVersion, FavoriteConfig config) {
        this.apiVersion = apiVersion;
        this.config = config;
    }

    @Provides @ApplicationScope
    FavoriteConfig provideConfig() {
        return config;
    }

    @Provides @Named @ApplicationScope
    public OlxFavoritesService provideOlxFavoritesService(@Named RestAdapter adapter) {
        // RestAdapter.create builds a Retrofit implementation of the OlxFavoritesService
        // interface. With @ApplicationScope it is made once per application component.
        return adapter.create(OlxFavoritesService.class);
    }

    @Provides @Named @ApplicationScope
    protected String provideApiVersion() {
        return apiVersion;
    }

}
