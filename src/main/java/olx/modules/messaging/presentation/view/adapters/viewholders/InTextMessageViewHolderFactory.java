/*
 * Creates incoming text rows for the message adapter's factory map. createViewHolder calls create,
 * which calls newViewHolder, which builds an InTextMessageViewHolder inflated into the given
 * parent. The injectable constructor takes no arguments.
 */
package olx.modules.messaging.presentation.view.adapters.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class InTextMessageViewHolderFactory implements BaseViewHolderFactory {

    @Inject
    public InTextMessageViewHolderFactory() {
        super();
    }

    public InTextMessageViewHolder newViewHolder(ViewGroup parent) {
        return new InTextMessageViewHolder(parent);
    }

    public InTextMessageViewHolder create(ViewGroup parent) {
        return newViewHolder(parent);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return create(parent);
    }
}
