/*
 * Declares how the post-ad feature is assembled, one link at a time. Two mappers feed a data
 * store. A data-store factory feeds the repository, and the repository feeds the loader. The
 * loader, together with geolocation, posting and phone-number settings, feeds the presenter. Every
 * binding is marked @FragmentScope and @Named, so instances are tied to the fragment scope and
 * matched by qualifier where they are requested.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.data.responses.mappers.RequestToApiMapper;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.posting.data.contract.OpenApi2PostingService;
import olx.modules.posting.data.datasource.PostAdDataStoreFactory;
import olx.modules.posting.data.datasource.openapi2.ad.OpenApi2AdDataMapper;
import olx.modules.posting.data.datasource.openapi2.postad.OpenApi2PostAdDataStore;
import olx.modules.posting.data.datasource.openapi2.postad.PostingRequestToOpenApi2Mapper;
import olx.modules.posting.data.repository.PostAdRepositoryImpl;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.domain.interactor.PostAdLoader;
import olx.modules.posting.domain.repository.PostAdRepository;
import olx.modules.posting.presentation.presenter.postad.PostAdPresenter;
import olx.modules.posting.presentation.presenter.postad.PostAdPresenterImpl;
import olx.presentation.dependency.FragmentScope;

import pl.norravia.android.util.PhoneNumberUtil;

@dagger.Module
public class PostAdModule {
    /**
     * Combines three ApiToDataMapper instances into one OpenApi2AdDataMapper: one for parameters,
     * one for promotions and one for photos. All three share one type and only their qualifiers
     * tell them apart, so the argument order must match the constructor's.
     */
    @Provides
    @FragmentScope
    @Named
    protected ApiToDataMapper provideOpenApiAdDataMapper(@Named ApiToDataMapper paramMapper,
                                                         @Named ApiToDataMapper promotionsMapper,
                                                         @Named ApiToDataMapper photoMapper) {
        return new OpenApi2AdDataMapper(paramMapper, promotionsMapper, photoMapper);
    }

    @Provides
    @FragmentScope
    @Named
    protected RequestToApiMapper provideOpenApiPostAdRequestToApiMapper() {
        return new PostingRequestToOpenApi2Mapper();
    }

    /**
     * Builds an OpenApi2PostAdDataStore from the activity, the API version string, the posting
     * service, the OAuth manager and three mappers, passed in the order the constructor declares.
     */
    @Provides
    @FragmentScope
    @Named
    public DataStore provideImageUploadDataStore(Activity activity, @Named String apiVersion,
                                                 @Named OpenApi2PostingService openApiPostingService,
                                                 @Named OAuthManager oAuthManager,
                                                 @Named RequestToApiMapper requestToApiMapper,
                                                 @Named ApiToDataMapper responseToDataMapper,
                                                 @Named ApiToDataMapper apiAdToDataDataAdMapper) {
        final OpenApi2PostAdDataStore openApi2PostAdDataStore = new OpenApi2PostAdDataStore(activity, apiVersion,
                openApiPostingService, oAuthManager, requestToApiMapper, responseToDataMapper, apiAdToDataDataAdMapper);
        return openApi2PostAdDataStore;
    }

    @Provides
    @FragmentScope
    @Named
    public PostAdRepository providePostAdRepository(PostAdDataStoreFactory postAdDataStoreFactory) {
        // The repository is given the data-store factory rather than a concrete DataStore.
        return new PostAdRepositoryImpl(postAdDataStoreFactory);
    }

    @Provides
    @FragmentScope
    @Named
    public PostAdLoader providePostAdLoader(Activity activity, @Named PostAdRepository postAdRepository) {
        return new PostAdLoader(activity, postAdRepository);
    }

    /**
     * Builds the presenter implementation from the loader and the three configuration objects, and
     * callers receive it through the PostAdPresenter interface.
     */
    @Provides
    @FragmentScope
    @Named
    public PostAdPresenter providePostAdPresenter(@Named PostAdLoader loader,
        GeolocationConfig geolocationConfig, @Named PostingConfig postingConfig,
        @Named PhoneNumberUtil phoneNumberUtil) {
        return new PostAdPresenterImpl(loader, geolocationConfig, postingConfig, phoneNumberUtil);
    }
}
