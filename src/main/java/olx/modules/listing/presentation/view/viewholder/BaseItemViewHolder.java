/*
 * Common holder type, so adapters can bind any ad layout through one bind call.
 */
package olx.modules.listing.presentation.view.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import olx.modules.listing.data.model.response.AdItem;

public class BaseItemViewHolder extends RecyclerView.ViewHolder {

    public BaseItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Does nothing by default.
     */
    public void bind(AdItem data) {
    }
}
