/*
 * Supplies the pager adapter for the transaction history tabs, built from a context, the
 * FragmentManager passed to the constructor and the current user's id.
 */
package sea.olxsulley.dependency.modules.payment;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import dagger.Provides;

import javax.inject.Named;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.payments.OlxIdTransHistoryFragmentPagerAdapter;
import sea.olxsulley.qualifiers.UserManager;

@dagger.Module
public class OlxIdTransHistoryTabModule {
    private final FragmentManager fragmentManager;

    public OlxIdTransHistoryTabModule(FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
    }

    @Provides @Named @FragmentScope
    public PagerAdapter provideTransHistoryFragmentPagerAdapter(Context context,@UserManager OlxIdUserManager olxIdUserManager) {
        // The user id is read once, when the adapter is built, so this adapter keeps that id until
        // a new adapter is provided.
        return new OlxIdTransHistoryFragmentPagerAdapter(context,fragmentManager,Integer.valueOf(olxIdUserManager.getUserId()));
    }
}
