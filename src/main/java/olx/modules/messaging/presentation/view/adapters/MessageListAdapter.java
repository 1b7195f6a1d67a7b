/*
 * Backs a chat RecyclerView with a list of messages and gives each message one of four row types:
 * incoming or outgoing by status, and text or image by the JSON body's type. Rows are built by
 * factories keyed by those type codes, bound by position, and report clicks to a Listener as the
 * message. setItems and clear refresh the whole list, while addAll and addModel append at the end
 * and announce only the inserted rows.
 */
package olx.modules.messaging.presentation.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.xmpp.data.entities.AbstractEntity;
import olx.modules.xmpp.data.entities.Message;
import olx.modules.xmpp.data.entities.MessageBody;
import olx.presentation.BaseListener;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolder;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public class MessageListAdapter extends BaseRecyclerViewAdapter<MessageListAdapter.Listener, Message, RecyclerView.ViewHolder> {

	private List<Message> messages = new ArrayList<>();

	private final Map<Integer, BaseViewHolderFactory> viewHolderFactories;
	private Listener listener;

	public MessageListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
		this.viewHolderFactories = viewHolderFactories;
	}

	@Override
	public int getItemViewType(int position) {
		final Message message = messages.get(position);
		final MessageBody jsonMessage = message.getJSONBody();
		// Statuses at or below STATUS_RECEIVED count as incoming and higher ones as outgoing. The
		// type check ignores case, so "IMAGE" also selects an image row. Example: an outgoing
		// message with body type "image" gives OUT_IMAGE (3), and one with no JSON body gives
		// OUT_MESSAGE (1).
		if (message.getStatus() <= Message.STATUS_RECEIVED) {
			return jsonMessage != null && "image".equalsIgnoreCase(jsonMessage.type) ? ViewType.IN_IMAGE : ViewType.IN_MESSAGE;
		} else {
			return jsonMessage != null && "image".equalsIgnoreCase(jsonMessage.type) ? ViewType.OUT_IMAGE : ViewType.OUT_MESSAGE;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The factory map passed to the constructor must be keyed by the ViewType codes 0 to 3, or
		// get returns null here.
		final RecyclerView.ViewHolder viewHolder = viewHolderFactories.get(viewType).createViewHolder(parent);
		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					int position = viewHolder.getAdapterPosition();
					// A row being removed reports NO_POSITION, so the click is dropped instead of
					// indexing the list with -1.
					if (position == RecyclerView.NO_POSITION) {
						return;
					}
					Message message = messages.get(position);
					listener.onMessageClicked(message);
				}
			}
		});
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((BaseViewHolder) holder).bindModel(messages.get(position));
	}

	@Override
	public int getItemCount() {
		return messages.size();
	}

	@Override
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public void setItems(List items) {
		messages.clear();
		messages.addAll(items);
		this.notifyDataSetChanged();
	}

	@Override
	public void addAll(List items) {
		// The old size is the index of the first appended item. Example: with 5 messages and 3 new
		// ones, rows 5 to 7 are reported as inserted.
		int position = messages.size();
		messages.addAll(items);
		notifyItemRangeInserted(position, items.size());
	}

	@Override
	public void addModel(Message item) {
		int position = messages.size();
		messages.add(item);
		notifyItemInserted(position);
	}

	@Override
	public void clear() {
		messages.clear();
		this.notifyDataSetChanged();
	}

	@Override
	public List getItems() {
		return messages;
	}

	public interface Listener<T extends AbstractEntity> extends BaseListener {
		void onMessageClicked(T message);
	}

	/**
	 * Type codes returned by getItemViewType. They are kept in source only and serve as keys into
	 * the factory map.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface ViewType {
		int IN_MESSAGE = 0;
		int OUT_MESSAGE = 1;
		int IN_IMAGE = 2;
		int OUT_IMAGE = 3;
	}
}
