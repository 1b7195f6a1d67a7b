/*
 * Base of the param value types; it is Serializable so that params inside AdModel can be
 * parcelled.
 */
package olx.modules.posting.data.model.response.ad.params;

import java.io.Serializable;

/**
 * The key and the display value of a param.
 */
public abstract class ParamKeyValue implements Serializable {

    public abstract String getKey();

    public abstract String getValue();
}
