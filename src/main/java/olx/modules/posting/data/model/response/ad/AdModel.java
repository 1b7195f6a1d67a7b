package olx.modules.posting.data.model.response.ad;

import java.util.List;
import java.util.Map;

import olx.data.responses.Model;
import olx.modules.posting.data.model.response.ad.params.Param;

/**
 * An ad loaded for editing; params are keyed by their server-side code.
 */
public class AdModel extends Model {

    public int adId;
    public int userId;
    public String title;
    /**
     * In seconds
     */
    public int createdAt;
    public String description;
    public int categoryId;
    public int subRegionId;
    public int cityId;
    public double latitude;
    public double longitude;
    public String placeName;
    public String phone;
    public Map<String, Param> params;
    public Promotions promotion;
    public List<Photo> photos;
}
