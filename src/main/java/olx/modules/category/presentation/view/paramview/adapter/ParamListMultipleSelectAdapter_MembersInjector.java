package olx.modules.category.presentation.view.paramview.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;

/**
 * Sets the adapter field of a ParamListMultipleSelectAdapter to whatever the held provider returns
 * each time injectMembers runs. A null instance is rejected with a NullPointerException before the
 * provider is asked for a value.
 */
public final class ParamListMultipleSelectAdapter_MembersInjector implements MembersInjector<ParamListMultipleSelectAdapter> {
  private Provider<BaseRecyclerViewAdapter> adapterProvider;

  public ParamListMultipleSelectAdapter_MembersInjector(Provider<BaseRecyclerViewAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(ParamListMultipleSelectAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
  }


}
