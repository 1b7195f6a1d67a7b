/*
 * Builds the loader for the legacy send flow. On each request it resolves the current Activity and
 * the repository, then lets the module construct a new loader. A null loader is rejected with a
 * NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.domain.interactor.SendMessageToLegacyLoader;
import olx.modules.messaging.domain.repository.SendMessageToLegacyRepository;

public final class SendMessageToLegacyModule_ProvideSendMessageToLegacyLoaderFactory implements Factory {
  private final SendMessageToLegacyModule module;

  private final Provider<Activity> activity;

  /**
   * Under FragmentScope the repository binding yields one shared instance per scoped component, so
   * successive loaders can share it while each loader is new.
   */
  private final Provider<SendMessageToLegacyRepository> repository;

  @Override
  public Object get() {
    return provideLoader();
  }

  public SendMessageToLegacyModule_ProvideSendMessageToLegacyLoaderFactory(
      SendMessageToLegacyModule module, Provider<Activity> activity,
      Provider<SendMessageToLegacyRepository> repository) {
    assert module != null;
    this.module = module;
    assert activity != null;
    this.activity = activity;
    assert repository != null;
    this.repository = repository;
  }

  /**
   * The Activity is resolved before the repository, matching the module's parameter order.
   */
  public SendMessageToLegacyLoader provideLoader() {
    return Preconditions.checkNotNull(
        module.loader(activity.get(), repository.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendMessageToLegacyLoader> create(SendMessageToLegacyModule module,
      Provider<Activity> activity,
      Provider<SendMessageToLegacyRepository> repository) {
    return new SendMessageToLegacyModule_ProvideSendMessageToLegacyLoaderFactory(module, activity,
        repository);
  }
}
