/*
 * Produces a DataStore by pulling one value from each of seven providers and passing them to
 * PostAdModule.provideImageUploadDataStore. The constructor, or the static create method that
 * wraps it, stores the module and the providers. get delegates to provideImageUploadDataStore,
 * which resolves every provider again on each call because nothing is cached here.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.data.responses.mappers.RequestToApiMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.posting.data.contract.OpenApi2PostingService;

public final class PostAdModule_ProvideImageUploadDataStoreFactory implements Factory<DataStore> {
  private final PostAdModule module;

  private final Provider<Activity> activityProvider;

  /**
   * Supplies the API version string passed as the second module argument.
   */
  private final Provider<String> stringProvider;

  private final Provider<OpenApi2PostingService> openApi2PostingServiceProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private final Provider<RequestToApiMapper> requestToApiMapperProvider;

  /**
   * The two ApiToDataMapper providers share one type, so only their position tells them apart.
   * This one becomes the response mapper argument and the next one becomes the ad mapper argument.
   */
  private final Provider<ApiToDataMapper> apiToDataMapperProvider;

  private final Provider<ApiToDataMapper> apiToDataMapperProvider2;

  public PostAdModule_ProvideImageUploadDataStoreFactory(PostAdModule module,
      Provider<Activity> activityProvider,
      Provider<String> stringProvider,
      Provider<OpenApi2PostingService> openApi2PostingServiceProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<RequestToApiMapper> requestToApiMapperProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider2) {  
    // These assert statements only reject null arguments when assertions are enabled at runtime.
    // Otherwise a null provider shows up as a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert openApi2PostingServiceProvider != null;
    this.openApi2PostingServiceProvider = openApi2PostingServiceProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert requestToApiMapperProvider != null;
    this.requestToApiMapperProvider = requestToApiMapperProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert apiToDataMapperProvider2 != null;
    this.apiToDataMapperProvider2 = apiToDataMapperProvider2;
  }

  @Override public DataStore get() {
    return provideImageUploadDataStore();
  }

  public DataStore provideImageUploadDataStore() {  
    // Providers are resolved left to right in the module's parameter order. A null return from the
    // module makes checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideImageUploadDataStore(activityProvider.get(), stringProvider.get(), openApi2PostingServiceProvider.get(), oAuthManagerProvider.get(), requestToApiMapperProvider.get(), apiToDataMapperProvider.get(), apiToDataMapperProvider2.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory<DataStore>, so callers never see the concrete class.
   */
  public static Factory<DataStore> create(PostAdModule module,
      Provider<Activity> activityProvider,
      Provider<String> stringProvider,
      Provider<OpenApi2PostingService> openApi2PostingServiceProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<RequestToApiMapper> requestToApiMapperProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider2) {  
    return new PostAdModule_ProvideImageUploadDataStoreFactory(module, activityProvider, stringProvider, openApi2PostingServiceProvider, oAuthManagerProvider, requestToApiMapperProvider, apiToDataMapperProvider, apiToDataMapperProvider2);
  }
}
