/*
 * Holds an id string and a set of integer category ids; toString prints only the set.
 */
package olx.modules.category.data.models.response;

import java.util.Set;

import olx.data.responses.Model;

public class InterestsModel extends Model {

    public Set<Integer> categories;
    public String id;

    @Override
    public String toString() {
        return "InterestsModel{" +
                "categories='" + categories + '\'' +
                '}';
    }
}
