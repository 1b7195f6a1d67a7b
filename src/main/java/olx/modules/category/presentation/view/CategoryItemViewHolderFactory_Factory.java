/*
 * Dagger provider for CategoryItemViewHolderFactory: each get returns a new instance of that
 * fieldless factory.
 */
package olx.modules.category.presentation.view;

import dagger.internal.Factory;

public final class CategoryItemViewHolderFactory_Factory
    implements Factory {
  private static final CategoryItemViewHolderFactory_Factory INSTANCE =
      new CategoryItemViewHolderFactory_Factory();

  @Override public Object get() {
    return newInstance();
  }

  public CategoryItemViewHolderFactory newInstance() {
    return new CategoryItemViewHolderFactory();
  }
}
