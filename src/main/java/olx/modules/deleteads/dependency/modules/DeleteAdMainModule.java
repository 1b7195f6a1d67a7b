/*
 * Supplies, at application scope, the delete-ad service interface that Retrofit's RestAdapter
 * implements, so the component can keep one service for that scope's lifetime.
 */
package olx.modules.deleteads.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.deleteads.data.contract.OpenApi2DeleteAdService;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
public class DeleteAdMainModule {

    @Provides @Named @ApplicationScope
    protected OpenApi2DeleteAdService provideOpenApi2DeleteAdService(@Named RestAdapter restAdapter) {
        return restAdapter.create(OpenApi2DeleteAdService.class);
    }
}
