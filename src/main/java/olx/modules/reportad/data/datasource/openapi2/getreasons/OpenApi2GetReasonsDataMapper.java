/*
 * Turns a decoded reasons response into a list of GetReasonsModel objects, copying each item's key
 * and value. The list is injected and reused. Each call clears it and refills it, so every call
 * returns the same instance, and a result kept from an earlier call changes at the next mapping.
 */
package olx.modules.reportad.data.datasource.openapi2.getreasons;

import android.support.annotation.NonNull;

import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.reportad.data.models.response.GetReasonsModel;

public class OpenApi2GetReasonsDataMapper implements ApiToDataMapper {
    private final ListModel reasons;

    public OpenApi2GetReasonsDataMapper(@NonNull ListModel reasons) {
        this.reasons = reasons;
    }

    @Override
    public Model transform(BaseResponse response) {
        return this.mapResponse((OpenApi2GetReasonsDataResponse) response);
    }

    public ListModel<GetReasonsModel> mapResponse(OpenApi2GetReasonsDataResponse response) {
        if(response == null) {
            // A null response is rejected with an IllegalArgumentException whose message begins
            // with the class name in upper case.
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase()+"- RESPONSE IS NULL");
        } else {
            GetReasonsModel dataModel;

            reasons.clear();

            for(OpenApi2GetReasonsResponse itemResponse : response.results) {
                dataModel = new GetReasonsModel();
                
                dataModel.key =  itemResponse.key;
                dataModel.value =  itemResponse.value;

                reasons.add(dataModel);
            }


            return reasons;
        }
    }
}
