/*
 * Row holder for group headers in the notification list. It inflates the header layout without
 * attaching it to the parent and shows a string resource chosen by the item's group id.
 */
package olx.modules.notification.presentation.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;

import olx.modules.notification.R;
import olx.modules.notification.data.responses.GroupHeaderItem;
import olx.modules.notification.data.responses.NotificationItem;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

@AutoFactory
public class GroupHeaderViewHolder extends BaseViewHolder<NotificationItem, BaseListener> {

    TextView headerView;

    public GroupHeaderViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.group_header_notification_item, viewGroup, false));
        headerView = (TextView) itemView.findViewById(R.id.textViewNotificationHeader);
    }

    @Override
    public void bindModel(NotificationItem item) {
        // The cast requires the adapter to bind only GroupHeaderItem instances here; groupId is
        // used as a string resource id, so it must name an existing string.
        headerView.setText(headerView.getContext().getString(((GroupHeaderItem) item).groupId));
    }

    /**
     * Headers have no click handling, so the listener is ignored.
     */
    @Override
    public void setListener(BaseListener listener) {

    }
}
