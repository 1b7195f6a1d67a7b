package olx.modules.category.presentation.view.paramview.layout;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;

/**
 * Sets the adapter field of a CheckboxLayout to whatever the held provider returns; create is a
 * static factory that does the same as the constructor. injectMembers throws a
 * NullPointerException for a null instance. The constructor's non-null check on the provider only
 * takes effect when Java assertions are enabled.
 */
public final class CheckboxLayout_MembersInjector implements MembersInjector<CheckboxLayout> {
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;

  public CheckboxLayout_MembersInjector(Provider<BaseRecyclerViewAdapter> adapterProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CheckboxLayout> create(
      Provider<BaseRecyclerViewAdapter> adapterProvider) {
    return new CheckboxLayout_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(CheckboxLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
  }


}
