/*
 * Jackson binding for one category from the OpenAPI service, with its child ids and its parameter
 * definitions and their options. Unknown JSON fields are ignored on both the category and each
 * parameter, so extra server fields do not stop parsing. Missing numeric fields stay 0, and
 * missing children, parameters or options stay as the empty collections set here.
 */
package olx.modules.category.data.datasource.openapi.category;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApiCategoryResponse extends BaseResponse {

  @JsonProperty("id") public int id;
  @JsonProperty("parent_id") public int parentId;
  @JsonProperty("code") public String code;
  @JsonProperty("path_url") public String pathUrl;
  @JsonProperty("depth") public int depth;
  /**
   * Parsed by OpenApiCategoryChildrenDeserializer, so the ids may arrive as an array or as an
   * object of ids.
   */
  @JsonProperty("children") @JsonDeserialize(using = OpenApiCategoryChildrenDeserializer.class)
  public List<Integer> children = new ArrayList<>();
  /**
   * No default, so this stays null when the key is absent, and the mapper then leaves the model's
   * names at its default.
   */
  @JsonProperty("names") public HashMap<String, String> names;

  @JsonProperty("max_photos") public int maxPhotos;
  @JsonProperty("parameters") public List<Parameter> parameters = new ArrayList<>();

  /**
   * Lists every field, including the nested parameters through their own toString.
   */
  @Override public String toString() {
    return "OpenApiCategoryResponse{"
        +
        "id="
        + id
        +
        ", parentId="
        + parentId
        +
        ", code='"
        + code
        + '\''
        +
        ", pathUrl='"
        + pathUrl
        + '\''
        +
        ", depth="
        + depth
        +
        ", children="
        + children
        +
        ", names="
        + names
        +
        ", maxPhotos="
        + maxPhotos
        +
        ", parameters="
        + parameters
        +
        '}';
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class Parameter {
    @JsonProperty("code") public String code;
    @JsonProperty("type") public String type;
    @JsonProperty("labels") public HashMap<String, String> labels;
    /**
     * Defaults to false when the key is absent.
     */
    @JsonProperty("required") public boolean required;
    @JsonProperty("data_type") public String dataType;
    @JsonProperty("suffix") public String suffix;
    @JsonProperty("purpose") public String purpose;
    /**
     * Each option key maps to its own text map, and the mapper turns each entry into an
     * OptionModel.
     */
    @JsonProperty("options") public Map<String, HashMap<String, String>> options = new HashMap<>();

    @Override public String toString() {
      return "Parameters{" +
          "code='" + code + '\'' +
          ", type='" + type + '\'' +
          ", labels=" + labels +
          ", required=" + required +
          ", dataType='" + dataType + '\'' +
          ", suffix='" + suffix + '\'' +
          ", purpose='" + purpose + '\'' +
          ", options=" + options +
          '}';
    }
  }
}
