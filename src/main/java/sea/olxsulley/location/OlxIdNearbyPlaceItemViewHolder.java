/*
 * Shows one nearby place as a list row. The constructor inflates the row layout for the given
 * parent and keeps its two text views. bindModel writes the place's name and subtext into them
 * each time the row is reused. The listener passed in is ignored.
 */
package sea.olxsulley.location;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;

import olx.modules.geolocation.data.models.response.Place;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

import sea.olxsulley.R;

@AutoFactory
public class OlxIdNearbyPlaceItemViewHolder extends BaseViewHolder<Place, BaseListener> {
    private TextView primaryTextView;
    private TextView secondaryTextView;

    public OlxIdNearbyPlaceItemViewHolder(ViewGroup parent) {
        // Inflated with the parent so its layout params apply, but not attached; the RecyclerView
        // attaches the view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_nearby_place_item, parent, false));


        primaryTextView = (TextView) itemView.findViewById(R.id.primaryText);
        secondaryTextView = (TextView) itemView.findViewById(R.id.secondaryText);
    }


    @Override
    public void bindModel(Place model) {
        primaryTextView.setText(model.name);
        secondaryTextView.setText(model.subtext);

        // Rows are reused, so visibility is set on both branches: a null or empty subtext hides
        // the second line, and any other value shows it.
        if (TextUtils.isEmpty(model.subtext)) {
            secondaryTextView.setVisibility(View.GONE);
        } else {
            secondaryTextView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setListener(BaseListener listener) {

    }
}
