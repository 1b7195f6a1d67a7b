/*
 * Maps an OpenApi2 recommendation response to a RecommendationModel by copying the price range and
 * category id.
 */
package olx.modules.posting.data.datasource.openapi2.recommendation;

import android.support.annotation.NonNull;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.posting.data.model.response.recommendation.RecommendationModel;

public class OpenApi2RecommendationDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(@NonNull BaseResponse response) {
        // The cast requires an OpenApi2RecommendationResponse; any other response type throws
        // ClassCastException.
        return mapResponse((OpenApi2RecommendationResponse) response);
    }

    public RecommendationModel mapResponse(@NonNull OpenApi2RecommendationResponse response) {
        // A null response is rejected with an IllegalArgumentException whose message is the
        // upper-cased class name plus a note, instead of failing later with a
        // NullPointerException.
        if (response == null) {
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        RecommendationModel recommendationModel = new RecommendationModel();
        recommendationModel.priceFrom = response.priceFrom;
        recommendationModel.priceTo = response.priceTo;
        recommendationModel.categoryId = response.categoryId;
        return recommendationModel;
    }

}
