/*
 * Builds the data store for the legacy send flow. On each request it resolves six providers:
 * Activity, API version, message service, OAuth manager and two mappers. It passes their values to
 * the module in a fixed order. A null store is rejected with a NullPointerException. Every
 * dependency is re-fetched per call, so unscoped ones come back as fresh instances.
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

public final class SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactory implements Factory {
  private final SendMessageToLegacyModule module;

  private final Provider<Activity> activity;

  private final Provider<String> apiVersion;

  private final Provider<OpenApi2MessageService> openApi2MessageService;

  private final Provider<OAuthManager> oAuthManager;

  private final Provider<ApiToDataMapper> mapper;

  /**
   * Same type as mapper. Only its position decides that it fills the module's apiToDomainMapper
   * parameter.
   */
  private final Provider<ApiToDataMapper> secondMapper;

  @Override
  public Object get() {
    return provideDataStore();
  }

  /**
   * Each provider is checked with assert before being stored. Those checks run only when the JVM
   * has assertions enabled; otherwise a null provider is stored and fails later at get().
   */
  public SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactory(
      SendMessageToLegacyModule module, Provider<Activity> activity,
      Provider<String> apiVersion,
      Provider<OpenApi2MessageService> openApi2MessageService,
      Provider<OAuthManager> oAuthManager, Provider<ApiToDataMapper> mapper,
      Provider<ApiToDataMapper> secondMapper) {
    assert module != null;
    this.module = module;
    assert activity != null;
    this.activity = activity;
    assert apiVersion != null;
    this.apiVersion = apiVersion;
    assert openApi2MessageService != null;
    this.openApi2MessageService = openApi2MessageService;
    assert oAuthManager != null;
    this.oAuthManager = oAuthManager;
    assert mapper != null;
    this.mapper = mapper;
    assert secondMapper != null;
    this.secondMapper = secondMapper;
  }

  /**
   * Arguments are resolved left to right, matching the module's parameter order. Swapping mapper
   * and secondMapper would still compile but would hand each mapper to the other's slot.
   */
  public DataStore provideDataStore() {
    return Preconditions.checkNotNull(
        module.dataStore(activity.get(), apiVersion.get(), openApi2MessageService.get(),
            oAuthManager.get(), mapper.get(), secondMapper.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameter order here mirrors the constructor exactly, including the two mappers.
   */
  public static Factory<DataStore> create(SendMessageToLegacyModule module,
      Provider<Activity> activity,
      Provider<String> apiVersion,
      Provider<OpenApi2MessageService> openApi2MessageService,
      Provider<OAuthManager> oAuthManager, Provider<ApiToDataMapper> mapper,
      Provider<ApiToDataMapper> secondMapper) {
    return new SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactory(module,
        activity, apiVersion, openApi2MessageService, oAuthManager, mapper, secondMapper);
  }
}
