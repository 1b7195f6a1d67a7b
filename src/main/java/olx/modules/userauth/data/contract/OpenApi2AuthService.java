/*
 * Retrofit contract for the version-two API with one form-encoded POST that unbinds a device. It
 * sends the device id and type as fields and puts the API version into the path.
 */
package olx.modules.userauth.data.contract;

import olx.modules.userauth.data.datasource.openapi2.unbinddevice.UnbindDeviceDataResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * Describes interface to work with OpenAPI version 2
 */
public interface OpenApi2AuthService {

    @FormUrlEncoded
    @POST("/api/{apiVersion}/device/unbind/")
    UnbindDeviceDataResponse unbindDevice(
            @Path("apiVersion") String apiVersion,
            @Field("device_id") String deviceId,
            @Field("device_type") String deviceType
    );
}
