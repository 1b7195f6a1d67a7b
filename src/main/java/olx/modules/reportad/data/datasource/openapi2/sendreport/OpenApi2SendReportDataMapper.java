/*
 * Copies the three report fields of a decoded send-report API response into a SendReportModel;
 * transform is the generic entry point and narrows its argument by cast before delegating.
 */
package olx.modules.reportad.data.datasource.openapi2.sendreport;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.reportad.data.models.response.SendReportModel;

public class OpenApi2SendReportDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse response) {
        return toSendReportModel((OpenApi2SendReportResponse) response);
    }

    public SendReportModel toSendReportModel(OpenApi2SendReportResponse response) {
        // A null response is rejected with IllegalArgumentException instead of yielding an empty
        // model; a response of another type fails earlier, at the cast in transform, with
        // ClassCastException.
        if (response == null)
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");

        SendReportModel model = new SendReportModel();
        model.adId = response.adId;
        model.body = response.body;
        model.type = response.type;
        return model;
    }
}
