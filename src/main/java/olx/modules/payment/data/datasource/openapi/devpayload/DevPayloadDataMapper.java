package olx.modules.payment.data.datasource.openapi.devpayload;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.payment.data.model.response.DevPayload;
import olx.presentation.dependency.FragmentScope;

/**
 * Mapper class used to transform {@link DevPayloadResponse} to {@link DevPayload}.
 */
@FragmentScope
public class DevPayloadDataMapper implements ApiToDataMapper {

  public DevPayloadDataMapper() {
    /* Do nothing */
  }

  /**
   * Transform a {@link olx.modules.payment.data.datasource.openapi.devpayload.DevPayloadResponse}
   * into an {@link DevPayload}.
   *
   * @param responseModel Object to be transformed.
   * @return {@link olx.modules.payment.data.model.response.DevPayload} holding the order id.
   * @throws IllegalArgumentException if {@code responseModel} is null.
   */
  public DevPayload mapDevPayload(DevPayloadResponse responseModel) {
    // A null response fails here at once instead of yielding a payload with no order id.
    if (responseModel == null) {
      throw new IllegalArgumentException(this.getClass() + "- Entity is null");
    }

    final DevPayload devPayload = new DevPayload();
    // The server order id becomes the payload string unchanged.
    devPayload.setPayload(responseModel.orderId);
    return devPayload;
  }

  @Override
  public Model transform(BaseResponse baseResponse) {
    // The cast assumes a DevPayloadResponse; any other response type throws ClassCastException.
    return this.mapDevPayload((DevPayloadResponse) baseResponse);
  }
}
