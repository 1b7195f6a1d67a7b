/*
 * Renders one ListingPaywallProduct as a row in the location list. The constructor inflates the
 * row layout and keeps the title view, and bindModel writes the product's description in bold or
 * normal weight depending on its popular flag.
 */
package olx.modules.promote.presentation.view.locationchooser;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;

import olx.modules.promote.R;
import olx.modules.promote.data.model.response.ListingPaywallProduct;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

@AutoFactory
public class LocationItemViewHolder extends BaseViewHolder<ListingPaywallProduct, BaseListener> {

    private TextView titleView;

    public LocationItemViewHolder(ViewGroup rootView) {
        // attachToRoot is false because the RecyclerView attaches the row itself when it lays it
        // out.
        super(LayoutInflater.from(rootView.getContext()).inflate(R.layout.row_location_item, rootView, false));
        titleView = (TextView) itemView.findViewById(R.id.tvLocationTitle);
    }

    @Override
    public void setListener(BaseListener listener) {
    }

    @Override
    public void bindModel(ListingPaywallProduct model) {
        titleView.setText(model.description);
        // Both branches set the typeface because rows are recycled: a row that was bold for a
        // popular item must go back to normal when it is rebound to another item.
        if (model.popular) {
            titleView.setTypeface(null, Typeface.BOLD);
        } else {
            titleView.setTypeface(null, Typeface.NORMAL);
        }
    }

}
