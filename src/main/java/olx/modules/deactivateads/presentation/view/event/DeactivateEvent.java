/*
 * Carries an immutable pair: the ad's id and the chosen reason's id.
 */
package olx.modules.deactivateads.presentation.view.event;

public class DeactivateEvent {
    public final int adId;
    public final int reasonId;

    public DeactivateEvent(int adId, int reasonId) {
        this.adId = adId;
        this.reasonId = reasonId;
    }
}
