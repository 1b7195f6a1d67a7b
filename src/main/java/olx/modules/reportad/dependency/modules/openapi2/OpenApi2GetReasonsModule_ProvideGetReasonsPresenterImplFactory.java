/*
 * Produces the get-reasons presenter by fetching a loader from its provider and passing it to
 * OpenApi2GetReasonsModule.provideGetReasonsPresenter. Each get() yields a new presenter wrapping
 * whatever loader the provider returns at that moment.
 */
package olx.modules.reportad.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.reportad.domain.interactor.GetReasonsLoader;
import olx.modules.reportad.presentation.presenter.GetReasonsPresenter;

public final class OpenApi2GetReasonsModule_ProvideGetReasonsPresenterImplFactory implements Factory<GetReasonsPresenter> {

    private final OpenApi2GetReasonsModule module;

    private final Provider<GetReasonsLoader> loaderProvider;

    public OpenApi2GetReasonsModule_ProvideGetReasonsPresenterImplFactory(OpenApi2GetReasonsModule module, Provider<GetReasonsLoader> loaderProvider) {
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public GetReasonsPresenter get() {
        // If the loader provider returns a new loader per call, each presenter gets its own loader
        // too. A null presenter raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideGetReasonsPresenter(loaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetReasonsPresenter> create(OpenApi2GetReasonsModule module, Provider<GetReasonsLoader> loaderProvider) {
        return new OpenApi2GetReasonsModule_ProvideGetReasonsPresenterImplFactory(module, loaderProvider);
    }
}
