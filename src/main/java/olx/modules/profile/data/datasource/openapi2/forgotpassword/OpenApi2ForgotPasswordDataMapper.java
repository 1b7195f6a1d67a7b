/*
 * Converts a forgot-password API payload into ForgotPasswordData, putting the response's user_id
 * value into the email field.
 */
package olx.modules.profile.data.datasource.openapi2.forgotpassword;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.profile.data.model.response.ForgotPasswordData;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class OpenApi2ForgotPasswordDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        // Anything other than an OpenApi2ForgotPasswordResponse throws ClassCastException. A null
        // response passes the cast and is rejected below.
        return toForgotPasswordData((OpenApi2ForgotPasswordResponse) response);
    }

    public ForgotPasswordData toForgotPasswordData(OpenApi2ForgotPasswordResponse apiResponse) {
        // A null payload raises IllegalArgumentException whose message starts with this mapper's
        // class.
        if (apiResponse == null) {
            throw new IllegalArgumentException(getClass() + "- Entity is null");
        }
        final ForgotPasswordData forgotPasswordData = new ForgotPasswordData();
        forgotPasswordData.setEmail(apiResponse.userId);
        return forgotPasswordData;
    }
}
