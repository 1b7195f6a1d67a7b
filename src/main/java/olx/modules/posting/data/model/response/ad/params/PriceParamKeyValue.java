/*
 * A price param: the string key and value, plus a negotiable flag.
 */
package olx.modules.posting.data.model.response.ad.params;

public class PriceParamKeyValue extends StringParamKeyValue {

    public boolean negotiable;
}
