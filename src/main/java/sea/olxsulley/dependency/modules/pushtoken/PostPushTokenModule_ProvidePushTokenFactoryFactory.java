/*
 * Supplies a PostPushTokenDataStoreFactory by passing an Activity and a DataStore to
 * PostPushTokenModule.providePostPushTokenDataStoreFactory. The constructor and the static create
 * method only store the module and the two providers. All the work happens in get(), which runs
 * the module method again on every call.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

import sea.olxsulley.entrance.data.datasource.PostPushTokenDataStoreFactory;

public final class PostPushTokenModule_ProvidePushTokenFactoryFactory implements Factory<PostPushTokenDataStoreFactory> {
  private final PostPushTokenModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<DataStore> dataStoreProvider;

  public PostPushTokenModule_ProvidePushTokenFactoryFactory(PostPushTokenModule module, Provider<Activity> activityProvider, Provider<DataStore> dataStoreProvider)   {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override  
  public PostPushTokenDataStoreFactory get() {  
    // The Activity is fetched at once, but DoubleCheck.lazy delays the DataStore provider until
    // the result first asks for it, then reuses that one instance. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePostPushTokenDataStoreFactory(activityProvider.get(), DoubleCheck.lazy(dataStoreProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostPushTokenDataStoreFactory> create(PostPushTokenModule module, Provider<Activity> activityProvider, Provider<DataStore> dataStoreProvider) {  
    return new PostPushTokenModule_ProvidePushTokenFactoryFactory(module, activityProvider, dataStoreProvider);
  }
}
