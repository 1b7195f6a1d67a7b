/*
 * Supplies a brand-new OlxIdCategoryPreferenceItemViewHolderFactory on each get call. The factory
 * needs no dependencies, so this class holds no providers.
 */
package sea.olxsulley.category.presentation.preferences;

import dagger.internal.Factory;

public final class OlxIdCategoryPreferenceItemViewHolderFactory_Factory implements Factory<OlxIdCategoryPreferenceItemViewHolderFactory> {
  private static final OlxIdCategoryPreferenceItemViewHolderFactory_Factory INSTANCE = new OlxIdCategoryPreferenceItemViewHolderFactory_Factory();

  @Override
  public OlxIdCategoryPreferenceItemViewHolderFactory get() {  
    return new OlxIdCategoryPreferenceItemViewHolderFactory();
  }
}
