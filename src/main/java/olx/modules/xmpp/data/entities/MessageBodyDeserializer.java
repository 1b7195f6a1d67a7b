/*
 * Rebuilds a MessageBody from JSON for Gson and accepts both the flattened text form that toJSON
 * produces and the full map form. Each field is read by hand so that the message can be either an
 * object or a string, and the ad id can arrive under either spelling.
 */
package olx.modules.xmpp.data.entities;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MessageBodyDeserializer implements JsonDeserializer<MessageBody> {
    @Override
    public MessageBody deserialize (JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonElement jsonType =  json.getAsJsonObject().get("type");
        JsonElement jsonAdId;
        // ad_id wins over adId. A key that is present but holds JSON null counts as missing.
        if(json.getAsJsonObject().get("ad_id") != null && !json.getAsJsonObject().get("ad_id").isJsonNull())
            jsonAdId = json.getAsJsonObject().get("ad_id");
        else if(json.getAsJsonObject().get("adId") != null && !json.getAsJsonObject().get("adId").isJsonNull()){
            jsonAdId = json.getAsJsonObject().get("adId");
        } else
            jsonAdId = null;

        JsonElement jsonUrl;
        if(json.getAsJsonObject().get("url") != null && !json.getAsJsonObject().get("url").isJsonNull())
            jsonUrl = json.getAsJsonObject().get("url");
        else
            jsonUrl = null;

        JsonElement jsonMessage = json.getAsJsonObject().get("message");
        JsonElement jsonTime = json.getAsJsonObject().get("time");


        Map<String, String> map;

        MessageBody messageBody = new MessageBody();
        // type and time are read without checks, so JSON missing either of them makes this call
        // throw.
        messageBody.type = jsonType.getAsString();
        messageBody.time = jsonTime.getAsLong();

        if (jsonAdId != null) {
            messageBody.adId = jsonAdId.getAsString();
        }

        if (jsonUrl != null) {
            messageBody.url = jsonUrl.getAsString();
        }

        // A message of JSON null returns null rather than a body. The message key itself must
        // exist, because an absent key throws here.
        if (!jsonMessage.isJsonNull()) {
            if (jsonMessage.isJsonObject()) {
                Type type = new TypeToken<Map<String, String>>(){}.getType();
                // The object form, such as {small: a, big: b}, is decoded through the context and
                // added to the constructor's empty map.
                map = context.deserialize(jsonMessage, type);
                messageBody.message.putAll(map);
            } else if(jsonMessage.isJsonPrimitive() && jsonMessage.getAsJsonPrimitive().isString()){
                map = new HashMap();
                // The string form is wrapped under the text key, so message: hi becomes {text:
                // hi}, reversing toJSON. Any other primitive, or an array, leaves the map empty.
                map.put(MessageBody.KEY_TEXT, jsonMessage.getAsString());
                messageBody.message = map;
            }
            return messageBody;
        } else {
            return null;
        }
    }
}
