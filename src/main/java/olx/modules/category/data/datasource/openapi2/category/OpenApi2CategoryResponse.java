/*
 * Jackson-bound shape of one category from the API. It holds scalar fields, a list of child
 * category ids, a localized name map and a list of parameters. Each parameter has localized labels
 * and a map from option key to localized names. Unknown JSON keys are ignored at both levels, and
 * OpenApi2CategoryDataMapper reads these public fields directly.
 */
package olx.modules.category.data.datasource.openapi2.category;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2CategoryResponse extends OpenApi2BaseResponse {
    /**
     * The primitive int fields default to 0 when their key is missing from the JSON.
     */
    @JsonProperty("id")
    public int id;
    @JsonProperty("parent_id")
    public int parentId;
    @JsonProperty("code")
    public String code;
    @JsonProperty("path_url")
    public String pathUrl;
    @JsonProperty("depth")
    public int depth;
    /**
     * Starts as an empty list when the key is absent; the mapper treats empty like null and yields
     * no child records.
     */
    @JsonProperty("children")
    public List<Integer> children = new ArrayList<>();
    /**
     * Has no default, so it is null when absent and the mapper leaves the model's names unset.
     */
    @JsonProperty("names")
    public HashMap<String, String> names;
    @JsonProperty("max_photos")
    public int maxPhotos;
    /**
     * Empty by default; the mapper then returns null instead of a parameter list.
     */
    @JsonProperty("parameters")
    public List<Parameter> parameters = new ArrayList<>();

    @JsonIgnoreProperties(ignoreUnknown = true) public static class Parameter {
        @JsonProperty("code")
        public String code;
        @JsonProperty("type")
        public String type;
        @JsonProperty("labels")
        public HashMap<String, String> labels;
        /**
         * An absent "required" key decodes as false, which the mapper stores as 0.
         */
        @JsonProperty("required")
        public boolean required;
        @JsonProperty("data_type")
        public String dataType;
        @JsonProperty("suffix")
        public String suffix;
        @JsonProperty("purpose")
        public String purpose;
        /**
         * Each option key maps to its own localized name map; empty by default, so the mapper adds
         * no options when the key is missing.
         */
        @JsonProperty("options")
        public Map<String, HashMap<String, String>> options = new HashMap<>();

        /**
         * Instantiates a new Parameter.
         */
        public Parameter() {
        }

        /**
         * @see Object#toString()
         */
        @Override public String toString() {
            // The output prefix reads Parameters, not the class name.
            return "Parameters{"
                + "code='"
                + code
                + '\''
                + ", type='"
                + type
                + '\''
                + ", labels="
                + labels
                + ", required="
                + required
                + ", dataType='"
                + dataType
                + '\''
                + ", suffix='"
                + suffix
                + '\''
                + ", purpose='"
                + purpose
                + '\''
                +
                ", options="
                + options
                + '}';
        }
    }

    @Override
    public String toString() {
        // Field-by-field dump for logging; the nested parameters print through Parameter.toString.
        return "OpenApiCategoryResponse{"
            + "id="
            + id
            + ", parentId="
            + parentId
            + ", code='"
            + code
            + '\''
            + ", pathUrl='"
            + pathUrl
            + '\''
            + ", depth="
            + depth
            + ", children="
            + children
            + ", names="
            + names
            + ", maxPhotos="
            + maxPhotos
            + ", parameters="
            + parameters
            + '}';
    }
}
