/*
 * Immutable event pairing an ad's string id with its MyAd response object; both constructor
 * arguments are marked non-null.
 */
package olx.modules.myads.presentation.view.event;

import android.support.annotation.NonNull;

import olx.modules.myads.data.model.response.MyAd;

public class MyAdItemEvent {

    public final String adId;
    public final MyAd myAd;

    public MyAdItemEvent(@NonNull String adId, @NonNull MyAd myAd) {
        this.adId = adId;
        this.myAd = myAd;
    }

}
