/* Stand-in for PermissionsDispatcher (not served by Maven Central at a support-library version):
 * marks a class whose permission requests go through a hand-written *Permissions helper. */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
