/*
 * Fills OlxIdHistoryFragment's pagerAdapter field from a provider on each injectMembers call.
 */
package sea.olxsulley.payments;

import android.support.v4.view.PagerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OlxIdHistoryFragment_MembersInjector implements MembersInjector<OlxIdHistoryFragment> {
  private final Provider<PagerAdapter> pagerAdapterProvider;

  public OlxIdHistoryFragment_MembersInjector(Provider<PagerAdapter> pagerAdapterProvider) {  
    // This null check runs only when Java assertions are enabled.
    assert pagerAdapterProvider != null;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<OlxIdHistoryFragment> create(Provider<PagerAdapter> pagerAdapterProvider) {  
    return new OlxIdHistoryFragment_MembersInjector(pagerAdapterProvider);

  }

  @Override
  public void injectMembers(OlxIdHistoryFragment instance) {  
    // Injecting into null fails at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // The provider is asked again on each call, so a provider that creates new instances gives
    // each fragment its own adapter.
    instance.pagerAdapter = pagerAdapterProvider.get();
  }
}
