/*
 * Three flags for the promotion options applied to an ad, with a toString that lists them.
 */
package olx.modules.myaddetails.data.model.response;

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
