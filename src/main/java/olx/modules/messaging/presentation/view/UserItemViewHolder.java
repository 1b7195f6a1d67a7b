package olx.modules.messaging.presentation.view;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.google.auto.factory.AutoFactory;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import olx.modules.messaging.R;
import olx.modules.xmpp.data.entities.Conversation;
import olx.modules.xmpp.data.entities.Message;
import olx.modules.xmpp.data.entities.MessageBody;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

/**
 * Uses the same layout as the conversation row. It reads profile_name and avatar_* attributes and
 * uses its own placeholder.
 */
@AutoFactory
public class UserItemViewHolder extends BaseViewHolder<Conversation, BaseListener> {
    private final TextView nameView;
    private final TextView lastMessageView;
    private final TextView lastUpdateView;
    private final TextView metadataView;
    private final TextView notificationStatusView;
    private final ImageView imageView;
    private final CropCircleTransformation avatarTransformation;

    /**
     * Inflated with attachToRoot false because RecyclerView attaches rows itself. Lookups happen
     * once per holder.
     */
    public UserItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_conversation_list, parent, false));
        nameView = (TextView) itemView.findViewById(R.id.conversation_name);
        lastMessageView = (TextView) itemView.findViewById(R.id.conversation_lastmsg);
        lastUpdateView = (TextView) itemView.findViewById(R.id.conversation_lastupdate);
        metadataView = (TextView) itemView.findViewById(R.id.conversation_custom_metadata);
        notificationStatusView = (TextView) itemView.findViewById(R.id.notification_status);
        imageView = (ImageView) itemView.findViewById(R.id.conversation_image);
        avatarTransformation = new CropCircleTransformation(itemView.getContext());
    }

    /**
     * Clicks are not wired, so the listener is ignored.
     */
    @Override
    public void setListener(BaseListener listener) {

    }

    /**
     * Holders are recycled, so name, typeface, badge, metadata and avatar are set on both branches
     * of each condition.
     */
    @Override
    public void bindModel(Conversation conversation) {
        // The latest message must be non-null because it is dereferenced without a check.
        Message message = conversation.getLatestMessage();
        MessageBody messageBody = message.getJSONBody();
        String profileName = conversation.getAttribute("profile_name");
        String avatarSmall = conversation.getAttribute("avatar_small");
        String avatarMedium = conversation.getAttribute("avatar_medium");

        // A null JSON body falls back to the raw message body.
        if (messageBody != null) {
            // Only the "text" type reads the "text" key here, whereas the conversation row also
            // accepts "olx".
            if ("text".equals(messageBody.type)) {
                lastMessageView.setText(messageBody.message.get("text"));
            } else if("image".equals(messageBody.type)){
                lastMessageView.setText(itemView.getContext().getString(R.string.image_default_text));
            }
        } else {
            lastMessageView.setText(message.getBody());
        }
        // A missing or empty profile name shows the generic user label instead.
        if (TextUtils.isEmpty(profileName)) {
            nameView.setText(itemView.getContext().getString(R.string.olx_user));
        } else {
            nameView.setText(profileName);
        }
        if(!conversation.isRead()) {
            lastMessageView.setTypeface(null, Typeface.BOLD);
        } else {
            lastMessageView.setTypeface(null, Typeface.NORMAL);
        }

        // The badge caps at two digits: 42 shows "42", 150 shows "99+".
        if (conversation.unreadCount() > 0) {
            notificationStatusView.setVisibility(View.VISIBLE);
            String unreadCount = conversation.unreadCount() > 99 ? "99+"
                    : String.valueOf(conversation.unreadCount());
            notificationStatusView.setText(unreadCount);

        } else {
            notificationStatusView.setVisibility(View.GONE);
        }

        String metadata = "";
        if(conversation.getExtras() != null) {
            metadata = conversation.getExtras().toString();
        }

        metadataView.setText(metadata);
        metadataView.setVisibility(TextUtils.isEmpty(metadata) ? View.GONE : View.VISIBLE);

        // Only the medium URL decides. The small one loads as a quick thumbnail under the
        // circle-cropped medium image.
        if (!TextUtils.isEmpty(avatarMedium)) {
            DrawableTypeRequest<String> thumb =
                    Glide.with(itemView.getContext()).load(avatarSmall);
            Glide.with(itemView.getContext()).load(avatarMedium)
                    .bitmapTransform(avatarTransformation)
                    .thumbnail(thumb)
                    .placeholder(R.drawable.no_photo)
                    .into(imageView);

        } else {
            // The placeholder is set explicitly so a recycled row never keeps the previous avatar.
            imageView.setImageResource(R.drawable.no_photo);
        }

        // Computed at bind time with second resolution, e.g. 30 s ago gives "30 seconds ago". It
        // does not refresh until rebound.
        CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(message.getTimeSent(),
                System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS);
        lastUpdateView.setText(relativeTime);
    }
}
