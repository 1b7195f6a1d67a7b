/*
 * Converts a decoded interests response into an InterestsModel whose categories hold the distinct
 * category ids. transform casts the generic response and calls mapInterests.
 */
package olx.modules.category.data.datasource.openapi2.getinterests;

import java.util.HashSet;
import java.util.Set;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.models.response.InterestsModel;

public class OpenApi2GetInterestsDataMapper implements ApiToDataMapper {

  public OpenApi2GetInterestsDataMapper() {
  }

  @Override public Model transform(BaseResponse response) {
    return mapInterests((OpenApi2GetInterestsResponse) response);
  }

  public InterestsModel mapInterests(OpenApi2GetInterestsResponse response) {
    if (response == null) {
      throw new IllegalArgumentException(
          getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
    }

    InterestsModel interestsModel = new InterestsModel();

    if (response.categories != null) {
      // A HashSet drops duplicates and order, so [3, 5, 3] becomes {3, 5}; when categories is
      // null, the model's field keeps whatever the constructor set.
      Set<Integer> interests = new HashSet<>();
      for (Integer currentInteres : response.categories) {
        interests.add(currentInteres);
      }
      interestsModel.categories = interests;
    }

    return interestsModel;
  }
}
