/*
 * Produces AdDetailsLoader instances for a Factory consumer by resolving an Activity and an
 * AdDetailsRepository from their providers and passing them to
 * GetAdDetailsModule.provideAdDetailsLoader. Nothing is cached here, so every get() resolves both
 * providers again and returns whatever the module builds.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.domain.interactor.AdDetailsLoader;
import olx.modules.posting.domain.repository.AdDetailsRepository;

public final class GetAdDetailsModule_ProvideAdDetailsLoaderFactory implements Factory<AdDetailsLoader> {
    private final GetAdDetailsModule module;
    private final Provider<Activity> activityProvider;
    private final Provider<AdDetailsRepository> repositoryProvider;

    public GetAdDetailsModule_ProvideAdDetailsLoaderFactory(GetAdDetailsModule module,
                                                            Provider<Activity> activityProvider, Provider<AdDetailsRepository> repositoryProvider) {
        // Enforced only with Java assertions enabled; otherwise nulls are accepted and fail at the
        // first get().
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AdDetailsLoader get() {
        return provideInstance();
    }

    public AdDetailsLoader provideInstance() {
        // The Activity is resolved before the repository, matching the module's parameter order; a
        // null loader raises NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideAdDetailsLoader(
                        activityProvider.get(),
                        repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdDetailsLoader> create(
            GetAdDetailsModule module,
            Provider<Activity> activityProvider, Provider<AdDetailsRepository> repositoryProvider) {
        return new GetAdDetailsModule_ProvideAdDetailsLoaderFactory(module, activityProvider, repositoryProvider);
    }
}
