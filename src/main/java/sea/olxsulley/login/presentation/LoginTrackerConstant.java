/*
 * An empty class; it declares no fields or methods.
 */
package sea.olxsulley.login.presentation;

public class LoginTrackerConstant {
}
