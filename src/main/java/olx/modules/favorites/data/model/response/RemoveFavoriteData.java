/*
 * Response model that holds one favorite id, set directly or through setFavoriteId.
 */
package olx.modules.favorites.data.model.response;

import olx.data.responses.Model;

public class RemoveFavoriteData extends Model {
    public int favoriteId;

    public void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }
}
