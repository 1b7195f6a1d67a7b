/*
 * Plain model for a search suggestion that holds a keyword and an optional category.
 */
package olx.modules.filter.data.models.response;

import olx.data.responses.Model;

/**
 * One search suggestion: the keyword, and the category it points to (0 and null for none).
 */
public class SuggestionModel extends Model {
    public int categoryId;
    public String categoryName;
    public String keyword;

    @Override
    public String toString() {
        // Returns only the keyword, null if it is unset.
        return keyword;
    }
}
