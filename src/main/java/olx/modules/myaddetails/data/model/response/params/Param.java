/*
 * One ad parameter: its type, its label and a polymorphic ParamValue.
 */
package olx.modules.myaddetails.data.model.response.params;

import olx.data.responses.Model;

public class Param extends Model {

    public String type;
    public String label;
    public ParamValue value;


}
