/*
 * Maps a send-to-legacy reply into a SendMessageToLegacy model whose message field receives the
 * reply's messageId, the string read from "data".
 */
package olx.modules.messaging.data.datasource.openapi2.sendmessagetolegacy;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.model.response.SendMessageToLegacy;

public class OpenApi2SendMessageToLegacyDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        // Any response of another type fails here with ClassCastException.
        return mapLegacy((OpenApi2SendMessageToLegacyResponse) response);
    }

    public SendMessageToLegacy mapLegacy(OpenApi2SendMessageToLegacyResponse response) {
        if (response == null) {
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        SendMessageToLegacy messageToLegacy = new SendMessageToLegacy();
        // Only the id is copied; a reply without "data" yields a model whose message is null.
        messageToLegacy.message = response.messageId;
        return messageToLegacy;
    }
}
