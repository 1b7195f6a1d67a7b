/*
 * Reuses the parent's list row and makes sure the title text view is visible after every bind.
 */
package sea.olxsulley.myads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;

import olx.modules.myads.data.model.response.MyAd;
import olx.modules.myads.presentation.view.MyAdViewHolder;

import sea.olxsulley.R;

@AutoFactory
public class OlxIdMyAdViewHolder extends MyAdViewHolder {

    private TextView titleView;

    public OlxIdMyAdViewHolder(ViewGroup parent) {
        super(parent);

        titleView = (TextView) itemView.findViewById(R.id.textview_title);
    }

    @Override
    public void bind(MyAd ad, String status) {
        super.bind(ad, status);
        // This is set after super.bind, so it overrides any visibility the parent chose for this
        // ad and status.
        titleView.setVisibility(View.VISIBLE);
    }
}
