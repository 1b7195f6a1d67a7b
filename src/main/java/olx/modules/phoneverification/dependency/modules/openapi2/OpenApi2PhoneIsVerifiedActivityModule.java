/*
 * Declares the Dagger bindings for checking whether a phone number is verified through the
 * OpenApi2 service. The chain runs from a response mapper and a data store, through a repository
 * built on a PhoneIsVerifiedDataStoreFactory and a loader holding the Activity, up to a presenter
 * that pairs the loader with a PhoneNumberUtil. Every binding is @FragmentScope and @Named, so
 * @Named parameters are resolved only against bindings with the same qualifier. The module holds
 * no state, and each method just calls one constructor.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.phoneverification.data.contract.OpenApi2UserVerificationService;
import olx.modules.phoneverification.data.datasource.PhoneIsVerifiedDataStoreFactory;
import olx.modules.phoneverification.data.datasource.openapi2.isverified.OpenApi2PhoneIsVerifiedDataMapper;
import olx.modules.phoneverification.data.datasource.openapi2.isverified.OpenApi2PhoneIsVerifiedDataStore;
import olx.modules.phoneverification.data.repository.PhoneIsVerifiedRepositoryImpl;
import olx.modules.phoneverification.domain.interactor.PhoneIsVerifiedLoader;
import olx.modules.phoneverification.domain.repository.PhoneIsVerifiedRepository;
import olx.modules.phoneverification.presentation.presenter.PhoneIsVerifiedPresenter;
import olx.modules.phoneverification.presentation.presenter.PhoneIsVerifiedPresenterImpl;
import olx.presentation.dependency.FragmentScope;

import pl.norravia.android.util.PhoneNumberUtil;

@dagger.Module
public class OpenApi2PhoneIsVerifiedActivityModule {

  @Provides @Named @FragmentScope
  ApiToDataMapper provideDataMapper() {
    return new OpenApi2PhoneIsVerifiedDataMapper();
  }

  @Provides @Named @FragmentScope
  DataStore provideDataStore(
      Activity activity,
      @Named OpenApi2UserVerificationService service,
      @Named String name,
      @Named OAuthManager authManager,
      @Named ApiToDataMapper mapper,
      @Named ApiToDataMapper fallbackMapper) {
    // The store receives the name before the service, the opposite of the parameter order above.
    // The two ApiToDataMapper arguments are told apart only by position.
    return new OpenApi2PhoneIsVerifiedDataStore(activity, name, service, authManager, mapper,
        fallbackMapper);
  }

  /**
   * The factory parameter has no qualifier, and no method in this module provides that type.
   */
  @Provides @Named @FragmentScope
  PhoneIsVerifiedRepository provideRepository(PhoneIsVerifiedDataStoreFactory factory) {
    return new PhoneIsVerifiedRepositoryImpl(factory);
  }

  @Provides @Named @FragmentScope
  public PhoneIsVerifiedLoader provideLoader(Activity activity,
      @Named PhoneIsVerifiedRepository repository) {
    return new PhoneIsVerifiedLoader(activity, repository);
  }

  @Provides @Named @FragmentScope
  public PhoneIsVerifiedPresenter providePresenter(
      @Named PhoneIsVerifiedLoader loader,
      @Named PhoneNumberUtil phoneNumberStrategy) {
    return new PhoneIsVerifiedPresenterImpl(loader, phoneNumberStrategy);
  }
}
