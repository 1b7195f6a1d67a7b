/*
 * Configures messaging by passing the XMPP settings to the parent module and naming
 * OlxIdXmppConnectionService as the target of its service intent.
 */
package sea.olxsulley.dependency.modules.xmpp;

import android.content.Context;
import android.content.Intent;

import olx.modules.messaging.presentation.dependency.modules.XmppModule;
import olx.modules.xmpp.presentation.XmppConfig;

import sea.olxsulley.messaging.presentation.service.OlxIdXmppConnectionService;

@dagger.Module
public class OlxIdXmppModule extends XmppModule
{
    public OlxIdXmppModule(XmppConfig xmppConfig)
    {
        super(xmppConfig);
    }

    @Override
    protected Intent createServiceIntent(Context context)
    {
        // An explicit intent names the service class directly, so it resolves to that component in
        // this app's package.
        return new Intent(context, OlxIdXmppConnectionService.class);
    }
}
