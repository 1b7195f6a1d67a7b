/*
 * Hands out the sign-in response mapper by calling UserAuthenticationModule.provideResponseMapper,
 * which builds a new UserAuthenticationDataMapper on each call.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class UserAuthenticationModule_ProvideResponseMapperFactory implements Factory<ApiToDataMapper> {
  private final UserAuthenticationModule module;

  public UserAuthenticationModule_ProvideResponseMapperFactory(UserAuthenticationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public ApiToDataMapper get() {
    return provideMapper();
  }

  /**
   * Needs no providers because the module method takes no arguments; the module method shown
   * always returns a new object, so the null check can only fire if a subclass overrides it.
   */
  public ApiToDataMapper provideMapper() {  
    return Preconditions.checkNotNull(
        module.provideResponseMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(UserAuthenticationModule module) {  
    return new UserAuthenticationModule_ProvideResponseMapperFactory(module);
  }
}
