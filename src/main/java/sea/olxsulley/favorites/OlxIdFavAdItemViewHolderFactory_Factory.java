/*
 * A Dagger Factory that returns a new OlxIdFavAdItemViewHolderFactory each time get is called.
 */
package sea.olxsulley.favorites;

import dagger.internal.Factory;

public final class OlxIdFavAdItemViewHolderFactory_Factory implements Factory<OlxIdFavAdItemViewHolderFactory> {
  private static final OlxIdFavAdItemViewHolderFactory_Factory INSTANCE = new OlxIdFavAdItemViewHolderFactory_Factory();

  @SuppressWarnings("unchecked")
  @Override
  public OlxIdFavAdItemViewHolderFactory get() {
    // Builds a new instance on every call and caches nothing.
    return new OlxIdFavAdItemViewHolderFactory();
  }

  public OlxIdFavAdItemViewHolderFactory_Factory() {}
}
