/*
 * Builds the objects for checking an SMS token that the user has received, following the same two
 * chains as the other activity modules. A response mapper, the verification service, the API
 * version and the OAuth manager go into a cloud data store. A repository is built over a data
 * store factory, a loader pairs that repository with the calling Activity, and a presenter
 * combines the loader with the phone-number utility.
 */
package olx.modules.phoneverification.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.phoneverification.data.contract.OpenApiUserVerificationService;
import olx.modules.phoneverification.data.datasource.VerifySMSTokenDataStoreFactory;
import olx.modules.phoneverification.data.datasource.openapi.verifysmstoken.OpenApiVerifySMSTokenDataMapper;
import olx.modules.phoneverification.data.datasource.openapi.verifysmstoken.OpenApiVerifySMSTokenDataStore;
import olx.modules.phoneverification.data.repository.VerifySMSTokenRepositoryImpl;
import olx.modules.phoneverification.domain.interactor.VerifySMSTokenLoader;
import olx.modules.phoneverification.domain.repository.VerifySMSTokenRepository;
import olx.modules.phoneverification.presentation.presenter.VerifySMSTokenPresenter;
import olx.modules.phoneverification.presentation.presenter.VerifySMSTokenPresenterImpl;
import olx.presentation.dependency.FragmentScope;

import pl.norravia.android.util.PhoneNumberUtil;

@dagger.Module
public class VerifySMSTokenActivityModule {

    /**
     * Supplies the mapper for token-verification responses. The data store below takes it as its
     * mapper parameter.
     */
    @Provides
    @Named
    @FragmentScope
    ApiToDataMapper provideOpenApiVerifySMSTokenDataMapper() {
        return new OpenApiVerifySMSTokenDataMapper();
    }

    @Provides
    @Named
    @FragmentScope
    DataStore provideVerifySMSTokenDataStore(Activity callingActivity,
                                                @Named OpenApiUserVerificationService service,
                                                @Named String userVerificationApiVersion,
                                                @Named OAuthManager authManager,
                                               @Named ApiToDataMapper mapper,
                                               @Named ApiToDataMapper errorMapper) {
        // The store takes the API version before the service, which is the reverse of this
        // method's parameters. Keep the order when either signature changes.
        return new OpenApiVerifySMSTokenDataStore(callingActivity, userVerificationApiVersion, service, authManager, mapper, errorMapper);
    }

    @Provides
    @Named
    @FragmentScope
    VerifySMSTokenRepository provideVerifySMSTokenRepository(VerifySMSTokenDataStoreFactory dataStoreFactory) {
        // The repository gets the data store factory, not the store built above, so the factory
        // picks the store.
        return new VerifySMSTokenRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @FragmentScope
    @Named
    public VerifySMSTokenLoader provideVerifySMSTokenLoader(Activity callingActivity,
                                                         @Named VerifySMSTokenRepository repository) {
        // The loader needs the calling Activity besides the repository, so an Activity binding
        // must exist for this provider to resolve.
        return new VerifySMSTokenLoader(callingActivity, repository);
    }

    @Provides
    @FragmentScope
    @Named
    public VerifySMSTokenPresenter provideVerifySMSTokenPresenter(@Named VerifySMSTokenLoader loader,
                                                               @Named PhoneNumberUtil phoneNumberUtil) {
        // The presenter reaches the repository only through the loader, and it also uses the
        // shared phone-number utility.
        return new VerifySMSTokenPresenterImpl(loader, phoneNumberUtil);
    }
}
