package olx.presentation.dependency.components;

/**
 * Component that injects a tracker.
 */
public interface TrackerComponent {
}
