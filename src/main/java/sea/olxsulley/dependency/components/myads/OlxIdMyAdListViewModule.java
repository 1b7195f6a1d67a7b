/*
 * Declares the Dagger bindings for the OlxId my-ads list view: one view-holder factory contributed
 * to an integer-keyed map under key 0, and an adapter built from that map.
 */
package sea.olxsulley.dependency.components.myads;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.modules.myads.presentation.view.MyAdListAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

import sea.olxsulley.myads.OlxIdMyAdViewHolderFactory;

@Module
public class OlxIdMyAdListViewModule {
  @Provides
  @Named
  MyAdListAdapter provideMyAdListAdapter(Map<Integer, BaseViewHolderFactory> typesMap) {
    return new MyAdListAdapter(typesMap);
  }

  @Provides
  @IntoMap
  @IntKey(0)
  BaseViewHolderFactory provideBaseViewHolderFactory() {
    return new OlxIdMyAdViewHolderFactory();
  }
}
