/*
 * Converts a fetched AdModel back into a PostingRequestModel so that an existing ad can fill the
 * posting form. map copies the scalar fields and rebuilds the place from the flat name and
 * coordinates. It turns each photo into an image request and collects the category params into a
 * map keyed by code, type and data type. The value of each param comes from one of five abstract
 * hooks, chosen by param type and supplied by subclasses.
 */
package olx.modules.posting.presentation.presenter.ad;

import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import java.util.Map;

import olx.data.responses.mappers.DataToRequestMapper;
import olx.modules.category.data.models.request.CategoryParamKeyValueListRequestModel;
import olx.modules.category.data.models.request.ParamCodeTypeRequestModel;
import olx.modules.category.data.models.request.ParamKeyValueRequestModel;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.data.model.response.ad.AdModel;
import olx.modules.posting.data.model.response.ad.Photo;
import olx.modules.posting.data.model.response.ad.params.DictionaryParamValue;
import olx.modules.posting.data.model.response.ad.params.Param;
import olx.modules.posting.data.model.response.ad.params.ParamKeyValue;
import olx.modules.posting.data.model.response.ad.params.PriceParamKeyValue;
import olx.modules.posting.data.model.response.ad.params.StringParamKeyValue;

public abstract class BasePostingRequestDataMapper implements DataToRequestMapper<PostingRequestModel, AdModel> {
    @Override
    public PostingRequestModel map(@NonNull AdModel from) {

        // A null ad throws IllegalArgumentException, and the message contains the class name in
        // upper case.
        if (from != null) {
            PostingRequestModel requestModel = new PostingRequestModel();
            requestModel.adId = from.adId;
            requestModel.title = from.title;
            requestModel.createdAt = from.createdAt;
            requestModel.selectedCategoryId = from.categoryId;
            requestModel.description = from.description;
            requestModel.phone = from.phone;

            // This relies on a new Place already holding a coordinates object, because its
            // latitude and longitude are written directly.
            Place place = new Place();
            place.name = from.placeName;
            place.coordinates.latitude = from.latitude;
            place.coordinates.longitude = from.longitude;
            requestModel.place = place;

            // Each photo becomes an image entry for the same ad at the photo's position, using the
            // big image URL and status 5; with no photos the list is left untouched.
            if (from.photos != null) {
                for (Photo photo : from.photos) {
                    ImageRequestModel imageRequest = new ImageRequestModel();
                    imageRequest.adId = requestModel.adId;
                    imageRequest.slot = photo.position;
                    imageRequest.uri = Uri.parse(photo.big);
                    imageRequest.status = 5;
                    requestModel.imageToUploads.add(imageRequest);
                }
            }

            if (from.params != null) {
                CategoryParamKeyValueListRequestModel categoryParam = new CategoryParamKeyValueListRequestModel();

                // Each map key becomes the param code, and the params are stored in the source
                // map's iteration order.
                for (Map.Entry<String, Param> entry : from.params.entrySet()) {
                    String id = entry.getKey();
                    Param param = entry.getValue();

                    ParamCodeTypeRequestModel selectedCodeType =
                            new ParamCodeTypeRequestModel(id, param.type, param.dataType);
                    ParamKeyValue value = param.keyValue;
                    ParamKeyValueRequestModel requestValue = new ParamKeyValueRequestModel();

                    // Each branch casts keyValue to the subtype its hook takes, so a mismatched
                    // value throws ClassCastException. A type outside the five keeps the empty
                    // ParamKeyValueRequestModel, which is still stored.
                    if ("price".equals(param.type)) {
                        requestValue = mapPriceParam((PriceParamKeyValue) value);
                    } else if ("salary".equals(param.type)) {
                        requestValue = mapSalaryParam((DictionaryParamValue) value);
                    } else if ("input".equals(param.type)) {
                        requestValue = mapInputParam((StringParamKeyValue) value);
                    } else if ("select".equals(param.type)) {
                        requestValue = mapSelectParam((StringParamKeyValue) value);
                    } else if ("checkboxes".equals(param.type)) {
                        requestValue = mapCheckboxesParam((StringParamKeyValue) value);
                    }
                    categoryParam.params.put(selectedCodeType, requestValue);
                }

                // The params model is set only when the ad has params; otherwise it keeps the
                // default of PostingRequestModel.
                requestModel.categoryParamKeyValueListModel = categoryParam;
            }
            return requestModel;
        } else {
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
    }


    /**
     * The five hooks build the stored request value for a param of each type; map calls them with
     * the already cast value.
     */
    @CheckResult
    public abstract ParamKeyValueRequestModel mapCheckboxesParam(@NonNull StringParamKeyValue value);

    @CheckResult
    public abstract ParamKeyValueRequestModel mapSelectParam(@NonNull StringParamKeyValue value);

    @CheckResult
    public abstract ParamKeyValueRequestModel mapInputParam(@NonNull StringParamKeyValue value);

    @CheckResult
    public abstract ParamKeyValueRequestModel mapSalaryParam(@NonNull DictionaryParamValue value);

    @CheckResult
    public abstract ParamKeyValueRequestModel mapPriceParam(@NonNull PriceParamKeyValue value);
}
