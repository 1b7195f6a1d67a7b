package olx.modules.posting.data.model.response.ad.params;

/**
 * The key and the display value of a param.
 */
public abstract class ParamKeyValue {

    public abstract String getKey();

    public abstract String getValue();
}
