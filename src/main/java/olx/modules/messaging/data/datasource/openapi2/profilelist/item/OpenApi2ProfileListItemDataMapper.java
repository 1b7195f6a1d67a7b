/*
 * Maps one profile item response to a Profile by copying its id and name and passing the avatars
 * object to an optional avatar mapper that yields a Photo.
 */
package olx.modules.messaging.data.datasource.openapi2.profilelist.item;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.model.response.Photo;
import olx.modules.messaging.data.model.response.Profile;

public class OpenApi2ProfileListItemDataMapper implements ApiToDataMapper {
    private ApiToDataMapper avatarMapper;

    @Override
    public Model transform(BaseResponse response) {
        // Any other response type fails here with ClassCastException.
        return mapProfile((OpenApi2ProfileListItemResponse)response);
    }

    public OpenApi2ProfileListItemDataMapper(ApiToDataMapper avatarMapper){
        this.avatarMapper = avatarMapper;
    }

    public Profile mapProfile(OpenApi2ProfileListItemResponse response){
        if (response == null) {
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        Profile profile = new Profile();
        profile.id = response.id;
        profile.name = response.name;
        // When the item has no avatars or no avatar mapper was given, profile.avatar keeps its
        // default from Profile's constructor.
        if (response.avatars != null && avatarMapper != null) {
            // The cast assumes the avatar mapper returns a Photo, as the avatar data mapper does.
            profile.avatar = (Photo) avatarMapper.transform(response.avatars);
        }

        return profile;
    }
}
