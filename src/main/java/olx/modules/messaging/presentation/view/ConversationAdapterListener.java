package olx.modules.messaging.presentation.view;

import olx.data.responses.Model;
import olx.presentation.BaseListener;

/**
 * Typed by the model a row holds, so a click hands over the item itself.
 */
public interface ConversationAdapterListener<T extends Model> extends BaseListener {


  /**
   * Called when Item is clicked.
   *
   * @param item Clicked item
   */
  void onItemClicked(T item);
}
