/*
 * Contract for any object that can hand out the entrance component.
 */
package olx.modules.entrance.dependency;

import olx.modules.entrance.dependency.component.EntranceComponent;

/**
 * Interface for providing EntranceComponent
 */
public interface HasEntranceComponent {

    EntranceComponent getEntranceComponent();
}
