/*
 * Produces the image-delete DataStore. Each get() pulls one value from each of six providers and
 * passes them in order to ImageDeleteModule.provideDataStore, which builds a new
 * OpenApi2ImageDeleteDataStore. Only the providers are stored, not their values, so the factory
 * can exist before its inputs and holds no result between calls.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.posting.data.contract.OpenApi2PostingService;

public final class ImageDeleteModule_ProvideImageDeleteDataStoreFactory implements Factory<DataStore> {
  private final ImageDeleteModule module;
  private final Provider<Activity> activityProvider;
  /**
   * Supplies the session id string passed as the module method's second argument.
   */
  private final Provider<String> stringProvider;
  private final Provider<OpenApi2PostingService> postingServiceProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  /**
   * Both mapper providers have the same type. The constructor and create() take dataMapperProvider
   * first, and provideDataStore passes it as apiToDataMapper and this one as
   * imageUploadApiToDataMapper. Swapping them still compiles but changes which mapper is used.
   */
  private final Provider<ApiToDataMapper> dataMapperProvider;
  private final Provider<ApiToDataMapper> secondDataMapperProvider;

  @Override public DataStore get() {
    return provideDataStore();
  }

  public ImageDeleteModule_ProvideImageDeleteDataStoreFactory(ImageDeleteModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<OpenApi2PostingService> postingServiceProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> dataMapperProvider, Provider<ApiToDataMapper> secondDataMapperProvider) {
    // Asserts run only with assertions enabled. Without them, a null provider is stored and fails
    // at the first get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert postingServiceProvider != null;
    this.postingServiceProvider = postingServiceProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
    assert secondDataMapperProvider != null;
    this.secondDataMapperProvider = secondDataMapperProvider;
  }

  public DataStore provideDataStore() {
    // The six get() calls run left to right in argument order before the module method runs. If
    // any provider throws, the module is never reached, and a null data store ends in a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideDataStore(activityProvider.get(), stringProvider.get(), postingServiceProvider.get(), oAuthManagerProvider.get(), dataMapperProvider.get(), secondDataMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(ImageDeleteModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<OpenApi2PostingService> postingServiceProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> dataMapperProvider, Provider<ApiToDataMapper> secondDataMapperProvider) {
    return new ImageDeleteModule_ProvideImageDeleteDataStoreFactory(module, activityProvider, stringProvider, postingServiceProvider, oAuthManagerProvider, dataMapperProvider, secondDataMapperProvider);
  }
}
