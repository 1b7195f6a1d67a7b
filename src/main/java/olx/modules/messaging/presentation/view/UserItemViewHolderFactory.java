/*
 * Makes a new UserItemViewHolder for the given parent on every call. createViewHolder,
 * createHolder and newHolder form one delegation chain, and the @Inject constructor lets Dagger
 * build the factory.
 */
package olx.modules.messaging.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class UserItemViewHolderFactory implements BaseViewHolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }

    @Inject
    public UserItemViewHolderFactory() {
    }

    public UserItemViewHolder newHolder(ViewGroup parent) {
        return new UserItemViewHolder(parent);
    }

    public UserItemViewHolder createHolder(ViewGroup parent) {
        return newHolder(parent);
    }
}
