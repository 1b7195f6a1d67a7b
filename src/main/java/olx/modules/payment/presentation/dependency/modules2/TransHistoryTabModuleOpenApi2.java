/*
 * Dagger module that builds the transaction history pager adapter. It combines a Context from the
 * graph with the FragmentManager and tab position given at construction. The binding is fragment
 * scoped.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.payment.presentation.view.adapter.TransHistoryFragmentPagerAdapter;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class TransHistoryTabModuleOpenApi2 {

    private FragmentManager fragmentManager;
    /**
     * Passed to the adapter as given; its range is not checked here.
     */
    private int tabPosition;

    public TransHistoryTabModuleOpenApi2(FragmentManager fragmentManager, int tabPosition) {
        this.fragmentManager = fragmentManager;
        this.tabPosition = tabPosition;
    }

    @Named
    @Provides
    @FragmentScope
    public PagerAdapter provideTransHistoryPagerAdapter(Context context) {
        return new TransHistoryFragmentPagerAdapter(context, fragmentManager, tabPosition);
    }

}
