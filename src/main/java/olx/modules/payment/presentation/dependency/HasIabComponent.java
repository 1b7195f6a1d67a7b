/*
 * Lets its holder expose an IabComponent to code that needs one.
 */
package olx.modules.payment.presentation.dependency;

import olx.modules.payment.presentation.dependency.components.IabComponent;

public interface HasIabComponent {

    IabComponent getIabComponent();
}
