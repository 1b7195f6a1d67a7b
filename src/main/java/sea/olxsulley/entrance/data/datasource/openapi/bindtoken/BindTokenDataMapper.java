/*
 * Converts the bind-token API reply into a BindTokenModel by copying each field of the nested data
 * object onto the model's matching setter.
 */
package sea.olxsulley.entrance.data.datasource.openapi.bindtoken;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;

import sea.olxsulley.entrance.data.model.response.BindTokenModel;

public class BindTokenDataMapper implements ApiToDataMapper
{
    @Override
    public Model transform(BaseResponse baseResponse)
    {
        // The generic entry point casts its argument, so any response other than
        // BindTokenDataResponse throws ClassCastException.
        return toBindTokenModel((BindTokenDataResponse) baseResponse);
    }

    public BindTokenModel toBindTokenModel(BindTokenDataResponse response)
    {
        if(null == response)
        {
            // Class.toString prefixes "class " before upper-casing, giving for example "CLASS
            // SEA.OLXSULLEY.ENTRANCE.DATA.DATASOURCE.OPENAPI.BINDTOKEN.BINDTOKENDATAMAPPER-
            // RESPONSE IS NULL".
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        // Only the outer response is checked; a reply whose data object is null throws
        // NullPointerException on the first read below.
        BindTokenModel model = new BindTokenModel();
        model.setCreatedAt(response.dataResponse.createdAt);
        model.setDevice(response.dataResponse.device);
        model.setDeviceType(response.dataResponse.deviceType);
        model.setId(response.dataResponse.id);
        model.setPushToken(response.dataResponse.pushToken);
        model.setPushTokenType(response.dataResponse.pushTokenType);
        model.setUpdatedAt(response.dataResponse.updatedAt);
        model.setUserId(response.dataResponse.userId);

        return model;
    }
}
