/*
 * Dagger provider for ImageItemViewHolderFactory: get returns a new factory on every call, while
 * INSTANCE holds one shared provider.
 */
package olx.modules.posting.presentation.view.viewholder;

import dagger.internal.Factory;

public final class ImageItemViewHolderFactory_Factory implements Factory {
  private static final ImageItemViewHolderFactory_Factory INSTANCE = new ImageItemViewHolderFactory_Factory();

  @Override
  public Object get() {
    return newInstance();
  }

  public ImageItemViewHolderFactory newInstance() {
    return new ImageItemViewHolderFactory();
  }
}
