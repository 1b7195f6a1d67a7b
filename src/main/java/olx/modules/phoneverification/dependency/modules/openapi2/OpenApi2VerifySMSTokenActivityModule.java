/*
 * Dagger module wiring the SMS token verification chain: a presenter over a loader, a loader over
 * an Activity and a repository, and a repository over a data-store factory. It also provides a
 * cloud data store and a data mapper. Every binding is annotated FragmentScope, and the presenter
 * reuses a PhoneNumberUtil binding together with the loader.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.phoneverification.data.contract.OpenApi2UserVerificationService;
import olx.modules.phoneverification.data.datasource.VerifySMSTokenDataStoreFactory;
import olx.modules.phoneverification.data.datasource.openapi2.verifysmstoken.OpenApi2VerifySMSTokenDataMapper;
import olx.modules.phoneverification.data.datasource.openapi2.verifysmstoken.OpenApi2VerifySMSTokenDataStore;
import olx.modules.phoneverification.data.repository.VerifySMSTokenRepositoryImpl;
import olx.modules.phoneverification.domain.interactor.VerifySMSTokenLoader;
import olx.modules.phoneverification.domain.repository.VerifySMSTokenRepository;
import olx.modules.phoneverification.presentation.presenter.VerifySMSTokenPresenter;
import olx.modules.phoneverification.presentation.presenter.VerifySMSTokenPresenterImpl;
import olx.presentation.dependency.FragmentScope;

import pl.norravia.android.util.PhoneNumberUtil;

@dagger.Module
public class OpenApi2VerifySMSTokenActivityModule {

    @Provides
    @FragmentScope
    @Named
    public VerifySMSTokenPresenter providePresenter(@Named VerifySMSTokenLoader loader, @Named PhoneNumberUtil phoneNumberUtil){
        // Each call builds a new VerifySMSTokenPresenterImpl from the loader and PhoneNumberUtil
        // it receives.
        return new VerifySMSTokenPresenterImpl(loader, phoneNumberUtil);
    }

    @Provides
    @FragmentScope
    @Named
    public VerifySMSTokenLoader provideLoader(Activity activity, @Named VerifySMSTokenRepository repository){
        // Wraps the Activity and repository in a new VerifySMSTokenLoader; this method itself
        // keeps no reference to either.
        return new VerifySMSTokenLoader(activity, repository);
    }

    @Provides
    @FragmentScope
    @Named
    VerifySMSTokenRepository provideRepository(VerifySMSTokenDataStoreFactory dataStoreFactory){
        return new VerifySMSTokenRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @FragmentScope
    @Named
    DataStore provideCloudDataStore(Activity activity, @Named OpenApi2UserVerificationService verificationService,
                                    @Named String apiVersion, @Named OAuthManager oAuthManager, @Named ApiToDataMapper apiToDataMapper, @Named ApiToDataMapper dataToApiMapper) {
        // The store's constructor takes the API version before the service, the reverse of this
        // method's parameter order. The mapper named apiToDataMapper goes in first and
        // dataToApiMapper last.
        return new OpenApi2VerifySMSTokenDataStore(activity, apiVersion, verificationService, oAuthManager, apiToDataMapper, dataToApiMapper);
    }

    @Provides
    @FragmentScope
    @Named
    ApiToDataMapper provideDataMapper() {
        // Builds a new OpenApi2VerifySMSTokenDataMapper, which callers see only through the
        // ApiToDataMapper type.
        return new OpenApi2VerifySMSTokenDataMapper();
    }
}
