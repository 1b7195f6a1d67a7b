/*
 * Supplies a DataStore on request by fetching one value from each of six providers and passing
 * them, in a fixed order, to IabTransactionModule.provideNominalDataStore. The providers are
 * stored once at construction and read again on every get(), so whether calls share dependencies
 * depends on how those providers were built. A null result from the module becomes an exception
 * rather than being handed to the caller.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OlxIabPaymentService;
import olx.modules.payment.data.datasource.openapi.nominaldata.NominalDataMapper;

public final class IabTransactionModule_ProvideTopupDataServiceFactory implements Factory<DataStore> {
  private final IabTransactionModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<String> stringProvider;

  private final Provider<OlxIabPaymentService> paymentServiceProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private final Provider<NominalDataMapper> nominalDataMapperProvider;

  private final Provider<ApiToDataMapper> apiToDataMapperProvider;

  public IabTransactionModule_ProvideTopupDataServiceFactory(IabTransactionModule module,
      Provider<Activity> activityProvider,
      Provider<String> stringProvider,
      Provider<OlxIabPaymentService> paymentServiceProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<NominalDataMapper> nominalDataMapperProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider) {  
    // Each assert runs only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and only fails once get() dereferences it.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert paymentServiceProvider != null;
    this.paymentServiceProvider = paymentServiceProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert nominalDataMapperProvider != null;
    this.nominalDataMapperProvider = nominalDataMapperProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
  }

  @Override
  public DataStore get() {  
    // The module method is called again on each get(), so nothing is cached here. The argument
    // order must match provideNominalDataStore's parameters, from the Activity first to the
    // ApiToDataMapper last. checkNotNull throws a NullPointerException carrying the message below
    // if the module returns null.
    return Preconditions.checkNotNull(
    		module.provideNominalDataStore(activityProvider.get(), stringProvider.get(), paymentServiceProvider.get(), oAuthManagerProvider.get(), nominalDataMapperProvider.get(), apiToDataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that returns the instance typed as Factory<DataStore>, so
   * callers depend only on the interface.
   */
  public static Factory<DataStore> create(IabTransactionModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<OlxIabPaymentService> paymentServiceProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<NominalDataMapper> nominalDataMapperProvider, Provider<ApiToDataMapper> apiToDataMapperProvider) {  
    return new IabTransactionModule_ProvideTopupDataServiceFactory(module, activityProvider, stringProvider, paymentServiceProvider, oAuthManagerProvider, nominalDataMapperProvider, apiToDataMapperProvider);
  }
}
