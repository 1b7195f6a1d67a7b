/*
 * Turns a parsed OpenAPI 2 ad response into the app's AdModel. Scalar fields are copied one by
 * one, the user and avatar are rebuilt as model objects, and params, promotions and photos are
 * each passed to an injected sub-mapper. Params are split: price, salary and condition entries
 * fill dedicated AdModel fields, and all others go into the params list. Photos are tagged with
 * their map key and sorted before being attached.
 */
package olx.modules.details.data.datasource.openapi2.ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.details.data.datasource.openapi2.ad.params.OpenApi2ParamResponse;
import olx.modules.details.data.datasource.openapi2.ad.photos.OpenApi2AdPhotoResponse;
import olx.modules.details.data.model.response.AdModel;
import olx.modules.details.data.model.response.Photo;
import olx.modules.details.data.model.response.Promotions;
import olx.modules.details.data.model.response.User;
import olx.modules.details.data.model.response.params.DictionaryParamValue;
import olx.modules.details.data.model.response.params.Param;
import olx.modules.details.data.model.response.user.Avatar;

/**
 * OpenAPI 2 ad detail data mapper.
 */

public class OpenApi2AdDataMapper implements ApiToDataMapper<AdModel, OpenApi2AdResponse> {

    /**
     * The sub-mappers are raw-typed, so their results are cast to Param, Promotions and Photo
     * below, and each mapper must return that type.
     */
    private ApiToDataMapper mParamsDataMapper;
    private ApiToDataMapper mPromotionsDataMapper;
    private ApiToDataMapper mPhotoDataMapper;

    public OpenApi2AdDataMapper(ApiToDataMapper paramsDataMapper,
                                ApiToDataMapper promotionsDataMapper,
                                ApiToDataMapper photoDataMapper){
        mParamsDataMapper = paramsDataMapper;
        mPromotionsDataMapper = promotionsDataMapper;
        mPhotoDataMapper = photoDataMapper;

    }

    @Override
    public AdModel transform(OpenApi2AdResponse adResponse) {
        // A null response is rejected with IllegalArgumentException instead of producing an empty
        // model.
        if(adResponse == null){
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        AdModel adModel = new AdModel();

        adModel.id = adResponse.id;
        adModel.title = adResponse.title;
        adModel.createdAt = adResponse.createdAt;
        adModel.description = adResponse.description;
        adModel.categoryId = adResponse.category_id;
        adModel.categoryTree = adResponse.categoryTree;
        adModel.categoryTreeName = adResponse.categoryTreeName;
        adModel.subregionId = adResponse.subregion_id;
        adModel.cityId = adResponse.cityId;
        adModel.latitude = adResponse.latitude;
        adModel.longitude = adResponse.longitude;
        adModel.placeName = adResponse.placeName;
        adModel.pageViews = adResponse.pageViews;
        adModel.contacted = adResponse.contacted;
        adModel.likes = adResponse.favorited;
        adModel.isFavorite = adResponse.isMarkedAsFavorite;
        adModel.url = adResponse.url;
        adModel.phone = adResponse.phone;
        adModel.source = adResponse.source;

        // Nested objects are optional: without a user, adModel.user stays unset, and a user
        // without an avatar gets no avatar.
        if(adResponse.user != null){
            User user = new User();
            user.id = adResponse.user.id;
            user.name = adResponse.user.name;
            user.memberSince = adResponse.user.memberSince;
            adModel.user = user;

            if(adResponse.user.avatar != null){
                Avatar avatar = new Avatar();
                avatar.big = adResponse.user.avatar.big;
                avatar.medium = adResponse.user.avatar.medium;
                avatar.small = adResponse.user.avatar.small;
                user.avatar = avatar;
            }

        }

        // Without params, the price, negotiable, condition and params fields all stay unset on the
        // model.
        if(adResponse.params != null){
            ListModel<Param> params = new ListModel<>();

            for (Map.Entry<String, OpenApi2ParamResponse> entry : adResponse.params.entrySet()) {
                Param param = (Param) mParamsDataMapper.transform((BaseResponse) entry.getValue());

                // For price, the mapped param's value string becomes the price, and the negotiable
                // flag is read from the raw response entry, not from the mapped Param.
                if("price".equals(entry.getKey())){
                    adModel.price = param.value.getValue();
                    adModel.negotiable = entry.getValue().negotiable;

                } else if("salary".equals(entry.getKey())){
                    // A dictionary salary is formatted as a range: from=1000 and to=2000 give
                    // "1000 - 2000". With to="0", the second branch gives "1000". When only one
                    // key is present, its value is used alone.
                    if(param.value instanceof DictionaryParamValue){
                        Map<String, String> values = ((DictionaryParamValue) param.value).values;
                        if(values.containsKey("from") && values.containsKey("to") && !"0".equals(values.get("to"))){
                            adModel.price = values.get("from") + " - " + values.get("to");
                        } else if(values.containsKey("from")){
                            adModel.price = values.get("from");
                        } else if(values.containsKey("to")){
                            adModel.price = values.get("to");
                        }
                        // A dictionary salary always clears negotiable, even when neither key is
                        // present and price is left unchanged.
                        adModel.negotiable = false;
                    } else {
                        // A non-dictionary salary leaves negotiable untouched.
                        adModel.price = param.value.getValue();
                    }

                } else if("condition".equals(entry.getKey())){
                    adModel.condition = param.value.getValue();
                } else {
                    // Only entries other than price, salary and condition reach the generic params
                    // list.
                    params.add(param);
                }
            }

            adModel.params = params;
        }

        // When promotions are absent, the sub-mapper is not called and promotion stays unset.
        if(adResponse.promotions != null){
            adModel.promotion = (Promotions) mPromotionsDataMapper.transform(adResponse.promotions);
        }

        if(adResponse.photos != null){
            ListModel<Photo> photos = new ListModel<>(new ArrayList<Photo>());

            for (Map.Entry<Integer, OpenApi2AdPhotoResponse> entry : adResponse.photos.entrySet()) {
                Photo photo = mPhotoDataMapper.transform((BaseResponse) entry.getValue()).cast(Photo.class);
                // The map key is copied into index after mapping, overwriting any index the photo
                // mapper set.
                photo.index = entry.getKey();
                photos.add(photo);
            }

            // HashMap iteration order is unspecified, so the list is sorted by Photo's natural
            // ordering to give a stable sequence.
            Collections.sort(photos.getList());

            adModel.photos = photos;
        }


        return adModel;
    }



}
