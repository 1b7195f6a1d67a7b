/*
 * Holds an ad's promotion flags, all false by default; it is serializable so that AdModel can
 * parcel it.
 */
package olx.modules.posting.data.model.response.ad;

import java.io.Serializable;

import olx.data.responses.Model;

/**
 * Three independent flags; any combination, including none, may be set.
 */
public class Promotions extends Model implements Serializable {

    public boolean top;
    public boolean highlighted;
    public boolean badged;
}
