/*
 * Turns a decoded profile-list response into a list model of profiles. transform casts the generic
 * response and hands it to transformProfiles. transformProfiles runs each item through the
 * injected item mapper and collects the results in the list model given at construction, so
 * callers of every call share that one object.
 */
package olx.modules.messaging.data.datasource.openapi2.profilelist;

import android.support.annotation.NonNull;

import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.datasource.openapi2.profilelist.item.OpenApi2ProfileListItemResponse;
import olx.modules.messaging.data.model.response.Profile;

public class OpenApi2ProfileListDataMapper implements ApiToDataMapper {
    private final ApiToDataMapper itemMapper;
    private final ListModel profileList;

    @Override
    public Model transform(BaseResponse response) {
        // Any response that is not an OpenApi2ProfileListResponse fails here with
        // ClassCastException.
        return transformProfiles((OpenApi2ProfileListResponse) response);
    }

    public OpenApi2ProfileListDataMapper(@NonNull ApiToDataMapper itemMapper, @NonNull ListModel profileList) {
        this.itemMapper = itemMapper;
        this.profileList = profileList;
    }

    public ListModel<Profile> transformProfiles(OpenApi2ProfileListResponse response) {
        if (response == null) {
            // A null response is rejected before the list is touched, so the list keeps what the
            // previous call put in it.
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        } else {
            // Every call clears and refills the same list instance. A null profiles list throws
            // NullPointerException.
            profileList.getList().clear();
            for (OpenApi2ProfileListItemResponse itemDatum : response.profiles) {
                // Each entry is whatever the item mapper returns, so its type depends on the
                // mapper passed in.
                profileList.getList().add(itemMapper.transform(itemDatum));
            }
        }
        return profileList;
    }

}
