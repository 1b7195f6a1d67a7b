/*
 * Converts the profile payload into ProfileData. transform casts and delegates to
 * mapToProfileData. That method copies the scalar fields, builds a nested ProfileAvatar from the
 * three avatar URLs, then sets the verification and login fields. Some JSON names differ from the
 * domain ones: default_person becomes the user name and "big" becomes the large avatar URL.
 */
package olx.modules.profile.data.datasource.openapi2.viewprofile;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.profile.data.model.response.ProfileData;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class OpenApi2ViewProfileDataMapper implements ApiToDataMapper {
    @Override
    @SuppressWarnings("unchecked")
    public Model transform(BaseResponse entity) {
        // Other BaseResponse subtypes fail with ClassCastException; null reaches the check in
        // mapToProfileData.
        return mapToProfileData((OpenApi2ViewProfileResponse)entity);
    }

    public ProfileData mapToProfileData(OpenApi2ViewProfileResponse profileDataResponse) {
        if (profileDataResponse == null) {
            throw new IllegalArgumentException(getClass() + "- Entity is null");
        }

        ProfileData profileData = new ProfileData();

        profileData.setUserId(profileDataResponse.id);
        profileData.setEmail(profileDataResponse.email);
        // The default phone and default person name become the profile's phone and user name.
        profileData.setPhone(profileDataResponse.defPhone);
        profileData.setUserName(profileDataResponse.defPersonName);
        // Passed on as the raw string from JSON; no date parsing happens here.
        profileData.setMemberSince(profileDataResponse.createdAt);

        ProfileData.ProfileAvatar profileAvatar;
        profileAvatar = new ProfileData.ProfileAvatar();
        // Requires the "avatar" object to be present; if it is absent, avatarList is null and this
        // dereference throws NullPointerException.
        profileAvatar.setSmallUrl(profileDataResponse.avatarList.imageSmall);
        profileAvatar.setMediumUrl(profileDataResponse.avatarList.imageMedium);
        // The payload's "big" image is stored as the large URL.
        profileAvatar.setLargeUrl(profileDataResponse.avatarList.imageBig);
        profileData.setAvatar(profileAvatar);
        // A primitive copied from the payload, so it is false when the JSON lacked "is_verified".
        profileData.setVerified(profileDataResponse.isVerified);
        profileData.setLoginWith(profileDataResponse.loginWith);
        profileData.setLoginWithValue(profileDataResponse.loginWithVal);


        return profileData;
    }
}
