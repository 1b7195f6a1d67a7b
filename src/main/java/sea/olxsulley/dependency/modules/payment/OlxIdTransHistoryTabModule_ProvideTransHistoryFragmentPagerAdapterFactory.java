/*
 * Builds the history-tab PagerAdapter by taking a Context and an OlxIdUserManager from their
 * providers and passing both to provideTransHistoryFragmentPagerAdapter. The FragmentManager for
 * that adapter comes from the module instance, not from a provider. Each get() makes a new adapter
 * and reads the user id again, and the result is null-checked.
 */
package sea.olxsulley.dependency.modules.payment;

import android.content.Context;
import android.support.v4.view.PagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdTransHistoryTabModule_ProvideTransHistoryFragmentPagerAdapterFactory implements Factory<PagerAdapter> {
  private final OlxIdTransHistoryTabModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OlxIdUserManager> olxIdUserManagerProvider;

  public OlxIdTransHistoryTabModule_ProvideTransHistoryFragmentPagerAdapterFactory(
      OlxIdTransHistoryTabModule module, 
      Provider<Context> contextProvider, 
      Provider<OlxIdUserManager> olxIdUserManagerProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert olxIdUserManagerProvider != null;
    this.olxIdUserManagerProvider = olxIdUserManagerProvider;
  }

  @Override
  public PagerAdapter get() {  
    return provide();
  }

  public PagerAdapter provide() {    return Preconditions.checkNotNull(
        module.provideTransHistoryFragmentPagerAdapter(contextProvider.get(), olxIdUserManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PagerAdapter> create(
      OlxIdTransHistoryTabModule module, 
      Provider<Context> contextProvider, 
      Provider<OlxIdUserManager> olxIdUserManagerProvider) {    return new OlxIdTransHistoryTabModule_ProvideTransHistoryFragmentPagerAdapterFactory(module, contextProvider, olxIdUserManagerProvider);
  }
}
