/*
 * Adapts DeactivateAdFragmentModule.provideDataStore to Dagger's Factory interface. The
 * constructor keeps one Provider per argument of that method. get() asks every provider for a
 * value at call time, passes the values to the module in a fixed order and rejects a null result.
 * The static create method returns the same object typed only as Factory<DataStore>.
 */
package olx.modules.deactivateads.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.deactivateads.data.contract.OpenApi2DeactivateAdService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class DeactivateAdFragmentModule_ProvideDeactivateAdCloudDataStoreFactory implements Factory<DataStore> {
  private final DeactivateAdFragmentModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<OpenApi2DeactivateAdService> serviceProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  /**
   * These three providers share the ApiToDataMapper type, so only their position decides which
   * parameter each fills: the first fills cloudMapper, the second dataStoreDataMapper and the
   * third reasonsDataMapper.
   */
  private final Provider<ApiToDataMapper> mapperProvider;
  private final Provider<ApiToDataMapper> secondMapperProvider;
  private final Provider<ApiToDataMapper> thirdMapperProvider;

  public DeactivateAdFragmentModule_ProvideDeactivateAdCloudDataStoreFactory(
      DeactivateAdFragmentModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApi2DeactivateAdService> serviceProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> secondMapperProvider,
      Provider<ApiToDataMapper> thirdMapperProvider) {
    // Java assert checks run only when assertions are enabled; otherwise a null provider is
    // accepted here and fails later with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert secondMapperProvider != null;
    this.secondMapperProvider = secondMapperProvider;
    assert thirdMapperProvider != null;
    this.thirdMapperProvider = thirdMapperProvider;
  }

  @Override
  public DataStore get() {
    // All six providers are queried again on each call, and the module builds a fresh data store
    // each time. A null result throws NullPointerException with the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideDataStore(activityProvider.get(), serviceProvider.get(), oAuthManagerProvider.get(), mapperProvider.get(), secondMapperProvider.get(), thirdMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but exposes only the Factory interface to the code that wires
   * the graph.
   */
  public static Factory<DataStore> create(
      DeactivateAdFragmentModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApi2DeactivateAdService> serviceProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> secondMapperProvider,
      Provider<ApiToDataMapper> thirdMapperProvider) {
    return new DeactivateAdFragmentModule_ProvideDeactivateAdCloudDataStoreFactory(module, activityProvider, serviceProvider, oAuthManagerProvider, mapperProvider, secondMapperProvider, thirdMapperProvider);
  }
}
