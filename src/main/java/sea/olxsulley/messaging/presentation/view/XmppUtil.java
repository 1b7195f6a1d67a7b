/*
 * Sums unread counts over conversations, optionally skipping each one whose contact display name
 * equals the given user id.
 */
package sea.olxsulley.messaging.presentation.view;

import java.util.List;

import javax.inject.Inject;

import olx.modules.xmpp.data.entities.Conversation;

public class XmppUtil {

    @Inject
    public XmppUtil() {
        //empty
    }

    public final int countUnread(List<Conversation> conversations, int userId, boolean isExcludeUserId) {
        int sum = 0;
        for (Conversation conversation : conversations) {
            // A userId of 0 never excludes anything; e.g. with userId 42, a conversation whose
            // contact is named "42" is skipped.
            if (isExcludeUserId && userId != 0 && String.valueOf(userId).equals(conversation.getContact().getDisplayName())) {
                continue;
            }
            sum += conversation.unreadCount();
        }
        return sum;
    }
}
