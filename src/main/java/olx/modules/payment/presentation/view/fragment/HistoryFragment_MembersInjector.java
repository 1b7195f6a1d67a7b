/*
 * Injects a HistoryFragment's pagerAdapter field by calling get on the stored Provider each time
 * injectMembers runs.
 */
package olx.modules.payment.presentation.view.fragment;

import android.support.v4.view.PagerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
    private final Provider<PagerAdapter> pagerAdapterProvider;

    public HistoryFragment_MembersInjector(Provider<PagerAdapter> pagerAdapterProvider) {  
        assert pagerAdapterProvider != null;
        this.pagerAdapterProvider = pagerAdapterProvider;
    }

    public static MembersInjector<HistoryFragment> create(Provider<PagerAdapter> pagerAdapterProvider) {  
        return new HistoryFragment_MembersInjector(pagerAdapterProvider);
    }

    @Override 
    public void injectMembers(HistoryFragment instance) {
        // A null target throws before any field is touched; the constructor's assert checks the
        // provider only when assertions are enabled.
        if (instance == null) {  
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.pagerAdapter = pagerAdapterProvider.get();
    }
}
