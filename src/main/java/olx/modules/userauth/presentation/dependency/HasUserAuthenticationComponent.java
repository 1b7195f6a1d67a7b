/*
 * Implemented by objects that can supply the user-authentication dependency component to their
 * callers.
 */
package olx.modules.userauth.presentation.dependency;

import olx.modules.userauth.presentation.dependency.components.UserAuthenticationComponent;

public interface HasUserAuthenticationComponent {
    UserAuthenticationComponent getUserAuthenticationComponent();
}
