/*
 * Declares the Dagger bindings that assemble the SMS token request stack for the OpenApi2 service.
 * A presenter is built on a loader, the loader on the Activity and a repository, and the
 * repository on a GetSMSTokenDataStoreFactory; a data store and its response mapper are bound
 * alongside. Every binding carries @FragmentScope and a @Named qualifier, and each @Named
 * parameter must be met by a binding with the same qualifier. The module keeps no state, and each
 * method only calls a constructor with its arguments.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.phoneverification.data.contract.OpenApi2UserVerificationService;
import olx.modules.phoneverification.data.datasource.GetSMSTokenDataStoreFactory;
import olx.modules.phoneverification.data.datasource.openapi2.getsmstoken.OpenApi2GetSMSTokenDataMapper;
import olx.modules.phoneverification.data.datasource.openapi2.getsmstoken.OpenApi2GetSMSTokenDataStore;
import olx.modules.phoneverification.data.repository.GetSMSTokenRepositoryImpl;
import olx.modules.phoneverification.domain.interactor.GetSMSTokenLoader;
import olx.modules.phoneverification.domain.repository.GetSMSTokenRepository;
import olx.modules.phoneverification.presentation.presenter.GetSMSTokenPresenter;
import olx.modules.phoneverification.presentation.presenter.GetSMSTokenPresenterImpl;
import olx.presentation.dependency.FragmentScope;

import pl.norravia.android.util.PhoneNumberUtil;

@dagger.Module
public class OpenApi2GetSMSTokenActivityModule {
  @Provides
  @Named
  @FragmentScope
  public GetSMSTokenPresenter providePresenter(
      @Named GetSMSTokenLoader loader, @Named PhoneNumberUtil phoneNumberStrategy) {
    return new GetSMSTokenPresenterImpl(loader, phoneNumberStrategy);
  }

  @Provides
  @Named
  @FragmentScope
  public GetSMSTokenLoader provideLoader(
      Activity activity, @Named GetSMSTokenRepository repository) {
    return new GetSMSTokenLoader(activity, repository);
  }

  @Provides
  @Named
  @FragmentScope
  GetSMSTokenRepository provideRepository(GetSMSTokenDataStoreFactory factory) {
    return new GetSMSTokenRepositoryImpl(factory);
  }

  @Provides
  @Named
  @FragmentScope
  DataStore provideDataStore(
      Activity activity,
      @Named OpenApi2UserVerificationService service,
      @Named String name,
      @Named OAuthManager authManager,
      @Named ApiToDataMapper mapper,
      @Named ApiToDataMapper fallbackMapper) {
    // The data store constructor takes the name before the service, the reverse of this method's
    // parameter order. mapper and fallbackMapper share a type, so their positions must be kept by
    // hand.
    return new OpenApi2GetSMSTokenDataStore(activity, name, service, authManager, mapper,
        fallbackMapper);
  }

  @Provides
  @Named
  @FragmentScope
  ApiToDataMapper provideDataMapper() {
    return new OpenApi2GetSMSTokenDataMapper();
  }
}
