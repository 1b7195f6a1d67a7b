/*
 * Reads the children field of a category as a list of integer ids. The field may be a JSON array
 * or an object whose values are the ids. The node is read as a tree, and each element or field
 * value is converted with asInt.
 */
package olx.modules.category.data.datasource.openapi.category;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OpenApiCategoryChildrenDeserializer extends JsonDeserializer<List<Integer>> {

  @Override public List<Integer> deserialize(JsonParser jp, DeserializationContext ctxt)
      throws IOException, JsonProcessingException {

    return readChildIds(jp, ctxt);
  }

  public List<Integer> readChildIds(JsonParser jp, DeserializationContext dc) throws IOException {
    List<Integer> childIds = new ArrayList<>();
    // We create a simple JSON Tree
    JsonNode rootNode = jp.readValueAsTree();

    // The children may come either as an array or as an object whose values are the ids
    JsonNodeType nodeType = rootNode.getNodeType();
    if (nodeType == JsonNodeType.ARRAY) {
      // Array elements keep their order; for example [4, 9] gives [4, 9].
      for (JsonNode jsonNode : rootNode) {
        childIds.add(jsonNode.asInt());
      }
    } else if (nodeType == JsonNodeType.OBJECT) {
      Iterator<Map.Entry<String, JsonNode>> iterator = rootNode.fields();
      while (iterator.hasNext()) {
        Map.Entry<String, JsonNode> jsonMap = iterator.next();
        childIds.add(jsonMap.getValue().asInt());
      }
    }
    // Any other node type, such as null or a single number, yields an empty list.
    return childIds;
  }
}
