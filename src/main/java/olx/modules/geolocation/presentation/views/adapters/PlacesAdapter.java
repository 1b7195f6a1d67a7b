/*
 * Backs the list of places. setPlaces replaces the adapter's own list and notifies the view.
 * getView binds each place's name and subtext into a recycled row through a ViewHolder stored as
 * the row's tag.
 */
package olx.modules.geolocation.presentation.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import olx.modules.geolocation.R;
import olx.modules.geolocation.data.models.response.Place;

/**
 * Adapter class used to fill the list of places retrieved from the server.
 */
public class PlacesAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Owned by the adapter: callers' lists are copied in with addAll and never kept, so later
     * changes to them do not alter the rows.
     */
    private List<Place> places = new ArrayList<>();

    public PlacesAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return places.size();
    }

    @Override
    public Object getItem(int position) {
        return getPlace(position);
    }

    public Place getPlace(int position) {
        return this.places.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a different place after each setPlaces call.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated and its two text views looked up only once; recycled rows reuse
        // the holder kept in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_place_item, parent, false);

            holder = new ViewHolder();
            holder.primaryText = (TextView) convertView.findViewById(R.id.primaryText);
            holder.secondaryText = (TextView) convertView.findViewById(R.id.secondaryText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Place place = this.places.get(position);
        holder.primaryText.setText(place.name);
        holder.secondaryText.setText(place.subtext);
        return convertView;
    }

    public void setPlaces(List<Place> nearbyLocations) {
        this.places.clear();
        // Null is treated as an empty list and leaves zero rows, but the view is still notified.
        if (nearbyLocations != null) {
            this.places.addAll(nearbyLocations);
        }
        notifyDataSetChanged();
    }

    /**
     * Class used as wrapper for further bindings.
     */
    static class ViewHolder {
        public TextView primaryText;
        public TextView secondaryText;
    }
}
