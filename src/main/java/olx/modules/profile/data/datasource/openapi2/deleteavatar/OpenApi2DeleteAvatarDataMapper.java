/*
 * Converts the inner payload of an avatar-delete reply into a DeleteAvatarData model. The user id
 * goes into the status field, and the deleted image URLs for the small, medium and large sizes go
 * into a nested ProfileAvatar.
 */
package olx.modules.profile.data.datasource.openapi2.deleteavatar;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.profile.data.model.response.DeleteAvatarData;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class OpenApi2DeleteAvatarDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse source) {
        // The cast expects the inner OpenApi2DeleteAvatarResponse; passing the
        // OpenApi2DeleteAvatarDataResponse wrapper throws ClassCastException.
        return mapToData((OpenApi2DeleteAvatarResponse) source);
    }

    public DeleteAvatarData mapToData(OpenApi2DeleteAvatarResponse openApi2DeleteAvatarResponse) {
        if (openApi2DeleteAvatarResponse == null) {
            // Only the payload itself is checked here; avatarList is read below without a check of
            // its own.
            throw new IllegalArgumentException(getClass() + "- Entity is null");
        }

        DeleteAvatarData data = new DeleteAvatarData();
        // The numeric user_id is stored as the status as it stands; for example, 42 becomes status
        // 42.
        data.setStatus(openApi2DeleteAvatarResponse.userId);

        DeleteAvatarData.ProfileAvatar profileAvatar = new DeleteAvatarData.ProfileAvatar();
        profileAvatar.setSmallUrl(openApi2DeleteAvatarResponse.avatarList.imageSmall);
        profileAvatar.setMediumUrl(openApi2DeleteAvatarResponse.avatarList.imageMedium);
        profileAvatar.setLargeUrl(openApi2DeleteAvatarResponse.avatarList.imageBig);

        data.setAvatar(profileAvatar);

        return data;
    }
}
