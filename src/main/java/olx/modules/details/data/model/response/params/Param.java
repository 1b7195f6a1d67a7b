/*
 * Holds one ad attribute: its type tag, its display label and a polymorphic value.
 */
package olx.modules.details.data.model.response.params;

import olx.data.responses.Model;

public class Param extends Model {
    public String type;
    public String label;
    public ParamValue value;
}
