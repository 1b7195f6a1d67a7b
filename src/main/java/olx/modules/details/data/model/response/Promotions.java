/*
 * Holds three promotion flags for an ad (top, highlighted and badged), which AdModel carries in
 * its promotion field.
 */
package olx.modules.details.data.model.response;

import olx.data.responses.Model;

public class Promotions extends Model {
    public boolean top;
    public boolean highlighted;
    public boolean badged;

    @Override
    public String toString() {
        return "Promotions{" +
                "top=" + top +
                ", highlighted=" + highlighted +
                ", badged=" + badged +
                '}';
    }
}
