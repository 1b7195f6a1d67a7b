/*
 * Turns a get-interests reply into an InterestsModel by copying its category ids into a set.
 */
package olx.modules.category.data.datasource.openapi.getinterests;

import java.util.HashSet;
import java.util.Set;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.models.response.InterestsModel;

public class OpenApiGetInterestsDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse response) {
        // The cast fails with ClassCastException if any other response type is passed in.
        return mapResponse((OpenApiGetInterestsResponse) response);
    }

    public InterestsModel mapResponse(OpenApiGetInterestsResponse response) {
        if (response == null)
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");

        InterestsModel interestsModel = new InterestsModel();

        // When the reply has no categories list, the model's categories field is never assigned.
        if (response.data.categories != null) {
            // The set drops repeats and keeps no order, so a reply of [3, 3, 7] yields {3, 7}.
            Set<Integer> categories = new HashSet<>();

            for (Integer category : response.data.categories) {
                categories.add(category);
            }

            interestsModel.categories = categories;
        }


        return interestsModel;
    }
}
