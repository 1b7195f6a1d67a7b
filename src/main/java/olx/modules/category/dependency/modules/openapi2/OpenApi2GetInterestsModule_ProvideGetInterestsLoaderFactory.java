/*
 * Dagger factory that supplies a GetInterestsLoader. It reads an Activity and a
 * GetInterestsRepository from their providers and passes them to
 * OpenApi2GetInterestsModule.provideGetInterestsLoader, which constructs a new GetInterestsLoader
 * from the two. create() wires it together, and get() delegates to createGetInterestsLoader.
 */
package olx.modules.category.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.GetInterestsLoader;
import olx.modules.category.domain.repository.GetInterestsRepository;

public final class OpenApi2GetInterestsModule_ProvideGetInterestsLoaderFactory implements Factory {
  private OpenApi2GetInterestsModule module;
  
  private Provider<Activity> activity;
  
  private Provider<GetInterestsRepository> repository;

  public OpenApi2GetInterestsModule_ProvideGetInterestsLoaderFactory(OpenApi2GetInterestsModule module, Provider<Activity> activity, Provider<GetInterestsRepository> repository) {
    assert module != null;
    this.module = module;
    assert activity != null;
    this.activity = activity;
    assert repository != null;
    this.repository = repository;
  }
  
  @Override
  public Object get() {
    return createGetInterestsLoader();
  }
  
  public GetInterestsLoader createGetInterestsLoader() {
    // Both providers are read on every call, activity first, and nothing is cached. Because the
    // module method uses new, it cannot return null here, so the checkNotNull guard does not
    // trigger for this module.
    return Preconditions.checkNotNull(this.module.provideGetInterestsLoader(this.activity.get(), this.repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetInterestsLoader> create(OpenApi2GetInterestsModule module, Provider<Activity> activity, Provider<GetInterestsRepository> repository) {
    return new OpenApi2GetInterestsModule_ProvideGetInterestsLoaderFactory(module, activity, repository);
  }
}
