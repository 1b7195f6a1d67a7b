/*
 * Supplies a ProfileListLoader through ConversationUserProfileModule.provideProfileListLoader. It
 * stores the module plus providers for the Activity and the ProfileListRepository. Each get
 * resolves both and asks the module for a loader.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.domain.interactor.ProfileListLoader;
import olx.modules.messaging.domain.repository.ProfileListRepository;

public final class ConversationUserProfileModule_ProvideProfileListLoaderFactory implements Factory<ProfileListLoader> {
  private final ConversationUserProfileModule module;
  private final Provider<Activity> activity;
  private final Provider<ProfileListRepository> profileListRepository;
  @Override
  public ProfileListLoader get() {  return provideProfileListLoader();  }

  public ConversationUserProfileModule_ProvideProfileListLoaderFactory(
      ConversationUserProfileModule module, Provider<Activity> activity,
      Provider<ProfileListRepository> profileListRepository) {
    // These asserts are skipped unless assertions are enabled, so a null provider would otherwise
    // fail only when get runs.
    assert module != null;
    this.module = module;
    assert activity != null;
    this.activity = activity;
    assert profileListRepository != null;
    this.profileListRepository = profileListRepository;
  }

  /**
   * The Activity is resolved before the repository, matching the module's parameter order. The
   * result is not cached, and null is turned into a NullPointerException.
   */
  public ProfileListLoader provideProfileListLoader() {
    return Preconditions.checkNotNull(
        module.provideProfileListLoader(activity.get(), profileListRepository.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileListLoader> create(ConversationUserProfileModule module, 
      Provider<Activity> activity, Provider<ProfileListRepository> profileListRepository) {  
    return new ConversationUserProfileModule_ProvideProfileListLoaderFactory(
        module, activity, profileListRepository);  
  }
}
