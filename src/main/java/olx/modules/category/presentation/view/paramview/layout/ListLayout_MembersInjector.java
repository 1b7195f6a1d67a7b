package olx.modules.category.presentation.view.paramview.layout;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;

/**
 * Sets ListLayout's package-visible adapter field to the provider's value when injectMembers runs;
 * create does the same as the constructor. A null instance throws a NullPointerException. The
 * constructor's non-null check on the provider only takes effect when Java assertions are enabled.
 */
public final class ListLayout_MembersInjector implements MembersInjector<ListLayout> {
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;

  public ListLayout_MembersInjector(Provider<BaseRecyclerViewAdapter> adapterProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ListLayout> create(
      Provider<BaseRecyclerViewAdapter> adapterProvider) {
    return new ListLayout_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ListLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
  }


}
