/*
 * Builds AdDetailsPresenter objects through GetAdDetailsModule.provideAdDetailsPresenter, which
 * the module turns into an AdDetailsPresenterImpl. The constructor stores the module and providers
 * for the loader, the request mapper and the PostingConfig. get() and provideInstance() resolve
 * all three anew on every call and reject a null presenter, and no presenter is kept between
 * calls.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.DataToRequestMapper;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.domain.interactor.AdDetailsLoader;
import olx.modules.posting.presentation.presenter.ad.AdDetailsPresenter;

public final class GetAdDetailsModule_ProvideAdListPresenterFactory implements Factory<AdDetailsPresenter>
{
    private final GetAdDetailsModule module;
    private final Provider<AdDetailsLoader> loaderProvider;
    private final Provider<DataToRequestMapper> mapperProvider;
    private final Provider<PostingConfig> configProvider;

    public GetAdDetailsModule_ProvideAdListPresenterFactory(
            GetAdDetailsModule module,
            Provider<AdDetailsLoader> loaderProvider,
            Provider<DataToRequestMapper> mapperProvider,
            Provider<PostingConfig> configProvider
    )
    {
        // These checks apply only with assertions enabled; otherwise a null is stored and fails
        // with NullPointerException once get() reaches it.
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public AdDetailsPresenter get()
    {
        return provideInstance();
    }

    public AdDetailsPresenter provideInstance()
    {
        // Arguments follow the module method's order of loader, mapper and config, and the module
        // reorders them to config, loader and mapper for the constructor; a null result makes
        // checkNotNull throw.
        return Preconditions.checkNotNull(
                module.provideAdDetailsPresenter(
                		loaderProvider.get(),
                        mapperProvider.get(),
                        configProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<AdDetailsPresenter> create(
            GetAdDetailsModule module,
            Provider<AdDetailsLoader> loaderProvider,
            Provider<DataToRequestMapper> mapperProvider,
            Provider<PostingConfig> configProvider)
    {
        return new GetAdDetailsModule_ProvideAdListPresenterFactory(
                module, loaderProvider, mapperProvider, configProvider
        );
    }
}
