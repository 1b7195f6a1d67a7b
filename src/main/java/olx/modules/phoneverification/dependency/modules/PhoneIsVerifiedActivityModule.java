/*
 * Builds the objects for checking whether a phone is verified, following the same two chains as
 * the SMS-token module. A response mapper, the verification service, the API version and the OAuth
 * manager go into a cloud data store. A repository is built over a data store factory, a loader
 * combines that repository with the calling Activity, and a presenter pairs the loader with the
 * phone-number utility. Every method calls exactly one constructor.
 */
package olx.modules.phoneverification.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.phoneverification.data.contract.OpenApiUserVerificationService;
import olx.modules.phoneverification.data.datasource.PhoneIsVerifiedDataStoreFactory;
import olx.modules.phoneverification.data.datasource.openapi.isverified.OpenApiPhoneIsVerifiedDataMapper;
import olx.modules.phoneverification.data.datasource.openapi.isverified.OpenApiPhoneIsVerifiedDataStore;
import olx.modules.phoneverification.data.repository.PhoneIsVerifiedRepositoryImpl;
import olx.modules.phoneverification.domain.interactor.PhoneIsVerifiedLoader;
import olx.modules.phoneverification.domain.repository.PhoneIsVerifiedRepository;
import olx.modules.phoneverification.presentation.presenter.PhoneIsVerifiedPresenter;
import olx.modules.phoneverification.presentation.presenter.PhoneIsVerifiedPresenterImpl;
import olx.presentation.dependency.FragmentScope;

import pl.norravia.android.util.PhoneNumberUtil;

@dagger.Module
public class PhoneIsVerifiedActivityModule {

    /**
     * Supplies the mapper for verification-status responses. The data store below takes it as its
     * mapper parameter.
     */
    @Provides
    @Named
    @FragmentScope
    ApiToDataMapper provideOpenApiPhoneIsVerifiedDataMapper() {
        return new OpenApiPhoneIsVerifiedDataMapper();
    }

    @Provides
    @Named
    @FragmentScope
    DataStore providePhoneIsVerifiedCloudDataStore(Activity callingActivity,
                                                @Named OpenApiUserVerificationService service,
                                                @Named String userVerificationApiVersion,
                                                @Named OAuthManager authManager,
                                               @Named ApiToDataMapper mapper,
                                               @Named ApiToDataMapper errorMapper) {
        // The store's constructor expects the version before the service, which is the opposite of
        // this method's parameter order. Changing either signature means changing this call too.
        return new OpenApiPhoneIsVerifiedDataStore(callingActivity, userVerificationApiVersion, service, authManager, mapper, errorMapper);
    }

    @Provides
    @Named
    @FragmentScope
    PhoneIsVerifiedRepository providePhoneIsVerifiedRepository(PhoneIsVerifiedDataStoreFactory dataStoreFactory) {
        // The repository is handed the data store factory, so the factory picks the store the
        // repository uses.
        return new PhoneIsVerifiedRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @FragmentScope
    @Named
    public PhoneIsVerifiedLoader providePhoneIsVerifiedLoader(Activity callingActivity,
                                                         @Named PhoneIsVerifiedRepository repository) {
        // Because the loader needs the Activity, this binding only works in a graph that provides
        // an Activity.
        return new PhoneIsVerifiedLoader(callingActivity, repository);
    }

    @Provides
    @FragmentScope
    @Named
    public PhoneIsVerifiedPresenter providePhoneIsVerifiedPresenter(@Named PhoneIsVerifiedLoader loader,
                                                               @Named PhoneNumberUtil phoneNumberUtil) {
        // Combines the loader with the phone-number utility, so the presenter reaches the
        // repository only through the loader.
        return new PhoneIsVerifiedPresenterImpl(loader, phoneNumberUtil);
    }
}
