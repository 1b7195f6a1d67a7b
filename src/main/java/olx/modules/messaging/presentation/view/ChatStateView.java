/*
 * Marker view interface that adds no methods to View.
 */
package olx.modules.messaging.presentation.view;

import olx.presentation.View;

public interface ChatStateView extends View {
}
