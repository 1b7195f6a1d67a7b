/*
 * Hands Dagger the ApiToDataMapper for deauthentication responses by calling the module's
 * provideResponseMapper on every get(), with no providers of its own.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class UserDeauthenticationModule_ProvideResponseMapperFactory
    implements Factory<ApiToDataMapper> {
  private final UserDeauthenticationModule module;

  public UserDeauthenticationModule_ProvideResponseMapperFactory(
      UserDeauthenticationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiToDataMapper get() {
    // A null mapper from the module becomes a NullPointerException here, so injection fails at
    // lookup instead of later, at the first mapping.
    return Preconditions.checkNotNull(
        module.provideResponseMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(UserDeauthenticationModule module) {
    return new UserDeauthenticationModule_ProvideResponseMapperFactory(module);
  }
}
