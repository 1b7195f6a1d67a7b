/*
 * Application-scoped configuration for interests. It holds an API version string given at
 * construction and hands it out, builds two service interfaces from an injected Retrofit
 * RestAdapter, and supplies an InterestsCacheImpl over shared preferences as the
 * CacheableResponse. Because of the constructor argument, the graph needs an instance built by
 * hand.
 */
package olx.modules.category.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.repository.cache.CacheableResponse;
import olx.modules.category.data.cache.InterestsCacheImpl;
import olx.modules.category.data.contract.OpenApi2InterestService;
import olx.modules.category.data.contract.OpenApiInterestService;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

/**
 * Interests related configuration dependencies.
 */
@dagger.Module
public class InterestsModule {

    /**
     * Fixed at construction and returned unchanged by provideApiVersion. A null here fails when
     * the version factory checks its result.
     */
    private final String apiVersion;

    public InterestsModule(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    /**
     * Returns the same string for the life of the module.
     */
    @Provides
    @Named
    @ApplicationScope
    protected String provideApiVersion() {
        return apiVersion;
    }

    /**
     * Retrofit's RestAdapter.create builds an implementation of the annotated interface, so the
     * service uses whatever endpoint and settings that adapter carries.
     */
    @Provides
    @Named
    @ApplicationScope
    protected OpenApiInterestService provideCategoryService(@Named RestAdapter restAdapter) {
        return restAdapter.create(OpenApiInterestService.class);
    }

    /**
     * Uses the same injected adapter as provideCategoryService, only with the second interface.
     */
    @Provides
    @Named
    @ApplicationScope
    protected OpenApi2InterestService provideOpenApi2CategoryService(@Named RestAdapter restAdapter) {
        return restAdapter.create(OpenApi2InterestService.class);
    }

    /**
     * The cache is backed by the injected shared preferences object.
     */
    @Provides
    @Named
    @ApplicationScope
    protected CacheableResponse provideInterestsCache(@Named OlxSharedPreferences preferences) {
        return new InterestsCacheImpl(preferences);
    }
}
