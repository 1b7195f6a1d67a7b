/*
 * Builds the presenter that saves an image locally. On each request it obtains a FileLoader from
 * its provider and gives it to the module. It therefore depends on the save-image loader binding
 * produced elsewhere in the same module. A null presenter raises a NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.presentation.presenter.FileLoader;
import olx.modules.messaging.presentation.presenter.SaveImageToLocalPresenter;

public final class MessageListModule_ProvideSaveImageToLocalFactory implements Factory {
  private final MessageListModule module;

  /**
   * Resolved per request; if the FileLoader binding is unscoped, each presenter gets its own
   * loader instance.
   */
  private final Provider<FileLoader> fileLoader;

  @Override
  public Object get() {
    return provideSaveImageToLocal();
  }

  public MessageListModule_ProvideSaveImageToLocalFactory(MessageListModule module,
      Provider<FileLoader> fileLoader) {
    assert module != null;
    this.module = module;
    assert fileLoader != null;
    this.fileLoader = fileLoader;
  }

  /**
   * The loader is fetched before the module runs, so loader construction errors appear first.
   */
  public SaveImageToLocalPresenter provideSaveImageToLocal() {
    return Preconditions.checkNotNull(
        module.provideSaveImageToLocalPresenter(fileLoader.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveImageToLocalPresenter> create(MessageListModule module,
      Provider<FileLoader> fileLoader) {
    return new MessageListModule_ProvideSaveImageToLocalFactory(module, fileLoader);
  }
}
