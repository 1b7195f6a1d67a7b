/*
 * Turns a decoded category response into a CategoryModel. The model gets one child-link record per
 * child id and one parameter record per parameter, each with its option records. transform is the
 * generic entry point: it casts the response and calls mapCategory, which copies the scalar fields
 * and delegates to mapChildren and mapParameters. Localized name and label maps are stored as JSON
 * text built by Gson. Every model is constructed with the value the injected language preference
 * holds at that moment.
 */
package olx.modules.category.data.datasource.openapi2.category;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import olx.data.preferences.Preference;
import olx.data.qualifiers.Language;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.models.response.CategoryChildModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.data.models.response.OptionModel;
import olx.modules.category.data.models.response.ParameterModel;

public class OpenApi2CategoryDataMapper implements ApiToDataMapper {

  /**
   * Read again for each model built, so a change of language applies to the next mapping without
   * rebuilding the mapper.
   */
  private final Preference<String> languagePreference;

  @Override public Model transform(BaseResponse response) {
    // The cast makes any response of another type fail with ClassCastException; a null passes the
    // cast and is rejected by mapCategory.
    return mapCategory((OpenApi2CategoryResponse) response);
  }

  @Inject public OpenApi2CategoryDataMapper(@Language Preference<String> languagePreference) {
    this.languagePreference = languagePreference;
  }

  public CategoryModel mapCategory(OpenApi2CategoryResponse response) {
    if (response == null) {
      throw new IllegalArgumentException(
          getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
    }

    CategoryModel categoryModel = null;
    // Gson turns the name map into a string, while the JsonParser and current language go into the
    // model's constructor.
    Gson gson = new Gson();
    categoryModel = new CategoryModel(new JsonParser(), languagePreference.get());

    categoryModel.id = response.id;
    categoryModel.parentId = response.parentId;
    categoryModel.code = response.code;
    categoryModel.pathUrl = response.pathUrl;
    categoryModel.depth = response.depth;
    categoryModel.maxPhotos = response.maxPhotos;

    // This is null, not an empty list, when the response lists no children.
    categoryModel.children = mapChildren(response);

    // When names is absent the model's names stay unset; otherwise a map such as en to Cars
    // becomes the JSON text {"en":"Cars"}.
    if (response.names != null) {
      categoryModel.names = gson.toJson(response.names);
    }

    categoryModel.parameters = mapParameters(response);

    return categoryModel;
  }

  public List<CategoryChildModel> mapChildren(OpenApi2CategoryResponse response) {
    if (response == null) {
      throw new IllegalArgumentException(
          getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
    }

    // Stays null for a null or empty child list, so callers must read null as "no children".
    List<CategoryChildModel> children = null;
    if (response.children != null && response.children.size() > 0) {
      children = new ArrayList<>();
      final List<Integer> responseChildren = response.children;
      for (int i = 0; i < responseChildren.size(); i++) {
        CategoryChildModel categoryChildModel = new CategoryChildModel();
        // Each record pairs this category's id with one child id, so id 10 with children [11, 12]
        // yields (10, 11) and (10, 12); repeated child ids are kept as repeated records.
        categoryChildModel.categoryId = response.id;
        categoryChildModel.childId = responseChildren.get(i);
        children.add(categoryChildModel);
      }
    }
    return children;
  }

  public List<ParameterModel> mapParameters(OpenApi2CategoryResponse response) {
    if (response == null) {
      throw new IllegalArgumentException(
          getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
    }

    // Null rather than empty when the response has no parameters.
    List<ParameterModel> parameterModelList = null;

    if (response.parameters != null && response.parameters.size() > 0) {

      ParameterModel parameterModel;
      // One Gson and one parser serve every parameter and option in this call.
      Gson gson = new Gson();
      JsonParser jsonParser = new JsonParser();
      parameterModelList = new ArrayList<>();
      for (OpenApi2CategoryResponse.Parameter responseParameterModel : response.parameters) {
        parameterModel = new ParameterModel(jsonParser, languagePreference.get());

        // Parameters and their options carry the owning category id so they can be linked back to
        // it.
        parameterModel.categoryId = response.id;
        parameterModel.code = responseParameterModel.code;
        parameterModel.type = responseParameterModel.type;
        if (responseParameterModel.labels != null) {
          parameterModel.labels = gson.toJson(responseParameterModel.labels);
        }
        // Stored as an integer flag: true becomes 1, false becomes 0.
        parameterModel.required = responseParameterModel.required ? 1 : 0;
        parameterModel.dataType = responseParameterModel.dataType;
        parameterModel.suffix = responseParameterModel.suffix;
        parameterModel.purpose = responseParameterModel.purpose;

        if (responseParameterModel.options != null) {
          for (String key : responseParameterModel.options.keySet()) {
            OptionModel optionModel = new OptionModel(jsonParser, languagePreference.get());

            optionModel.categoryId = response.id;
            optionModel.key = key;
            // A null name map leaves the option's names unset instead of writing the JSON text
            // null.
            if (responseParameterModel.options.get(key) != null) {
              optionModel.names = gson.toJson(responseParameterModel.options.get(key));
            }

            // Options are appended to the list held by the freshly built ParameterModel.
            parameterModel.options.add(optionModel);
          }
          // The options map has no defined iteration order, so sorting by OptionModel's natural
          // ordering gives a repeatable order; this only runs when options is non-null.
          Collections.sort(parameterModel.options);
        }
        parameterModelList.add(parameterModel);
      }
    }

    return parameterModelList;
  }
}
