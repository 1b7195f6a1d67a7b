/*
 * Result model carrying a single message string.
 */
package olx.modules.messaging.data.model.response;

import olx.data.responses.Model;

/**
 * Class SendMessageToLegacy
 */
public class SendMessageToLegacy extends Model {
  public String message;
}
