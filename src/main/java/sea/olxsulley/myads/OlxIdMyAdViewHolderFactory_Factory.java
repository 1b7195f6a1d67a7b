/*
 * Dagger provider that returns a fresh OlxIdMyAdViewHolderFactory from each get call; INSTANCE is
 * one shared, stateless copy of the provider.
 */
package sea.olxsulley.myads;

import dagger.internal.Factory;

public final class OlxIdMyAdViewHolderFactory_Factory implements Factory<OlxIdMyAdViewHolderFactory> {
  private static final OlxIdMyAdViewHolderFactory_Factory INSTANCE = new OlxIdMyAdViewHolderFactory_Factory();

  @Override
  public OlxIdMyAdViewHolderFactory get() {
    return newInstance();
  }

  public OlxIdMyAdViewHolderFactory newInstance() {
    return new OlxIdMyAdViewHolderFactory();
  }
}
