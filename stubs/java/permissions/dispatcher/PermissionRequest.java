/* Stand-in for PermissionsDispatcher (not served by Maven Central at a support-library version):
 * a pending permission request that a rationale goes on with or drops. */
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
