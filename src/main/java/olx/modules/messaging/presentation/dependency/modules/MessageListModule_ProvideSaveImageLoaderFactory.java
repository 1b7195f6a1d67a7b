/*
 * Produces a FileLoader for saving images. On each request it resolves the current Activity, then
 * passes it to the module's file-loader method. A null loader is rejected with a
 * NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.presentation.presenter.FileLoader;

public final class MessageListModule_ProvideSaveImageLoaderFactory implements Factory {
  private final MessageListModule module;

  /**
   * Resolved on every request, so each loader is built with whichever Activity the provider yields
   * at that time.
   */
  private final Provider<Activity> activity;

  @Override
  public Object get() {
    return provideSaveImageLoader();
  }

  public MessageListModule_ProvideSaveImageLoaderFactory(MessageListModule module,
      Provider<Activity> activity) {
    assert module != null;
    this.module = module;
    assert activity != null;
    this.activity = activity;
  }

  /**
   * Provider method name and module method name differ: this factory calls provideFileLoader.
   */
  public FileLoader provideSaveImageLoader() {
    return Preconditions.checkNotNull(
        module.provideFileLoader(activity.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileLoader> create(MessageListModule module,
      Provider<Activity> activity) {
    return new MessageListModule_ProvideSaveImageLoaderFactory(module, activity);
  }
}
