/*
 * Renders one city row: the title view is looked up once per holder, and each bindModel call
 * writes the city's text and bolds it only while the city is selected.
 */
package olx.modules.location.presentation.view.viewholder;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;

import olx.modules.location.R;
import olx.modules.location.data.models.response.CityModel;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

@AutoFactory
public class CityItemViewHolder extends BaseViewHolder<CityModel, BaseListener> {

    /**
     * Field initializers run after the super constructor call, so this lookup searches the
     * itemView that call left in place.
     */
    TextView titleView = (TextView) itemView.findViewById(R.id.tvCityTitle);

    public CityItemViewHolder(ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout params, and the row is not added
        // to it here.
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_city_item, parent, false));
    }

    @Override
    public void setListener(BaseListener listener) {

    }

    @Override
    public void bindModel(CityModel city) {

        titleView.setText(city.text);
        // Both branches set the style, so a reused row never keeps the bold text of a city bound
        // earlier.
        if (city.selected) {
            titleView.setTypeface(null, Typeface.BOLD);
        } else {
            titleView.setTypeface(null, Typeface.NORMAL);
        }


    }
}
