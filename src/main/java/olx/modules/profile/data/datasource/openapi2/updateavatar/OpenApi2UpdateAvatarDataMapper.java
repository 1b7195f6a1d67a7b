/*
 * Converts an avatar-upload payload into UpdateAvatarData. It copies the user_id into the status
 * field and copies the small, medium and big image URLs into a new ProfileAvatar.
 */
package olx.modules.profile.data.datasource.openapi2.updateavatar;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.profile.data.model.response.UpdateAvatarData;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class OpenApi2UpdateAvatarDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        // A wrong response type throws ClassCastException. A null response passes the cast and is
        // rejected below.
        return toUpdateAvatarData((OpenApi2UpdateAvatarResponse) response);
    }

    public UpdateAvatarData toUpdateAvatarData(OpenApi2UpdateAvatarResponse apiResponse) {
        // A null payload raises IllegalArgumentException whose message starts with this mapper's
        // class.
        if (apiResponse == null) {
            throw new IllegalArgumentException(getClass() + "- Entity is null");
        }
        final UpdateAvatarData updateAvatarData = new UpdateAvatarData();
        // The status is filled from the numeric user_id that the upload reply returns.
        updateAvatarData.setStatus(apiResponse.userId);

        final UpdateAvatarData.ProfileAvatar avatar = new UpdateAvatarData.ProfileAvatar();
        // The payload must include an "avatar" object, or these reads throw NullPointerException.
        // Note that the server's "big" URL becomes the large URL.
        avatar.setSmallUrl(apiResponse.avatarList.imageSmall);
        avatar.setMediumUrl(apiResponse.avatarList.imageMedium);
        avatar.setLargeUrl(apiResponse.avatarList.imageBig);
        updateAvatarData.setAvatar(avatar);

        return updateAvatarData;
    }
}
