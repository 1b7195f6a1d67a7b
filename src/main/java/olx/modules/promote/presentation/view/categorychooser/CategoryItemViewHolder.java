/*
 * Row for one paywall category: shows its title and marks the chosen one in bold.
 */
package olx.modules.promote.presentation.view.categorychooser;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import olx.modules.promote.R;
import olx.modules.promote.data.model.response.ListingPaywallCategory;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

/**
 * A category row: its title, bold while it is the chosen one.
 */
public class CategoryItemViewHolder extends BaseViewHolder<ListingPaywallCategory, BaseListener> {
    private final TextView titleView;

    public CategoryItemViewHolder(ViewGroup rootView) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        super(LayoutInflater.from(rootView.getContext()).inflate(R.layout.row_location_item, rootView, false));
        titleView = (TextView) itemView.findViewById(R.id.tvLocationTitle);
    }

    @Override
    public void setListener(BaseListener listener) {
    }

    @Override
    public void bindModel(ListingPaywallCategory model) {
        titleView.setText(model.title);
        // A null typeface keeps the default family and only switches the style, so the bold
        // follows the featured flag the adapter sets on selection.
        titleView.setTypeface(null, model.featured ? Typeface.BOLD : Typeface.NORMAL);
    }
}
