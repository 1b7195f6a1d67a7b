/*
 * Supplies MultipleSelectLayout with its list adapter. Each injectMembers call takes a value from
 * the provider and writes it into the layout's package-private adapter field. create wraps the
 * constructor. A null provider is rejected by an assert, and a null target by a
 * NullPointerException.
 */
package olx.modules.category.presentation.view.paramview.layout;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class MultipleSelectLayout_MembersInjector implements MembersInjector<MultipleSelectLayout>
{
    private final Provider<BaseRecyclerViewAdapter> adapterProvider;

    public MultipleSelectLayout_MembersInjector(Provider<BaseRecyclerViewAdapter> adapterProvider)
    {
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MultipleSelectLayout> create(Provider<BaseRecyclerViewAdapter> adapterProvider)
    {
        return new MultipleSelectLayout_MembersInjector(adapterProvider);
    }

    @Override
    public void injectMembers(MultipleSelectLayout instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.adapter = adapterProvider.get();
    }
}
