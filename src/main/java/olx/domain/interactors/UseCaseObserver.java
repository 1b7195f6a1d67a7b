package olx.domain.interactors;

import java.util.Observer;

/**
 * Interface for an Observer
 */
public interface UseCaseObserver extends Observer {

}
