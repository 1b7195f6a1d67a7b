package olx.domain.interactors;

/**
 * Base class for a use case.
 */
public abstract class UseCase {
}
