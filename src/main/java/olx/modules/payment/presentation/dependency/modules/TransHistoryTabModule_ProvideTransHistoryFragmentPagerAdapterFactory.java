/*
 * Supplies the PagerAdapter by resolving a Context and passing it to
 * TransHistoryTabModule.providePagerAdapter, which adds the FragmentManager and tab position the
 * module was built with.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.content.Context;
import android.support.v4.view.PagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransHistoryTabModule_ProvideTransHistoryFragmentPagerAdapterFactory implements Factory<PagerAdapter> {
  private final TransHistoryTabModule module;

  private final Provider<Context> contextProvider;

  public TransHistoryTabModule_ProvideTransHistoryFragmentPagerAdapterFactory(TransHistoryTabModule module,
      Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PagerAdapter get() {  
    // Each get() resolves the Context again and lets the module build another adapter. A null
    // adapter raises a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
    		module.providePagerAdapter(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PagerAdapter> create(TransHistoryTabModule module, Provider<Context> contextProvider) {  
    return new TransHistoryTabModule_ProvideTransHistoryFragmentPagerAdapterFactory(module, contextProvider);
  }
}
