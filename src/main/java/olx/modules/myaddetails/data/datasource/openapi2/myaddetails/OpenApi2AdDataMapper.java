/*
 * Converts an OpenApi2AdResponse into a MyAdModel. Scalar fields are copied directly, the user and
 * avatar are rebuilt by hand, and the params, promotions and photos are handed to the three
 * injected mappers. The price, salary and condition params are moved into dedicated model fields
 * instead of the generic param list. Photos keyed by position become a sorted list. transform is
 * the generic entry point and casts its argument before calling mapAd.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myaddetails.data.datasource.openapi2.myaddetails.params.OpenApi2ParamResponse;
import olx.modules.myaddetails.data.datasource.openapi2.myaddetails.photos.OpenApi2AdPhotoResponse;
import olx.modules.myaddetails.data.model.response.MyAdModel;
import olx.modules.myaddetails.data.model.response.Photo;
import olx.modules.myaddetails.data.model.response.Promotions;
import olx.modules.myaddetails.data.model.response.User;
import olx.modules.myaddetails.data.model.response.params.DictionaryParamValue;
import olx.modules.myaddetails.data.model.response.params.Param;
import olx.modules.myaddetails.data.model.response.user.Avatar;

/**
 * Mapper class used to transform {@link olx.modules.myaddetails.data.datasource.openapi2.myaddetails.OpenApi2AdResponse} (in the
 * data layer) to {@link MyAdModel} which is a model representation
 * used in the domain layer.
 */
public class OpenApi2AdDataMapper implements ApiToDataMapper {

    /**
     * The three mappers must return a Param, a Promotions and a Photo respectively, because mapAd
     * casts their results.
     */
    private ApiToDataMapper paramMapper;
    private ApiToDataMapper promotionsMapper;
    private ApiToDataMapper photoMapper;


    @Override
    public Model transform(BaseResponse response) {
        // A response of any other type than OpenApi2AdResponse fails here with a
        // ClassCastException.
        return mapAd((OpenApi2AdResponse) response);
    }

    public OpenApi2AdDataMapper(ApiToDataMapper paramMapper,
                                ApiToDataMapper promotionsMapper,
                                ApiToDataMapper photoMapper) {
        this.paramMapper = paramMapper;
        this.promotionsMapper = promotionsMapper;
        this.photoMapper = photoMapper;
    }

    public MyAdModel mapAd(OpenApi2AdResponse adDetails) {
        if (adDetails == null) {
            // A null response is rejected outright; the message starts with the upper-cased class
            // description.
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        final MyAdModel myAd = new MyAdModel();
        myAd.id = adDetails.id;
        myAd.title = adDetails.title;
        myAd.createdAt = adDetails.createdAt;
        myAd.description = adDetails.description;
        myAd.status = adDetails.status;
        myAd.categoryId = adDetails.category_id;
        myAd.categoryTree = adDetails.categoryTree;
        myAd.categoryTreeName = adDetails.categoryTreeName;
        myAd.subregionId = adDetails.subregion_id;
        myAd.cityId = adDetails.cityId;
        myAd.latitude = adDetails.latitude;
        myAd.longitude = adDetails.longitude;
        myAd.placeName = adDetails.placeName;
        myAd.pageViews = adDetails.pageViews;
        myAd.contacted = adDetails.contacted;
        // The response's favorited count becomes likes, and is_marked_as_favorite becomes
        // isFavorite.
        myAd.likes = adDetails.favorited;
        myAd.isFavorite = adDetails.isMarkedAsFavorite;
        myAd.url = adDetails.url;


        // User mapping
        if (adDetails.user != null) {
            // A missing user leaves myAd.user null, and a missing avatar likewise leaves
            // user.avatar null.
            final User user = new User();
            user.id = adDetails.user.id;
            user.name = adDetails.user.name;
            user.memberSince = adDetails.user.memberSince;
            myAd.user = user;

            // Avatar mapping
            if (adDetails.user.avatar != null) {
                final Avatar avatar = new Avatar();
                avatar.big = adDetails.user.avatar.big;
                avatar.medium = adDetails.user.avatar.medium;
                avatar.small = adDetails.user.avatar.small;
                user.avatar = avatar;
            }
        }

        if (adDetails.params != null) {
            final ListModel<Param> params = new ListModel<>();
            for (Map.Entry<String, OpenApi2ParamResponse> item : adDetails.params.entrySet()) {
                // Every param is mapped first, including the ones handled specially below, so
                // those branches read the value through param.value.
                Param param = (Param) paramMapper.transform(item.getValue());

                // price, salary and condition each end with continue, so they never reach
                // myAd.params; negotiable is read from the raw response, not from the mapped
                // Param.
                if ("price".equals(item.getKey())) {
                    myAd.price = param.value.getValue();
                    myAd.negotiable = item.getValue().negotiable;
                    continue;
                } else if ("salary".equals(item.getKey())) {
                    // Salary has some specific property that needs to be processed a bit differently
                    if (param.value instanceof DictionaryParamValue) {
                        Map<String, String> values = ((DictionaryParamValue) param.value).values;
                        // A "to" of "0" counts as no upper bound: {"from": "1000", "to": "2000"}
                        // gives "1000 - 2000", while {"from": "1000", "to": "0"} gives "1000"; a
                        // dictionary with neither key leaves price unchanged.
                        if (values.containsKey("from") && values.containsKey("to") && !"0".equals(values.get("to"))) {
                            // {"from": "a", "to": "b"}
                            myAd.price = values.get("from") + " - " + values.get("to");
                        } else if (values.containsKey("from")) {
                            // {"from": "a"}
                            myAd.price = values.get("from");
                        } else if (values.containsKey("to")) {
                            // {"to": "b"}
                            myAd.price = values.get("to");
                        }
                        // Any dictionary-valued salary sets negotiable to false, overwriting a
                        // value already set by price.
                        myAd.negotiable = false;
                    } else {
                        // A salary that is not a dictionary is used as a plain price string and
                        // leaves negotiable untouched.
                        myAd.price = param.value.getValue();
                    }
                    continue;
                } else if ("condition".equals(item.getKey())) {
                    myAd.condition = param.value.getValue();
                    continue;
                }

                params.add(param);
            }

            // An empty params map yields an empty list; a null map leaves myAd.params null.
            myAd.params = params;
        }

        if (adDetails.promotions != null) {
            // Promotions mapping
            myAd.promotion = (Promotions) promotionsMapper.transform(adDetails.promotions);
        }

        if (adDetails.photos != null) {
            ListModel<Photo> photoListModel = new ListModel<>(new ArrayList<Photo>());
            for (Map.Entry<Integer, OpenApi2AdPhotoResponse> item : adDetails.photos.entrySet()) {
                // cast(Photo.class) converts the mapper's Model result, and the map key is then
                // stored as the photo's index.
                Photo photo = photoMapper.transform(item.getValue()).cast(Photo.class);
                photo.index = item.getKey();
                photoListModel.add(photo);
            }
            // HashMap iteration order is unspecified, so the list is sorted by Photo's natural
            // ordering before it is stored.
            Collections.sort(photoListModel.getList());

            myAd.photos = photoListModel;
        }

        return myAd;
    }
}
