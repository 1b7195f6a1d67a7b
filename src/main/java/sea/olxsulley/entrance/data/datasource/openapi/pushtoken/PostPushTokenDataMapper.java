/*
 * Turns a deserialized push-token response into a PostPushTokenModel by copying each field of its
 * nested data object across one for one, with no conversion.
 */
package sea.olxsulley.entrance.data.datasource.openapi.pushtoken;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;

import sea.olxsulley.entrance.data.model.response.PostPushTokenModel;

public class PostPushTokenDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        // The cast throws ClassCastException for any response that is not a
        // PostPushTokenDataResponse.
        return mapToModel((PostPushTokenDataResponse) response);
    }

    public PostPushTokenModel mapToModel(PostPushTokenDataResponse entity) {
        // A null response fails fast here. A non-null response whose nested data object is null
        // instead throws NullPointerException at the first field read below.
        if (entity == null) {
            throw new IllegalArgumentException(
                    this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        final PostPushTokenModel model = new PostPushTokenModel();

        // Values are copied unchanged. Timestamps stay strings and no trimming or parsing happens.
        model.setCreatedAt(entity.dataResponse.createdAt);
        model.setDevice(entity.dataResponse.device);
        model.setDeviceType(entity.dataResponse.deviceType);
        model.setId(entity.dataResponse.id);
        model.setPushToken(entity.dataResponse.pushToken);
        model.setPushTokenType(entity.dataResponse.pushTokenType);
        model.setUpdatedAt(entity.dataResponse.updatedAt);
        model.setUserId(entity.dataResponse.userId);

        return model;
    }
}
