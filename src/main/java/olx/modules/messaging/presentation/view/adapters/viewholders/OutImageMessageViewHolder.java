/*
 * Row for an outgoing image message. Like the incoming image row, it loads the small URL as a
 * thumbnail for the big one and hides the progress bar when loading completes or fails. In place
 * of a plain timestamp, it shows a delivery status line whose text and trailing icon depend on the
 * message status. setListener ignores its argument.
 */
package olx.modules.messaging.presentation.view.adapters.viewholders;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.auto.factory.AutoFactory;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import olx.modules.messaging.R;
import olx.modules.xmpp.data.entities.Message;
import olx.modules.xmpp.data.entities.MessageBody;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

@AutoFactory
public class OutImageMessageViewHolder extends BaseViewHolder<Message, BaseListener> {

    private ImageView imageView;
    private TextView statusView;
    private MaterialProgressBar loadingView;

    public OutImageMessageViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image_message_out, parent, false));
        this.imageView = (ImageView) itemView.findViewById(R.id.image_message);
        this.statusView = (TextView) itemView.findViewById(R.id.message_status);
        this.loadingView = (MaterialProgressBar) itemView.findViewById(R.id.image_loading);

    }

    @Override
    public void bindModel(Message message) {
        MessageBody jsonMessage = message.getJSONBody();
        // There is no null check on the body; the adapter picks this row only for an outgoing
        // message whose JSON body has type "image".
        String urlSmall = jsonMessage.message.get("small");
        String urlBig = jsonMessage.message.get("big");

        // The small request becomes the thumbnail of the big one, so the preview shows until the
        // full image loads.
        DrawableTypeRequest<String> requestSmall = Glide.with(itemView.getContext()).load(urlSmall);
        Glide.with(itemView.getContext()).load(urlBig)
                .thumbnail(requestSmall)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks lets Glide still place the error or
                        // loaded drawable; the callbacks only hide the spinner.
                        loadingView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        loadingView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);


        // Computed once and reused by the sent, received and displayed branches.
        CharSequence timestamp = DateUtils.getRelativeTimeSpanString(message.getTimeSent(), System.currentTimeMillis(), 1000);

        // Icons are cleared first because holders are recycled; otherwise a row last bound to a
        // read message would keep the read icon after rebinding.
        statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Pending and failed sends show a string in place of the time. Sent shows only the time.
        // Received adds the sent icon and displayed adds the read icon. Any status not listed here
        // shows "...".
        if (message.getStatus() == Message.STATUS_UNSEND) {
            statusView.setText(itemView.getContext().getString(R.string.sending_message_text));
        } else if (message.getStatus() == Message.STATUS_SEND) {
            statusView.setText(timestamp);
        } else if (message.getStatus() == Message.STATUS_SEND_RECEIVED) {
            statusView.setText(timestamp);
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_sent, 0);
        } else if (message.getStatus() == Message.STATUS_SEND_DISPLAYED) {
            statusView.setText(timestamp);
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_read, 0);
        } else if (message.getStatus() == Message.STATUS_SEND_FAILED) {
            statusView.setText(itemView.getContext().getString(R.string.sending_failed_error_message));
        } else {
            statusView.setText("...");
        }
    }

    @Override
    public void setListener(BaseListener listener) {

    }
}
