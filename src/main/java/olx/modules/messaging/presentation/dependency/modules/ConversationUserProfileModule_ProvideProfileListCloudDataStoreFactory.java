/*
 * Supplies a DataStore to Dagger through
 * ConversationUserProfileModule.provideProfileListCloudDataStore. The constructor stores the
 * module and six providers. Each get resolves all six in order and passes them positionally to the
 * module.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.contract.OpenApi2MessageService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class ConversationUserProfileModule_ProvideProfileListCloudDataStoreFactory implements Factory<DataStore> {
  private final ConversationUserProfileModule module;
  private final Provider<Activity> activity;
  private final Provider<OpenApi2MessageService> messageService;
  /**
   * Its value arrives in the module's userAgent parameter, since it is the third argument to the
   * module method.
   */
  private final Provider<String> name;
  private final Provider<OAuthManager> oAuthManager;
  private final Provider<ApiToDataMapper> mapper;
  /**
   * Resolved for the module's last parameter, while mapper fills the one before it. The module
   * needs two mappers of the same type, so which binding fills which is set by their order here.
   */
  private final Provider<ApiToDataMapper> secondaryMapper;
  @Override
  public DataStore get() {  return provideProfileListCloudDataStore();  }

  public ConversationUserProfileModule_ProvideProfileListCloudDataStoreFactory(
      ConversationUserProfileModule module, Provider<Activity> activity,
      Provider<OpenApi2MessageService> messageService, Provider<String> name,
      Provider<OAuthManager> oAuthManager, Provider<ApiToDataMapper> mapper,
      Provider<ApiToDataMapper> secondaryMapper) {
    assert module != null;
    this.module = module;
    assert activity != null;
    this.activity = activity;
    assert messageService != null;
    this.messageService = messageService;
    assert name != null;
    this.name = name;
    assert oAuthManager != null;
    this.oAuthManager = oAuthManager;
    assert mapper != null;
    this.mapper = mapper;
    assert secondaryMapper != null;
    this.secondaryMapper = secondaryMapper;
  }

  public DataStore provideProfileListCloudDataStore() {
    // All six providers are queried on every call, in argument order, and the DataStore is not
    // kept here. A null result throws NullPointerException. Any exception from a provider's get
    // propagates before the module is called.
    return Preconditions.checkNotNull(
        module.provideProfileListCloudDataStore(activity.get(), messageService.get(), name.get(), oAuthManager.get(), mapper.get(), secondaryMapper.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; arguments must follow the same order, because the two
   * ApiToDataMapper providers share a type and cannot be told apart by type.
   */
  public static Factory<DataStore> create(ConversationUserProfileModule module, 
      Provider<Activity> activity, Provider<OpenApi2MessageService> messageService,
      Provider<String> name, Provider<OAuthManager> oAuthManager,
      Provider<ApiToDataMapper> mapper, Provider<ApiToDataMapper> secondaryMapper) {  
    return new ConversationUserProfileModule_ProvideProfileListCloudDataStoreFactory(
        module, activity, messageService, name, oAuthManager, mapper, secondaryMapper);  
  }
}
