/*
 * Plain model of one ad parameter, holding a text value and its label.
 */
package olx.modules.myads.data.model.response;

import olx.data.responses.Model;

public class Param extends Model{
    public String value;
    public String label;
}
