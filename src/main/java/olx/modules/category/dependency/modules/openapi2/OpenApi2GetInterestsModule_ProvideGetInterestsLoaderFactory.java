package olx.modules.category.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.GetInterestsLoader;
import olx.modules.category.domain.repository.GetInterestsRepository;

/**
 * Builds a GetInterestsLoader on each call from the current activity and repository. A null from
 * the module throws NullPointerException instead of being returned.
 */
public final class OpenApi2GetInterestsModule_ProvideGetInterestsLoaderFactory implements Factory {
  private OpenApi2GetInterestsModule module;
  
  private Provider<Activity> activity;
  
  private Provider<GetInterestsRepository> repository;
  
  @Override
  public Object get() {
    return createGetInterestsLoader();
  }
  
  public GetInterestsLoader createGetInterestsLoader() {
    return Preconditions.checkNotNull(this.module.provideGetInterestsLoader(this.activity.get(), this.repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
