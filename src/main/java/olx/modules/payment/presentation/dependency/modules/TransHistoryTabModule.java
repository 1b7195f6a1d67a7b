/*
 * Dagger module that captures a FragmentManager and a tab position at construction and uses them,
 * with a Context from the graph, to build a fragment-scoped PagerAdapter.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.payment.presentation.view.adapter.TransHistoryFragmentPagerAdapter;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class TransHistoryTabModule
{
  public TransHistoryTabModule(FragmentManager fm, int position) {
    this.fragmentManager = fm;
    this.tabPosition = position;
  }

  @FragmentScope
  @Named
  @Provides
  public PagerAdapter providePagerAdapter(Context context) {
    // The captured FragmentManager and tab position are passed unchanged, so every adapter built
    // from one module instance shares them.
    return new TransHistoryFragmentPagerAdapter(context, this.fragmentManager, this.tabPosition);
  }

  private FragmentManager fragmentManager;
  private int tabPosition;
}
