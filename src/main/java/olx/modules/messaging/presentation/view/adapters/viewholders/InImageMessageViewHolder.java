/*
 * Row for an incoming image message. It inflates the incoming image layout, and on bind it loads
 * the picture with Glide and shows the relative time the message was sent. The small URL serves as
 * a thumbnail while the big one loads into the same ImageView, and the progress bar is hidden once
 * the request either completes or fails. setListener ignores its argument, so the row has no click
 * handling of its own.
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
public class InImageMessageViewHolder extends BaseViewHolder<Message, BaseListener> {

    private ImageView imageView;
    private TextView timestampView;
    private MaterialProgressBar loadingView;

    public InImageMessageViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image_message_in, parent, false));
        this.imageView = (ImageView) itemView.findViewById(R.id.image_message);
        this.timestampView = (TextView) itemView.findViewById(R.id.message_timestamp);
        this.loadingView = (MaterialProgressBar) itemView.findViewById(R.id.image_loading);
    }

    @Override
    public void bindModel(Message message) {
        // There is no null check on the body; the adapter picks this row only when a JSON body
        // exists with type "image". A missing "small" or "big" entry leaves that URL null.
        MessageBody jsonMessage = message.getJSONBody();
        String urlSmall = jsonMessage.message.get("small");
        String urlBig = jsonMessage.message.get("big");

        // This request is built but not started here; thumbnail hands it to the big request, so
        // the preview shows until the full image arrives.
        DrawableTypeRequest<String> requestSmall = Glide.with(itemView.getContext()).load(urlSmall);
        Glide.with(itemView.getContext()).load(urlBig)
                .thumbnail(requestSmall)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks keeps Glide's default handling, so the
                        // target still receives the error or loaded drawable; the listener only
                        // hides the spinner.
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

        // A minimum resolution of 1000 ms allows seconds in the output, so a message sent 30
        // seconds ago reads "30 seconds ago".
        CharSequence timestamp = DateUtils.getRelativeTimeSpanString(message.getTimeSent(), System.currentTimeMillis(), 1000);
        timestampView.setText(timestamp);
    }

    @Override
    public void setListener(BaseListener listener) {

    }
}
