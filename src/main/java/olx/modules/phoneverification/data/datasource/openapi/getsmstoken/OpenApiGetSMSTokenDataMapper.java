/*
 * Converts the OpenApi send-token response into a GetSMSTokenModel by copying status, message and
 * reason unchanged.
 */
package olx.modules.phoneverification.data.datasource.openapi.getsmstoken;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.phoneverification.data.model.response.GetSMSTokenModel;

public class OpenApiGetSMSTokenDataMapper implements ApiToDataMapper {

  /**
   * The cast throws ClassCastException for any other BaseResponse type, while null passes on to
   * mapResponse.
   */
  @Override public Model transform(BaseResponse response) {
    return mapResponse((OpenApiGetSMSTokenResponse) response);
  }

  public GetSMSTokenModel mapResponse(OpenApiGetSMSTokenResponse response) {
    if (response == null) {
      // The class string is upper-cased, giving a message such as "CLASS
      // OLX.MODULES...OPENAPIGETSMSTOKENDATAMAPPER- RESPONSE IS NULL".
      throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
    }
    GetSMSTokenModel model = new GetSMSTokenModel();
    model.status = response.status;
    model.message = response.message;
    model.reason = response.reason;
    return model;
  }

}
