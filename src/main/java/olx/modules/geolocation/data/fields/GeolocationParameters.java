/*
 * Groups a distance field and a places field in one Serializable holder with no methods.
 */
package olx.modules.geolocation.data.fields;

import java.io.Serializable;

import olx.presentation.data.fields.ParameterField;

public class GeolocationParameters implements Serializable {

    protected ParameterField distanceField;
    protected PlacesParameterField placesField;

}
