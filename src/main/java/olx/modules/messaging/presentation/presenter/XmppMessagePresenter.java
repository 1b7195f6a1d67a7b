/*
 * Marks a presenter bound to an XmppMessageView, adding no methods beyond Presenter.
 */
package olx.modules.messaging.presentation.presenter;

import olx.modules.messaging.presentation.view.XmppMessageView;
import olx.presentation.Presenter;

public interface XmppMessagePresenter extends Presenter<XmppMessageView>
{
}
