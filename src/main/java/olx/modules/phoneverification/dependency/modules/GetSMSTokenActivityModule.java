/*
 * Builds the objects for requesting an SMS token and links them into two chains. In the first, a
 * response mapper, the verification service, the API version and the OAuth manager go into a cloud
 * data store. In the second, a repository is built over a data store factory, a loader wraps that
 * repository together with the calling Activity, and a presenter pairs the loader with a
 * phone-number utility. Every method only calls a constructor, and the injector supplies each
 * argument from the matching provider.
 */
package olx.modules.phoneverification.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.phoneverification.data.contract.OpenApiUserVerificationService;
import olx.modules.phoneverification.data.datasource.GetSMSTokenDataStoreFactory;
import olx.modules.phoneverification.data.datasource.openapi.getsmstoken.OpenApiGetSMSTokenDataMapper;
import olx.modules.phoneverification.data.datasource.openapi.getsmstoken.OpenApiGetSMSTokenDataStore;
import olx.modules.phoneverification.data.repository.GetSMSTokenRepositoryImpl;
import olx.modules.phoneverification.domain.interactor.GetSMSTokenLoader;
import olx.modules.phoneverification.domain.repository.GetSMSTokenRepository;
import olx.modules.phoneverification.presentation.presenter.GetSMSTokenPresenter;
import olx.modules.phoneverification.presentation.presenter.GetSMSTokenPresenterImpl;
import olx.presentation.dependency.FragmentScope;

import pl.norravia.android.util.PhoneNumberUtil;

@dagger.Module
public class GetSMSTokenActivityModule {

    /**
     * Supplies the mapper for successful token responses. The data store method below takes it as
     * its mapper parameter.
     */
    @Provides
    @Named
    @FragmentScope
    ApiToDataMapper provideOpenApiGetSMSTokenDataMapper() {
        // Each call makes a new mapper, and this method keeps no state of its own.
        return new OpenApiGetSMSTokenDataMapper();
    }

    @Provides
    @Named
    @FragmentScope
    DataStore provideGetSMSTokenCloudDataStore(Activity callingActivity,
                                                @Named OpenApiUserVerificationService service,
                                                @Named String userVerificationApiVersion,
                                                @Named OAuthManager authManager,
                                               @Named ApiToDataMapper mapper,
                                               @Named ApiToDataMapper errorMapper) {
        // The data store constructor takes the API version before the service, which is the
        // reverse of this method's parameter order. Keep the arguments in this order when either
        // signature changes.
        return new OpenApiGetSMSTokenDataStore(callingActivity, userVerificationApiVersion, service, authManager, mapper, errorMapper);
    }

    @Provides
    @Named
    @FragmentScope
    GetSMSTokenRepository provideGetSMSTokenRepository(GetSMSTokenDataStoreFactory dataStoreFactory) {
        // The repository receives the data store factory, not the data store built above, so the
        // factory decides which store the repository reads from.
        return new GetSMSTokenRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @FragmentScope
    @Named
    public GetSMSTokenLoader provideGetSMSTokenLoader(Activity callingActivity,
                                                         @Named GetSMSTokenRepository repository) {
        // The loader needs the calling Activity as well as the repository. As a result, this
        // provider can only be resolved where an Activity binding exists.
        return new GetSMSTokenLoader(callingActivity, repository);
    }

    @Provides
    @FragmentScope
    @Named
    public GetSMSTokenPresenter provideGetSMSTokenPresenter(@Named GetSMSTokenLoader loader,
                                                               @Named PhoneNumberUtil phoneNumberUtil) {
        // The presenter gets the loader and the shared phone-number utility, so a request made
        // through the presenter passes through the loader and the repository.
        return new GetSMSTokenPresenterImpl(loader, phoneNumberUtil);
    }
}
