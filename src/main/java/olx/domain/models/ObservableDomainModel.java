package olx.domain.models;

import java.util.Observable;

/**
 * Base class for observable domain models.
 */
public class ObservableDomainModel extends Observable {
}
