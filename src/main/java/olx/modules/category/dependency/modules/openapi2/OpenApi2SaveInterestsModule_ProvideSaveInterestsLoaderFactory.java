/*
 * Dagger factory that supplies a SaveInterestsLoader. It reads an Activity and a
 * SaveInterestsRepository from their providers and passes them to
 * OpenApi2SaveInterestsModule.provideSaveInterestsLoader, which constructs a new
 * SaveInterestsLoader. create() wires the factory, and get() delegates to
 * createSaveInterestsLoader.
 */
package olx.modules.category.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.SaveInterestsLoader;
import olx.modules.category.domain.repository.SaveInterestsRepository;

public final class OpenApi2SaveInterestsModule_ProvideSaveInterestsLoaderFactory implements Factory {
  private OpenApi2SaveInterestsModule module;
  
  private Provider<Activity> activity;
  
  private Provider<SaveInterestsRepository> repository;

  public OpenApi2SaveInterestsModule_ProvideSaveInterestsLoaderFactory(OpenApi2SaveInterestsModule module, Provider<Activity> activity, Provider<SaveInterestsRepository> repository) {
    assert module != null;
    this.module = module;
    assert activity != null;
    this.activity = activity;
    assert repository != null;
    this.repository = repository;
  }
  
  @Override
  public Object get() {
    return createSaveInterestsLoader();
  }
  
  public SaveInterestsLoader createSaveInterestsLoader() {
    // Each call reads the activity provider first, then the repository provider, and keeps
    // nothing. The repository provider in turn needs the data store factory and an EventBus.
    // Because the module uses new, checkNotNull does not trigger here.
    return Preconditions.checkNotNull(this.module.provideSaveInterestsLoader(this.activity.get(), this.repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveInterestsLoader> create(OpenApi2SaveInterestsModule module, Provider<Activity> activity, Provider<SaveInterestsRepository> repository) {
    return new OpenApi2SaveInterestsModule_ProvideSaveInterestsLoaderFactory(module, activity, repository);
  }
}
