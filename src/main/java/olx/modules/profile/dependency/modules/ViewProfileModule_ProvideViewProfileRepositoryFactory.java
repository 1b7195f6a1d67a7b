/*
 * Yields a ViewProfileRepository by taking a ProfileDataStoreFactory from its provider and handing
 * it to ViewProfileModule.provideRepository. The repository is built on whatever
 * ProfileDataStoreFactory binding the component supplies.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.profile.data.datasource.ProfileDataStoreFactory;
import olx.modules.profile.domain.repository.ViewProfileRepository;

public final class ViewProfileModule_ProvideViewProfileRepositoryFactory implements Factory<ViewProfileRepository> {
  private final ViewProfileModule module;
  private final Provider<ProfileDataStoreFactory> profileDataStoreFactory;

  public ViewProfileModule_ProvideViewProfileRepositoryFactory(
      ViewProfileModule module,
      Provider<ProfileDataStoreFactory> profileDataStoreFactory) {  
    assert module != null;
    this.module = module;
    assert profileDataStoreFactory != null;
    this.profileDataStoreFactory = profileDataStoreFactory;
  }

  @Override 
  public ViewProfileRepository get() {
    // Each call asks the provider and the module afresh, and nothing is cached here. A null from
    // provideRepository raises a NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideRepository(profileDataStoreFactory.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewProfileRepository> create(
      ViewProfileModule module,
      Provider<ProfileDataStoreFactory> profileDataStoreFactory) {  
    return new ViewProfileModule_ProvideViewProfileRepositoryFactory(module, profileDataStoreFactory);
  }
}
