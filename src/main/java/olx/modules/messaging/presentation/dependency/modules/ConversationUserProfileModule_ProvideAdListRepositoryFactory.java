/*
 * Supplies a ProfileListRepository to Dagger by calling
 * ConversationUserProfileModule.provideProfileListRepository. It stores the module and a provider
 * of ProfileListDataStoreFactory. Each get resolves a data store factory and asks the module for a
 * repository, rejecting null.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.data.datasource.ProfileListDataStoreFactory;
import olx.modules.messaging.domain.repository.ProfileListRepository;

public final class ConversationUserProfileModule_ProvideAdListRepositoryFactory implements Factory<ProfileListRepository> {
  private final ConversationUserProfileModule module;
  private final Provider<ProfileListDataStoreFactory> profileListDataStoreFactory;
  @Override
  public ProfileListRepository get() {  return provideProfileListRepository();  }

  public ConversationUserProfileModule_ProvideAdListRepositoryFactory(
      ConversationUserProfileModule module,
      Provider<ProfileListDataStoreFactory> profileListDataStoreFactory) {
    // These asserts run only with Java assertions enabled; without them, a null module or provider
    // is stored and fails with NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert profileListDataStoreFactory != null;
    this.profileListDataStoreFactory = profileListDataStoreFactory;
  }

  /**
   * The data store factory is fetched from its provider on every call, and no repository is kept
   * in this class.
   */
  public ProfileListRepository provideProfileListRepository() {
    return Preconditions.checkNotNull(
        module.provideProfileListRepository(profileListDataStoreFactory.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileListRepository> create(ConversationUserProfileModule module, 
      Provider<ProfileListDataStoreFactory> profileListDataStoreFactory) {  
    return new ConversationUserProfileModule_ProvideAdListRepositoryFactory(
        module, profileListDataStoreFactory);  
  }
}
