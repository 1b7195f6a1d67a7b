package olx.modules.geolocation.data.fields;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import olx.modules.geolocation.data.models.response.Place;
import olx.presentation.data.fields.ParameterField;

/**
 * Class that extends a ParameterField into a PlacesParameterField
 */
public class PlacesParameterField extends ParameterField {

    /**
     * List of all the places that it can exists.
     */
    private List<Place> mPlaces;

    /**
     * Starts with an empty list of places; the getters and setValue all dereference it.
     */
    public PlacesParameterField() {
        mPlaces = new ArrayList<Place>();
    }

    /**
     * Returns the coordinates of the first place.
     *
     * @return the coordinates of a {@code place}, or an empty string.
     */
    @Override
    public String getValue() {
        // Only the first place counts. With no places, or with no coordinates on the first place,
        // the value is "".
        String coordinate = "";
        if (!mPlaces.isEmpty()) {
            Place place = mPlaces.get(0);
            if (place.coordinates != null) {
                coordinate = place.coordinates.toString();
            }
        }
        return coordinate;
    }

    /**
     * Returns the name of the location (place).
     *
     * @return {@code place} name.
     */
    @Override
    public String getDisplayValue() {
        // The first place's name may itself be null.
        return !mPlaces.isEmpty() ? mPlaces.get(0).name : "";
    }

    /**
     * Sets a new value; an empty value clears the places.
     *
     * @param value the new value
     */
    @Override
    public void setValue(String value) {
        // The superclass is updated first. An empty or null value then also clears the places, so
        // getValue and getDisplayValue return "".
        super.setValue(value);
        if (TextUtils.isEmpty(value)) {
            mPlaces.clear();
        }
    }
}
