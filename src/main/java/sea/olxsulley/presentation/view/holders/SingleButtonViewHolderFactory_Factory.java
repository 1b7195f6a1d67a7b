/*
 * Dagger Factory for SingleButtonViewHolderFactory. get delegates to newInstance, which builds a
 * new factory on every call because its constructor needs no dependencies.
 */
package sea.olxsulley.presentation.view.holders;

import dagger.internal.Factory;

public final class SingleButtonViewHolderFactory_Factory
  implements Factory<SingleButtonViewHolderFactory> {
  private static final SingleButtonViewHolderFactory_Factory instance =
    new SingleButtonViewHolderFactory_Factory();

  @Override public SingleButtonViewHolderFactory get() {
    return newInstance();
  }

  public SingleButtonViewHolderFactory newInstance() {
    return new SingleButtonViewHolderFactory();
  }
}
