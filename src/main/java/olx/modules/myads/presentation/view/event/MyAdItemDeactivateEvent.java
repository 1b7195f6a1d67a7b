/*
 * Immutable event carrying an ad's integer id and a flag saying whether that ad was deactivated.
 */
package olx.modules.myads.presentation.view.event;

import android.support.annotation.NonNull;

public class MyAdItemDeactivateEvent {

    public final int adId;
    public final boolean deactivated;

    public MyAdItemDeactivateEvent(@NonNull int adId, boolean deactivated) {
        this.adId = adId;
        this.deactivated = deactivated;
    }

}
