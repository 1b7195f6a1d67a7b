/*
 * Converts the app's posting request into the OpenApi2 ad body. Plain fields are copied directly,
 * while location and photos are copied only when present. Each parameter of the selected category
 * is written to params under its code. Salary, price and condition get special shapes; any other
 * parameter is sent as its raw selected key, and only when the user chose one.
 */
package olx.modules.posting.data.datasource.openapi2.postad;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.data.responses.mappers.RequestToApiMapper;
import olx.modules.category.data.models.request.ParamCodeTypeRequestModel;
import olx.modules.category.data.models.request.ParamKeyValueRequestModel;
import olx.modules.category.data.models.response.OptionModel;
import olx.modules.category.data.models.response.ParameterModel;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.request.PostingRequestModel;

public class PostingRequestToOpenApi2Mapper implements RequestToApiMapper<OpenApi2AdDataRequest ,PostingRequestModel> {

    @Override
    public OpenApi2AdDataRequest map(PostingRequestModel postingRequestModel) {
        OpenApi2AdDataRequest response = new OpenApi2AdDataRequest();
        response.title = postingRequestModel.title;
        response.categoryId = postingRequestModel.selectedCategoryId;
        response.phone = postingRequestModel.phone;

        // An empty description leaves the field null rather than setting an empty string.
        if (!TextUtils.isEmpty(postingRequestModel.description)) {
            response.description = postingRequestModel.description;
        }
        if (postingRequestModel.place != null && postingRequestModel.place.coordinates != null) {
            response.coordinate.latitude = postingRequestModel.place.coordinates.latitude;
            response.coordinate.longitude = postingRequestModel.place.coordinates.longitude;
        }

        // Each image adds its slot to the order mapping in list order, and the group key ends up
        // as the last image's storage key. An empty list gives group key 0 and an empty mapping.
        if (postingRequestModel.imageToUploads != null) {
            int i = 0;
            List<Integer> imageOderMapping = new ArrayList<>();
            for (ImageRequestModel imageRequestModel : postingRequestModel.imageToUploads) {
                i = imageRequestModel.storageKey;
                imageOderMapping.add(imageRequestModel.slot);
            }
            response.groupKey = i;
            response.orderMapping = imageOderMapping;
        }

        if (postingRequestModel.selectedCategoryModel != null) {
            Map<ParamCodeTypeRequestModel, ParamKeyValueRequestModel> paramCodeTypeToKeyValue = new HashMap<>();
            // Without chosen values the map stays empty, so every lookup below returns null and
            // only price and condition still get entries.
            if (postingRequestModel.categoryParamKeyValueListModel != null) {
                paramCodeTypeToKeyValue = postingRequestModel.categoryParamKeyValueListModel.params;
            }

            for (ParameterModel parameterModel : postingRequestModel.selectedCategoryModel.parameters) {
                // Each lookup builds a fresh key from code, type and data type, so it matches only
                // if this key type's equals and hashCode use those fields.
                ParamCodeTypeRequestModel paramCodeTypeModel = new ParamCodeTypeRequestModel(parameterModel.code, parameterModel.type, parameterModel.dataType);
                if ("salary".equals(parameterModel.code)) {
                    ParamKeyValueRequestModel paramKeyValueRequestModel = paramCodeTypeToKeyValue.get(paramCodeTypeModel);
                    if (paramKeyValueRequestModel != null) {
                        // The salary key holds two numbers split by a semicolon; a single part
                        // adds nothing, and a non-numeric part makes Double.valueOf throw
                        // NumberFormatException.
                        String[] keyValueSplits = paramKeyValueRequestModel.key.split(";");
                        if (keyValueSplits.length > 1) {
                            // Example: the key "3000;5000" first gives to 3000 and from 5000.
                            // Since 5000 is not below 3000 they swap, sending from 3000 and to
                            // 5000. Equal values also swap, with no effect.
                            String salaryTo = keyValueSplits[0];
                            String salaryFrom = keyValueSplits[1];

                            // keep the lower value in "from" and the higher one in "to"
                            if (!(Double.valueOf(salaryFrom) < Double.valueOf(salaryTo))) {
                                String temp = salaryFrom;
                                salaryFrom = salaryTo;
                                salaryTo = temp;
                            }

                            final HashMap<Object, Object> valueSalary = new HashMap<>();
                            valueSalary.put("from", salaryFrom);
                            valueSalary.put("to", salaryTo);

                            response.params.put(paramCodeTypeModel.code, valueSalary);
                        }
                    }
                } else if ("price".equals(parameterModel.code)) {
                    ParamKeyValueRequestModel paramKeyValueRequestModel = paramCodeTypeToKeyValue.get(paramCodeTypeModel);
                    // Price is always sent as a two-item list of type and value, defaulting to
                    // price and 0.
                    String type = "price";
                    String value = "0";//0 when no value is set
                    if (paramKeyValueRequestModel != null) {
                        // Example: "1500;true" sends arranged and 1500; ";false" keeps price and 0
                        // because the first part is empty; "1500" alone keeps type price.
                        String[] keyValueSplits = paramKeyValueRequestModel.key.split(";");
                        if (keyValueSplits.length > 1 && keyValueSplits[1].equals("true")) {
                            type = "arranged";
                        }
                        if (keyValueSplits[0].length() > 0) {
                            value = keyValueSplits[0];
                        }
                    }
                    List<Object> priceValues = new ArrayList<>();
                    priceValues.add(type);
                    priceValues.add(value);
                    response.params.put(paramCodeTypeModel.code, priceValues);
                } else if ("condition".equals(parameterModel.code)) {
                    List<OptionModel> optionModelList = parameterModel.options;
                    String key = null;
                    // Defaults to the second option's key when the parameter has more than one
                    // option; with fewer options, null is stored unless the user picked a value.
                    if (optionModelList.size() > 1) {
                        key = optionModelList.get(1).key;
                    }
                    ParamKeyValueRequestModel paramKeyValueRequestModel = paramCodeTypeToKeyValue.get(paramCodeTypeModel);
                    if (paramKeyValueRequestModel != null) {
                        key = paramKeyValueRequestModel.key;
                    }
                    response.params.put(paramCodeTypeModel.code, key);
                } else {
                    ParamKeyValueRequestModel paramKeyValueRequestModel = paramCodeTypeToKeyValue.get(paramCodeTypeModel);
                    if (paramKeyValueRequestModel != null) {
                        String value = paramKeyValueRequestModel.key;
                        response.params.put(paramCodeTypeModel.code, value);
                    }
                }
            }
        }

        return response;
    }

}
