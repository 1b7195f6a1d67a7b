/*
 * Builds display texts for the chat screens: a contact's presence line from its active flag and
 * last-seen time, and a file type label from a message body.
 */
package olx.modules.xmpp.domain.utils;

import android.content.Context;
import android.text.format.DateUtils;

import olx.modules.messaging.R;
import olx.modules.xmpp.data.entities.Message;

/**
 * Texts that the chat screens show about contacts and messages.
 */
public final class UIHelper {

    private UIHelper() {
    }

    /**
     * "aktif" for an active contact, "terakhir dilihat" and the time since for one seen before, and
     * an empty text for one never seen.
     */
    public static String getLastSeenStatus(Context context, boolean active, long lastseen) {
        if (active) {
            return context.getString(R.string.status_active);
        }
        if (lastseen <= 0) {
            return "";
        }
        // The time is relative to now and counted in whole minutes at the finest.
        return "terakhir dilihat " + DateUtils.getRelativeTimeSpanString(lastseen, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS);
    }

    /** The file type that a link message points to, such as "PDF". */
    public static String getFileDescription(Context context, Message message) {
        String body = message.getBody();
        int dot = body.lastIndexOf('.');
        // Text after the last dot, upper-cased: "report.pdf" gives "PDF"; without a dot the whole
        // body is returned, and a trailing dot gives an empty text.
        return dot >= 0 ? body.substring(dot + 1).toUpperCase() : body;
    }
}
