/*
 * Holds a list of Place results and serializes it through Java object streams. writeExternal
 * writes a leading int, then the number of places, then each place. readExternal reads them back
 * in that same order and leaves each entry to Place's own readExternal.
 */
package olx.modules.geolocation.data.models.response;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import olx.data.responses.Model;

public class NearbyPlaces extends Model implements Externalizable {
    public List<Place> places = new ArrayList<>();

    @Inject
    public NearbyPlaces() {

    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The leading int is read and ignored, and the next int is the entry count.
        in.readInt();
        int placesCount = in.readInt();
        // Entries are appended to the existing list rather than replacing it. A count of 0,
        // written for an empty list, adds nothing.
        for (int i = 0; i < placesCount; i++) {
            Place place = new Place();
            place.readExternal(in);
            this.places.add(place);
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(1);
        out.writeInt(this.places.size());
        for (Place place : this.places) {
            place.writeExternal(out);
        }
    }

    @Override
    public String toString() {
        return "NearbyPlaces{" +
                "places=" + places +
                '}';
    }
}
