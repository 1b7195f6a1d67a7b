/*
 * Application-scoped Dagger component that exposes one qualified XmppConfig; DaggerXmppComponent
 * implements it.
 */
package olx.modules.messaging.presentation.dependency.components;

import dagger.Component;

import javax.inject.Named;

import olx.modules.xmpp.presentation.XmppConfig;
import olx.presentation.dependency.ApplicationScope;

@ApplicationScope
@Component
public interface XmppComponent {

    @Named XmppConfig xmppConfig();
}
