/*
 * Builds the BindTokenDataStoreFactory from the Activity and a lazily resolved DataStore, so the
 * OpenAPI data store is created only when the factory first needs it.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

import sea.olxsulley.entrance.data.datasource.BindTokenDataStoreFactory;

public final class PostBindTokenModule_ProvidePushTokenFactoryFactory implements Factory<BindTokenDataStoreFactory> {
  private final PostBindTokenModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<DataStore> dataStoreProvider;

  public PostBindTokenModule_ProvidePushTokenFactoryFactory(PostBindTokenModule module, Provider<Activity> activityProvider, Provider<DataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BindTokenDataStoreFactory get() {
    // DoubleCheck.lazy wraps dataStoreProvider in a Lazy that calls the provider on its first
    // get() and returns that same DataStore afterwards. A new Lazy is made on each call here, so
    // each BindTokenDataStoreFactory caches its own DataStore.
    return Preconditions.checkNotNull(
        module.providePushTokenFactory(activityProvider.get(), DoubleCheck.lazy(dataStoreProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindTokenDataStoreFactory> create(PostBindTokenModule module, Provider<Activity> activityProvider, Provider<DataStore> dataStoreProvider) {
    return new PostBindTokenModule_ProvidePushTokenFactoryFactory(module, activityProvider, dataStoreProvider);
  }
}
