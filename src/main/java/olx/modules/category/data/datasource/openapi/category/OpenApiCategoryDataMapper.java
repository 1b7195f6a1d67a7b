/*
 * Converts one OpenAPI category response into a CategoryModel with its child links and parameters,
 * and each parameter carries its sorted options. mapCategory copies the scalar fields, then fills
 * children and parameters through mapChildren and mapParameters, which repeat the same null check.
 * Names, labels and option names are stored as JSON text made by Gson. Every model is created with
 * the language read from the injected preference at mapping time.
 */
package olx.modules.category.data.datasource.openapi.category;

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

public class OpenApiCategoryDataMapper implements ApiToDataMapper {

  /**
   * Read with get each time a model is built, so a change to the preference applies to later
   * mappings.
   */
  private final Preference<String> languagePreference;

  @Inject public OpenApiCategoryDataMapper(
      @Language Preference<String> languagePreference) {
    this.languagePreference = languagePreference;
  }

  @Override public Model transform(BaseResponse baseResponse) {
    return mapCategory((OpenApiCategoryResponse) baseResponse);
  }

  /**
   * Throws IllegalArgumentException on a null response; the message is the class name in upper
   * case.
   */
  public CategoryModel mapCategory(OpenApiCategoryResponse openApiCategoryResponse) {
    if (openApiCategoryResponse == null) {
      throw new IllegalArgumentException(
          getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
    }

    Gson gson = new Gson();

    // Mapping the category itself
    CategoryModel categoryModel =
        new CategoryModel(new JsonParser(), languagePreference.get());
    categoryModel.id = openApiCategoryResponse.id;
    categoryModel.parentId = openApiCategoryResponse.parentId;
    categoryModel.code = openApiCategoryResponse.code;
    categoryModel.pathUrl = openApiCategoryResponse.pathUrl;
    categoryModel.depth = openApiCategoryResponse.depth;
    categoryModel.maxPhotos = openApiCategoryResponse.maxPhotos;

    // Mapping the category children
    categoryModel.children = mapChildren(openApiCategoryResponse);

    if (openApiCategoryResponse.names != null) {
      // Gson serializes the names map as JSON text, for example {"en":"Cars"}. Without names,
      // names keeps the CategoryModel default.
      categoryModel.names = gson.toJson(openApiCategoryResponse.names);
    }

    // Mapping all the parameters
    categoryModel.parameters = mapParameters(openApiCategoryResponse);

    return categoryModel;
  }

  /**
   * Returns null, not an empty list, when the response has no children. Otherwise it makes one
   * link per child id, pairing this category's id with the child id; for example, id 2 with
   * children [4, 9] gives (2, 4) and (2, 9).
   */
  public List<CategoryChildModel> mapChildren(
      OpenApiCategoryResponse openApiCategoryResponse) {
    if (openApiCategoryResponse == null) {
      throw new IllegalArgumentException(
          getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
    }

    List<CategoryChildModel> categoryChildren = null;

    if (openApiCategoryResponse.children != null
        && openApiCategoryResponse.children.size() > 0) {
      categoryChildren = new ArrayList<>();
      List<Integer> children = openApiCategoryResponse.children;
      for (int i = 0; i < children.size(); i++) {
        CategoryChildModel categoryChild = new CategoryChildModel();

        categoryChild.categoryId = openApiCategoryResponse.id;
        categoryChild.childId = children.get(i);

        categoryChildren.add(categoryChild);
      }
    }

    return categoryChildren;
  }

  /**
   * Returns null when there are no parameters. Otherwise it makes one ParameterModel per entry, in
   * response order, each tagged with the category id.
   */
  public List<ParameterModel> mapParameters(
      OpenApiCategoryResponse openApiCategoryResponse) {
    if (openApiCategoryResponse == null) {
      throw new IllegalArgumentException(
          getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
    }

    List<ParameterModel> parameters = null;

    if (openApiCategoryResponse.parameters != null
        && openApiCategoryResponse.parameters.size() > 0) {
      Gson gson = new Gson();
      // One parser is shared by all parameter and option models made in this call.
      JsonParser jsonParser = new JsonParser();
      parameters = new ArrayList<>();
      for (OpenApiCategoryResponse.Parameter openApiParameter : openApiCategoryResponse.parameters) {
        ParameterModel parameterModel = new ParameterModel(jsonParser, languagePreference.get());

        parameterModel.categoryId = openApiCategoryResponse.id;
        parameterModel.code = openApiParameter.code;
        parameterModel.type = openApiParameter.type;

        if (openApiParameter.labels != null) {
          parameterModel.labels = gson.toJson(openApiParameter.labels);
        }

        // The boolean required flag is stored as 1 or 0.
        parameterModel.required = openApiParameter.required ? 1 : 0;
        parameterModel.dataType = openApiParameter.dataType;
        parameterModel.suffix = openApiParameter.suffix;
        parameterModel.purpose = openApiParameter.purpose;

        if (openApiParameter.options != null) {
          // Each option key becomes one OptionModel; the key is kept as it is, and its name map is
          // stored as JSON text.
          for (String optionKey : openApiParameter.options.keySet()) {
            OptionModel optionModel = new OptionModel(jsonParser, languagePreference.get());
            optionModel.categoryId = openApiCategoryResponse.id;
            optionModel.key = optionKey;

            // An option whose value map is null is still added, with names left unset.
            if (openApiParameter.options.get(optionKey) != null) {
              optionModel.names = gson.toJson(openApiParameter.options.get(optionKey));
            }

            parameterModel.options.add(optionModel);
          }
          // Once all options are added, they are sorted by OptionModel's natural ordering.
          Collections.sort(parameterModel.options);
        }

        parameters.add(parameterModel);
      }
    }

    return parameters;
  }
}
