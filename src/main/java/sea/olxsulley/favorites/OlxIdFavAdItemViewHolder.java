/*
 * Extends the favorites ad view holder by looking up the title text view and making it visible
 * after each bind.
 */
package sea.olxsulley.favorites;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;

import olx.modules.favorites.data.model.response.listing.AdItem;
import olx.modules.favorites.presentation.view.FavAdItemViewHolder;

import sea.olxsulley.R;

@AutoFactory
public class OlxIdFavAdItemViewHolder extends FavAdItemViewHolder {

    private TextView titleView2;

    public OlxIdFavAdItemViewHolder(ViewGroup parent) {
        super(parent);
        // Looks up the title view once, when the holder is built, so that bind does not repeat the
        // lookup.
        titleView2 = (TextView) itemView.findViewById(R.id.textview_title);
    }

    @Override
    public void bind(AdItem item) {
        super.bind(item);
        // This runs after the parent's bind, so it overrides any visibility the parent set on this
        // view.
        titleView2.setVisibility(View.VISIBLE);
    }
}
