/*
 * Builds row holders for a payment product list, picking a layout and holder class by view type.
 * Only holder creation is overridden here, so binding and the choice of view type for each
 * position come from the inherited product adapter.
 */
package sea.olxsulley.payments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import olx.modules.payment.data.model.response.ProductData;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;

import sea.olxsulley.R;

public class OlxIdProductAdapter extends ProductAdapter {

    /**
     * Passes both arguments unchanged to the base adapter.
     */
    public OlxIdProductAdapter(Context context, ProductData productData) {
        super(context, productData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0, 1 or 2, and that null is what gets returned.
        RecyclerView.ViewHolder viewHolder = null;

        // view types: 0 = header, 2 = footer, 1 = product row
        if (viewType == 0) {
            // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while
            // the parent still supplies the layout params.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_payment_productllist, parent, false);
            viewHolder = new HeaderViewHolder(v);
        }
        else if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.footer_payment_productlist, parent, false);
            viewHolder = new FooterViewHolder(v);
        }
        else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_payment_product, parent, false);
            viewHolder = new NominalViewHolder(v);
        }
        return viewHolder;
    }
}
