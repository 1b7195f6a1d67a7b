/*
 * Makes a new ConversationItemViewHolder for the given parent on every call. createViewHolder,
 * createHolder and newHolder form one delegation chain, and the @Inject constructor lets Dagger
 * build the factory itself.
 */
package olx.modules.messaging.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class ConversationItemViewHolderFactory implements BaseViewHolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Widens the typed holder to the base RecyclerView.ViewHolder that BaseViewHolderFactory
        // requires.
        return createHolder(parent);
    }

    @Inject
    public ConversationItemViewHolderFactory() {
    }

    public ConversationItemViewHolder newHolder(ViewGroup parent) {
        return new ConversationItemViewHolder(parent);
    }

    public ConversationItemViewHolder createHolder(ViewGroup parent) {
        return newHolder(parent);
    }
}
