package olx.modules.posting.data.model.response.recommendation;

import olx.data.responses.Model;

/**
 * The server's suggested price range for a category.
 */
public class RecommendationModel extends Model {

    public int categoryId;
    public double priceFrom;
    public double priceTo;
}
