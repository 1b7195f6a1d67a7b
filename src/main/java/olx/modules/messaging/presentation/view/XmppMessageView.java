/*
 * Message screen view type that adds no methods of its own to View.
 */
package olx.modules.messaging.presentation.view;

import olx.presentation.View;

public interface XmppMessageView extends View {


}
