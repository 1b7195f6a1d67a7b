/*
 * Callback contract for a click on a list item, receiving that item's model.
 */
package sea.olxsulley.presentation.view;

import olx.data.responses.Model;
import olx.presentation.BaseListener;

public interface OlxIdAdapterItemClickListener<T extends Model> extends BaseListener {
  void onItemClicked(T model);
}
