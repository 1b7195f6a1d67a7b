/*
 * Dagger module wiring the chain for sending a message to the legacy endpoint. A data mapper and
 * the message service feed a data store. The store reaches a data-store factory only lazily,
 * through Lazy. That factory backs the repository, the repository backs a loader tied to the
 * Activity, and the presenter receives a Provider of loaders. The data-store factory and
 * repository are FragmentScope, so Dagger reuses one of each per scoped component. The data store,
 * loader and presenter are unscoped and built anew per request.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.app.Activity;
import android.content.Context;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.contract.OpenApi2MessageService;
import olx.modules.messaging.data.datasource.SendMessageToLegacyDataStoreFactory;
import olx.modules.messaging.data.datasource.openapi2.sendmessagetolegacy.OpenApi2SendMessageToLegacyDataMapper;
import olx.modules.messaging.data.datasource.openapi2.sendmessagetolegacy.OpenApi2SendMessageToLegacyDataStore;
import olx.modules.messaging.data.repository.SendMessageToLegacyRepositoryImpl;
import olx.modules.messaging.domain.interactor.SendMessageToLegacyLoader;
import olx.modules.messaging.domain.repository.SendMessageToLegacyRepository;
import olx.modules.messaging.presentation.presenter.SendMessageToLegacyPresenter;
import olx.modules.messaging.presentation.presenter.SendMessageToLegacyPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class SendMessageToLegacyModule {

  /**
   * Builds a new mapper on every request because the binding is unscoped.
   */
  @Provides @Named protected ApiToDataMapper dataMapper() {
    return new OpenApi2SendMessageToLegacyDataMapper();
  }

  /**
   * Receives two ApiToDataMapper values of the same type, distinguished only by their qualifiers,
   * and passes them in that order to the data store.
   */
  @Provides @Named public DataStore dataStore(Activity activity, @Named String apiVersion,
      @Named OpenApi2MessageService openApi2MessageService, @Named OAuthManager oAuthManager,
      @Named ApiToDataMapper apiToDataMapper, @Named ApiToDataMapper apiToDomainMapper) {
    return new OpenApi2SendMessageToLegacyDataStore(activity, apiVersion, openApi2MessageService,
        oAuthManager, apiToDataMapper, apiToDomainMapper);
  }

  /**
   * Takes the data store as Lazy, so it is only built if the factory actually asks for it.
   */
  @Provides @Named @FragmentScope public SendMessageToLegacyDataStoreFactory dataStoreFactory(
      Context context, @Named Lazy<DataStore> dataLazy) {
    return new SendMessageToLegacyDataStoreFactory(context, dataLazy);
  }

  /**
   * FragmentScope means every consumer inside one scoped component shares this repository and,
   * through it, the single data-store factory.
   */
  @Provides @Named @FragmentScope
  public SendMessageToLegacyRepository repository(@Named SendMessageToLegacyDataStoreFactory factory) {
    return new SendMessageToLegacyRepositoryImpl(factory);
  }

  @Provides @Named public SendMessageToLegacyLoader loader(Activity activity,
      @Named SendMessageToLegacyRepository repository) {
    return new SendMessageToLegacyLoader(activity, repository);
  }

  /**
   * Passes the loader Provider itself, so the presenter can obtain loaders when it needs them
   * instead of holding one fixed instance.
   */
  @Provides @Named public SendMessageToLegacyPresenter presenter(
      @Named Provider<SendMessageToLegacyLoader> loader) {
    return new SendMessageToLegacyPresenterImpl(loader);
  }

}
