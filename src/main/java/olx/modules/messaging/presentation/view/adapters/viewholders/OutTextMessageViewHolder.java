/*
 * Row for an outgoing text message. It shows the JSON body's text entry, or the raw body when
 * there is no JSON body. Below it, a status line's text and trailing icon follow the message's
 * delivery status. setListener ignores its argument, so the row has no click handling of its own.
 */
package olx.modules.messaging.presentation.view.adapters.viewholders;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;

import olx.modules.messaging.R;
import olx.modules.xmpp.data.entities.Message;
import olx.modules.xmpp.data.entities.MessageBody;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

@AutoFactory
public class OutTextMessageViewHolder extends BaseViewHolder<Message, BaseListener> {

    public TextView textView;
    public TextView statusView;

    public OutTextMessageViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_text_message_out, parent, false));
        this.textView = (TextView) itemView.findViewById(R.id.text_message);
        this.statusView = (TextView) itemView.findViewById(R.id.message_status);
    }

    @Override
    public void bindModel(Message message) {
        MessageBody jsonMessage = message.getJSONBody();
        if (jsonMessage != null) {
            // Only the "text" entry is shown; unlike the incoming text row, the body's URL is not
            // appended.
            textView.setText(jsonMessage.message.get("text"));
        } else {
            textView.setText(message.getBody());
        }

        // With a resolution of 1000 ms, a message sent two minutes ago reads "2 minutes ago".
        CharSequence timestamp = DateUtils.getRelativeTimeSpanString(message.getTimeSent(), System.currentTimeMillis(), 1000);
        // Icons are cleared before the status is applied, so a recycled holder does not keep the
        // icon from its previous message.
        statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Each status gets its own icon: pending, sent, received, read or failed. Sent, received
        // and displayed show the relative time as text, while pending and failed show a string
        // resource. A status not listed here is shown the same way as a failed send.
        if (message.getStatus() == Message.STATUS_UNSEND) {
            statusView.setText(itemView.getContext().getString(R.string.sending_message_text));
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_pending, 0);
        } else if (message.getStatus() == Message.STATUS_SEND) {
            statusView.setText(timestamp);
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_sent, 0);
        } else if (message.getStatus() == Message.STATUS_SEND_RECEIVED) {
            statusView.setText(timestamp);
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_received, 0);
        } else if (message.getStatus() == Message.STATUS_SEND_DISPLAYED) {
            statusView.setText(timestamp);
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_read, 0);
        } else if (message.getStatus() == Message.STATUS_SEND_FAILED) {
            statusView.setText(itemView.getContext().getString(R.string.sending_failed_error_message));
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_failed, 0);
        } else {
            statusView.setText(itemView.getContext().getString(R.string.sending_failed_error_message));
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_failed, 0);
        }
    }

    @Override
    public void setListener(BaseListener listener) {

    }
}
