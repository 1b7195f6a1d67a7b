/*
 * Converts the inner update-password payload into an UpdatePasswordResult. transform only casts
 * its BaseResponse to OpenApi2UpdatePasswordResponse and delegates to mapToUpdatePasswordResult,
 * which copies the single boolean outcome.
 */
package olx.modules.profile.data.datasource.openapi2.updatepassword;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.profile.data.model.response.UpdatePasswordResult;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class OpenApi2UpdatePasswordDataMapper implements ApiToDataMapper {
    @Override
    @SuppressWarnings("unchecked")
    public Model transform(BaseResponse entity) {
        // Any other BaseResponse subtype fails here with ClassCastException; a null entity passes
        // the cast and is rejected by the check below.
        return mapToUpdatePasswordResult((OpenApi2UpdatePasswordResponse)entity);
    }

    public UpdatePasswordResult mapToUpdatePasswordResult(OpenApi2UpdatePasswordResponse updatePasswordResponse) {
        // Null input throws IllegalArgumentException instead of yielding a result whose flag
        // defaults to false.
        if (updatePasswordResponse == null) {
            throw new IllegalArgumentException(getClass() + "- Entity is null");
        }

        UpdatePasswordResult updatePasswordResult = new UpdatePasswordResult();

        // result is a primitive, so a payload without a "result" key maps to false.
        updatePasswordResult.setSuccess(updatePasswordResponse.result);

        return updatePasswordResult;
    }
}
