/*
 * Turns the order-id object returned by the OpenApi2 service into a DevPayload, storing orderId as
 * the payload value. transform expects an OpenApi2DevPayloadResponse, and a null one is rejected
 * with IllegalArgumentException.
 */
package olx.modules.payment.data.datasource.openapi2.devpayload;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.payment.data.model.response.DevPayload;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class OpenApi2DevPayloadDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse baseResponse) {
        return toDevPayload((OpenApi2DevPayloadResponse) baseResponse);
    }

    public DevPayload toDevPayload(OpenApi2DevPayloadResponse devPayloadResponse) {
        if (devPayloadResponse == null) {
            throw new IllegalArgumentException(getClass() + "- Entity is null");
        }

        DevPayload payload = new DevPayload();
        payload.setPayload(devPayloadResponse.orderId);
        return payload;
    }
}
