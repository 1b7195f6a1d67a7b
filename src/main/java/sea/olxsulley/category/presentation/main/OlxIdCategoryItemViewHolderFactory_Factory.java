/*
 * Dagger provider for OlxIdCategoryItemViewHolderFactory: each get call goes through newFactory
 * and returns a newly built factory, not the static INSTANCE.
 */
package sea.olxsulley.category.presentation.main;

import dagger.internal.Factory;

public final class OlxIdCategoryItemViewHolderFactory_Factory implements Factory<OlxIdCategoryItemViewHolderFactory> {
  private static final OlxIdCategoryItemViewHolderFactory_Factory INSTANCE = new OlxIdCategoryItemViewHolderFactory_Factory();

  @Override public OlxIdCategoryItemViewHolderFactory get() {
    return newFactory();
  }

  public OlxIdCategoryItemViewHolderFactory newFactory() {
    return new OlxIdCategoryItemViewHolderFactory();
  }
}
