/*
 * Builds the FragmentScope data-store factory. It pairs the Context with a Lazy wrapper around the
 * data-store provider, so creating the factory does not build the data store. A null result is
 * rejected with a NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.messaging.data.datasource.SendMessageToLegacyDataStoreFactory;

public final class SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactoryFactory implements Factory {
  private final SendMessageToLegacyModule module;

  private final Provider<Context> context;

  /**
   * Never called directly here; it is only wrapped, which postpones data-store construction until
   * the Lazy is first read.
   */
  private final Provider<DataStore> dataStore;

  @Override
  public Object get() {
    return provideDataStoreFactory();
  }

  public SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactoryFactory(
      SendMessageToLegacyModule module, Provider<Context> context,
      Provider<DataStore> dataStore) {
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
    assert dataStore != null;
    this.dataStore = dataStore;
  }

  /**
   * DoubleCheck.lazy makes the wrapped provider run at most once per Lazy: the first get builds
   * the store and later gets return that same instance. Each call to this method creates a fresh
   * Lazy, so separate factories never share a store through it.
   */
  public SendMessageToLegacyDataStoreFactory provideDataStoreFactory() {
    return Preconditions.checkNotNull(
        module.dataStoreFactory(context.get(), DoubleCheck.lazy(dataStore)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendMessageToLegacyDataStoreFactory> create(SendMessageToLegacyModule module,
      Provider<Context> context, Provider<DataStore> dataStore) {
    return new SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactoryFactory(module,
        context, dataStore);
  }
}
