/*
 * Creates the image-upload repository. Each get() takes an ImageUploadDataStoreFactory from its
 * provider and passes it to ImageUploadModule.provideRepository, which wraps it in a new
 * ImageUploadRepositoryImpl.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.data.datasource.ImageUploadDataStoreFactory;
import olx.modules.posting.domain.repository.ImageUploadRepository;

public final class ImageUploadModule_ProvideImageUploadRepositoryFactory implements Factory<ImageUploadRepository> {
  private final ImageUploadModule module;
  /**
   * Read anew on every get(), so whether repositories share one data store factory depends on what
   * this provider returns.
   */
  private final Provider<ImageUploadDataStoreFactory> dataStoreFactoryProvider;

  @Override public ImageUploadRepository get() {
    return provideRepository();
  }

  public ImageUploadModule_ProvideImageUploadRepositoryFactory(ImageUploadModule module, Provider<ImageUploadDataStoreFactory> dataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  public ImageUploadRepository provideRepository() {
    // A null repository from the module method is rejected with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.provideRepository(dataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageUploadRepository> create(ImageUploadModule module, Provider<ImageUploadDataStoreFactory> dataStoreFactoryProvider) {
    return new ImageUploadModule_ProvideImageUploadRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
