/*
 * Builds the deauthentication DataStore for Dagger from five dependencies: an Android Context, the
 * OpenApiAuthService, the OAuthManager and two ApiToDataMapper instances, one for data and one for
 * errors. Each get() pulls a value from every provider and passes them, in that order, to the
 * module's provideUserDeauthenticationDataStore, then rejects a null result. The static create
 * method and the constructor take the same six arguments.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.userauth.data.contract.OpenApiAuthService;

public final class UserDeauthenticationModule_ProvideUserDeauthenticationDataStoreFactory
    implements Factory<DataStore> {
  private final UserDeauthenticationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OpenApiAuthService> authServiceProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  /**
   * Both mapper providers share the type ApiToDataMapper, so only their position tells them apart:
   * swapping them where this factory is wired would still compile, but the error mapper would then
   * arrive as the data mapper.
   */
  private final Provider<ApiToDataMapper> dataMapperProvider;
  private final Provider<ApiToDataMapper> errorMapperProvider;

  public UserDeauthenticationModule_ProvideUserDeauthenticationDataStoreFactory(
      UserDeauthenticationModule module,
      Provider<Context> contextProvider,
      Provider<OpenApiAuthService> authServiceProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<ApiToDataMapper> dataMapperProvider,
      Provider<ApiToDataMapper> errorMapperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, on the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
    assert errorMapperProvider != null;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DataStore get() {
    // Java evaluates the arguments left to right, so the providers are called in the order
    // context, auth service, OAuth manager, data mapper, error mapper; a null DataStore raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserDeauthenticationDataStore(
            contextProvider.get(),
            authServiceProvider.get(),
            oAuthManagerProvider.get(),
            dataMapperProvider.get(),
            errorMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(
      UserDeauthenticationModule module,
      Provider<Context> contextProvider,
      Provider<OpenApiAuthService> authServiceProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<ApiToDataMapper> dataMapperProvider,
      Provider<ApiToDataMapper> errorMapperProvider) {
    return new UserDeauthenticationModule_ProvideUserDeauthenticationDataStoreFactory(
        module,
        contextProvider,
        authServiceProvider,
        oAuthManagerProvider,
        dataMapperProvider,
        errorMapperProvider);
  }
}
