/*
 * A param whose key and value are plain strings, returned exactly as stored, null included.
 */
package olx.modules.posting.data.model.response.ad.params;

public class StringParamKeyValue extends ParamKeyValue {

    public String key;
    public String value;

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
