/*
 * Row for an incoming text message. It shows the JSON body's text entry, or the raw body when
 * there is no JSON body, together with the relative time the message was sent. setListener ignores
 * its argument, so the row has no click handling of its own.
 */
package olx.modules.messaging.presentation.view.adapters.viewholders;

import android.text.TextUtils;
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
public class InTextMessageViewHolder extends BaseViewHolder<Message, BaseListener> {

    public TextView textView;
    public TextView timestampView;

    public InTextMessageViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_text_message_in, parent, false));
        this.textView = (TextView) itemView.findViewById(R.id.text_message);
        this.timestampView = (TextView) itemView.findViewById(R.id.message_timestamp);
    }

    @Override
    public void bindModel(Message message) {
        MessageBody jsonMessage = message.getJSONBody();
        if (jsonMessage != null) {
            // With a JSON body, the "text" entry is followed by the body's URL when one is set.
            // Example: text "See this" with URL "u" displays as "See this u"; an empty URL adds
            // nothing.
            String textMessage = jsonMessage.message.get("text").toString();
            if (!TextUtils.isEmpty(jsonMessage.url)) {
                textMessage += " " + jsonMessage.url;
            }
            textView.setText(textMessage);
        } else {
            textView.setText(message.getBody());
        }

        // With a resolution of 1000 ms, a message sent 45 seconds ago reads "45 seconds ago".
        CharSequence timestamp = DateUtils.getRelativeTimeSpanString(message.getTimeSent(), System.currentTimeMillis(), 1000);
        timestampView.setText(timestamp);

    }

    @Override
    public void setListener(BaseListener listener) {

    }
}
