/*
 * Parameter value holding a key-to-text map, which getValue renders as one space-separated string
 * of key and value pairs.
 */
package olx.modules.details.data.datasource.openapi2.ad.params;

import java.util.HashMap;
import java.util.Map;

public class OpenApi2DictionaryParamValue extends OpenApi2ParamValue
{
    public HashMap<String, String> values;
    
    @Override
    public String getValue()
    {
        String value = "";
        
        // HashMap iteration order is unspecified, so {"a":"1","b":"2"} yields "a 1 b 2" or "b 2 a
        // 1"; an empty map yields "".
        for (Map.Entry<String, String> entry : values.entrySet())
        {
            if (value.length() > 0)
            {
                value += " ";
            }
            value += entry.getKey() + " " + entry.getValue();
        }
        
        return value;
    }
}
