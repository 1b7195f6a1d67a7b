/*
 * Supplies the list adapter and its view-holder factories. provideViewHolderFactory contributes
 * under key 0 to a Map<Integer, BaseViewHolderFactory>, and that map, holding one entry here, is
 * what the adapter is built from.
 */
package olx.modules.myads.dependency.modules;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.modules.myads.presentation.view.MyAdListAdapter;
import olx.modules.myads.presentation.view.MyAdViewHolderFactory;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

@dagger.Module
public class MyAdListViewModule {


  @Provides  @Named
  MyAdListAdapter provideAdListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {

    return new MyAdListAdapter(viewHolderFactories);
  }

  @Provides
  @IntoMap
  @IntKey(0)
  BaseViewHolderFactory provideViewHolderFactory() {

    return new MyAdViewHolderFactory();
  }
}
