/*
 * Key and value pair for one report reason, with a toString that prints both fields quoted.
 */
package olx.modules.reportad.data.models.response;

import olx.data.responses.Model;

public class GetReasonsModel extends Model {
    public String key;
    public String value;

    @Override public String toString() {
        return "GetReasonsModel{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
