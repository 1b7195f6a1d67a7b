/*
 * Creates incoming image rows for the message adapter's factory map. createViewHolder calls
 * create, which calls newViewHolder, which builds an InImageMessageViewHolder inflated into the
 * given parent. The injectable constructor takes no arguments.
 */
package olx.modules.messaging.presentation.view.adapters.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class InImageMessageViewHolderFactory implements BaseViewHolderFactory {

    @Inject
    public InImageMessageViewHolderFactory() {
        super();
    }

    public InImageMessageViewHolder newViewHolder(ViewGroup parent) {
        return new InImageMessageViewHolder(parent);
    }

    public InImageMessageViewHolder create(ViewGroup parent) {
        return newViewHolder(parent);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return create(parent);
    }
}
