/*
 * Copies each field of a deserialized NPS API response into a fresh NPSModel, one to one and with
 * no conversion.
 */
package sea.olxsulley.nps.data.datasource.openapi2;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;

import sea.olxsulley.nps.data.model.response.NPSModel;

public class OpenApi2NPSDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse response) {
        // The cast throws ClassCastException if any other BaseResponse subtype is passed in.
        return mapResponse((OpenApi2NPSResponse) response);
    }

    public NPSModel mapResponse(OpenApi2NPSResponse openApi2NPSResponse) {
        // A null response is rejected with IllegalArgumentException instead of yielding an empty
        // model. The message is built from the upper-cased class description.
        if(openApi2NPSResponse == null) throw new IllegalArgumentException(getClass().toString()
                .toUpperCase() + "- RESPONSE IS NULL");
        // A new model is created on every call, so the result shares no object with the response.
        NPSModel npsModel = new NPSModel();
        npsModel.title = openApi2NPSResponse.title;
        npsModel.message = openApi2NPSResponse.message;
        npsModel.button = openApi2NPSResponse.button;
        npsModel.url = openApi2NPSResponse.url;
        npsModel.forceAlert = openApi2NPSResponse.forceAlert;
        npsModel.type = openApi2NPSResponse.type;
        npsModel.serverMessage = openApi2NPSResponse.serverMessage;
        return npsModel;
    }
}
