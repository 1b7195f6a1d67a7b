/*
 * Creates a get-reasons loader on demand. get() pulls an Activity and a repository from its
 * providers and passes both to OpenApi2GetReasonsModule.provideGetReasonsLoader. The module builds
 * a new loader per call, so this factory by itself does not share instances across get() calls.
 */
package olx.modules.reportad.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.reportad.domain.interactor.GetReasonsLoader;
import olx.modules.reportad.domain.repository.GetReasonsRepository;

public final class OpenApi2GetReasonsModule_ProvideGetReasonsLoaderFactory implements Factory<GetReasonsLoader> {

    private final OpenApi2GetReasonsModule module;

    private final Provider<Activity> activityProvider;

    /**
     * Supplies the repository handed to the loader, fetched after the Activity on each get().
     */
    private final Provider<GetReasonsRepository> repositoryProvider;

    public OpenApi2GetReasonsModule_ProvideGetReasonsLoaderFactory(OpenApi2GetReasonsModule module, Provider<Activity> activityProvider, Provider<GetReasonsRepository> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetReasonsLoader get() {
        // The Activity is fetched before the repository because arguments evaluate left to right.
        // A null loader becomes NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideGetReasonsLoader(activityProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetReasonsLoader> create(OpenApi2GetReasonsModule module, Provider<Activity> activityProvider, Provider<GetReasonsRepository> repositoryProvider) {
        return new OpenApi2GetReasonsModule_ProvideGetReasonsLoaderFactory(module, activityProvider, repositoryProvider);
    }
}
