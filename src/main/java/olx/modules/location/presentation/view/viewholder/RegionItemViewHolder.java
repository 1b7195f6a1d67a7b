/*
 * Renders one region row: bindModel writes the region name, bolds it while the region is selected,
 * and shows the right chevron only for regions that have cities.
 */
package olx.modules.location.presentation.view.viewholder;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;

import olx.modules.location.R;
import olx.modules.location.data.models.response.RegionModel;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

@AutoFactory
public class RegionItemViewHolder extends BaseViewHolder<RegionModel, BaseListener> {

    /**
     * Both lookups run after the super constructor call, against the inflated region item layout.
     */
    TextView titleView = (TextView) itemView.findViewById(R.id.tvRegionTitle);
    ImageView chevronView = (ImageView) itemView.findViewById(R.id.imgChevronRight);

    public RegionItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_region_item, parent, false));
    }

    @Override
    public void setListener(BaseListener listener) {
    }

    @Override
    public void bindModel(RegionModel region) {
        titleView.setText(region.name);
        // Each flag sets its view in both cases, so a reused row drops the bold style or chevron
        // of the region bound before.
        if (region.selected) {
            titleView.setTypeface(null, Typeface.BOLD);
        } else {
            titleView.setTypeface(null, Typeface.NORMAL);
        }
        if (region.hasCities) {
            chevronView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE still reserves the chevron's space, so the row's layout is the same
            // whether or not the region has cities.
            chevronView.setVisibility(View.INVISIBLE);
        }
    }
}
