/*
 * Builds an AdModel from one ad-details response. It copies the scalar fields directly, then hands
 * each nested part to one of three injected mappers: every param entry, the promotions block and
 * every photo entry. Each mapper result is narrowed with cast(). Photo map keys become each
 * photo's position, and the list is then sorted. transform is the generic entry point and only
 * casts its argument before calling mapAd.
 */
package olx.modules.posting.data.datasource.openapi2.ad;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.posting.data.datasource.openapi2.ad.params.OpenApi2ParamResponse;
import olx.modules.posting.data.datasource.openapi2.ad.photo.OpenApi2AdPhotoResponse;
import olx.modules.posting.data.model.response.ad.AdModel;
import olx.modules.posting.data.model.response.ad.Photo;
import olx.modules.posting.data.model.response.ad.Promotions;
import olx.modules.posting.data.model.response.ad.params.Param;

public class OpenApi2AdDataMapper implements ApiToDataMapper {
    /**
     * Maps one OpenApi2ParamResponse per params entry; it is expected to return something castable
     * to Param.
     */
    private ApiToDataMapper paramMapper;
    private ApiToDataMapper promotionsMapper;
    private ApiToDataMapper photoMapper;

    public OpenApi2AdDataMapper(@NonNull ApiToDataMapper paramMapper, @NonNull ApiToDataMapper promotionsMapper, @NonNull ApiToDataMapper photoMapper) {
        this.paramMapper = paramMapper;
        this.promotionsMapper = promotionsMapper;
        this.photoMapper = photoMapper;
    }

    @Override
    public Model transform(@NonNull BaseResponse response) {
        return mapAd((OpenApi2AdResponse) response);
    }

    public AdModel mapAd(@NonNull OpenApi2AdResponse response) {
        // @NonNull is not checked at runtime, so a null response is rejected here rather than
        // failing later with a NullPointerException.
        if (response == null) {
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + " - RESPONSE IS NULL");
        }
        AdModel model = new AdModel();

        model.adId = response.id;
        model.userId = response.userId;
        model.title = response.title;
        model.createdAt = response.createdAt;
        model.description = response.description;
        model.categoryId = response.categoryId;
        model.subRegionId = response.subregionId;
        model.cityId = response.cityId;
        model.latitude = response.latitude;
        model.longitude = response.longitude;
        model.placeName = response.placeName;
        model.phone = response.phone;

        // When the response has no params, model.params keeps whatever AdModel gives it by
        // default. An empty JSON object still produces an empty map.
        if (response.params != null) {
            Map<String, Param> dataParams = new HashMap<>();

            // Entry keys are carried over unchanged, so AdModel.params has the same keys as the
            // response.
            for (Map.Entry<String, OpenApi2ParamResponse> param : response.params.entrySet()) {
                Param modelParam = paramMapper.transform(param.getValue()).cast(Param.class);
                dataParams.put(param.getKey(), modelParam);
            }

            model.params = dataParams;
        }

        if (response.promotions != null) {
            Promotions promotions = promotionsMapper.transform(response.promotions).cast(Promotions.class);
            model.promotion = promotions;
        }

        if (response.photos != null) {
            List<Photo> photos = new ArrayList<>();
            for (Map.Entry<String, OpenApi2AdPhotoResponse> photo : response.photos.entrySet()) {
                Photo modelPhoto = photoMapper.transform(photo.getValue()).cast(Photo.class);
                // Keys must be integer strings: "3" gives position 3, while a key such as "a"
                // throws NumberFormatException and aborts the whole mapping.
                modelPhoto.position = Integer.valueOf(photo.getKey());
                photos.add(modelPhoto.cast(Photo.class));
            }
            // HashMap iteration order is unspecified, so the list is put into Photo's own
            // Comparable order before it is stored.
            Collections.sort(photos);
            model.photos = photos;
        }

        return model;
    }
}
