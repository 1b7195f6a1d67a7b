/*
 * One param of an ad. It is serializable because AdModel parcels its params map through Java
 * serialization, and that serializes keyValue too.
 */
package olx.modules.posting.data.model.response.ad.params;

import java.io.Serializable;

import olx.data.responses.Model;

/**
 * One category param of an ad: its type ("price", "salary", "input", "select", "checkboxes") says
 * which ParamKeyValue subtype keyValue holds.
 */
public class Param extends Model implements Serializable {

    public String label;
    public String type;
    public String dataType;
    public ParamKeyValue keyValue;
}
