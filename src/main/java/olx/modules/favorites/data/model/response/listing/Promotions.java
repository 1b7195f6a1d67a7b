package olx.modules.favorites.data.model.response.listing;

import olx.data.responses.Model;

/**
 * Three promotion flags for an ad: urgent, highlighted and top.
 */
public class Promotions extends Model {
    public boolean urgent;
    public boolean highlighted;
    public boolean top;
}
