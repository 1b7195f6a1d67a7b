package olx.presentation.adapters;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import olx.data.responses.Model;
import olx.presentation.BaseListener;

/**
 * @param <E> is model
 * @param <T> is listener
 */
public abstract class BaseRecyclerViewAdapter<T extends BaseListener, E extends Model, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH>
{

	/**
	 * Add single item
	 *
	 * @param item
	 */
	public abstract void addModel(E item);


	/**
	 * Sets listener
	 *
	 * @param listener
	 */
	public abstract void setListener(T listener);


	/**
	 * Clears all items in adapter
	 */
	public abstract void clear();


	/**
	 * Adds all items
	 *
	 * @param items
	 */
	public abstract void addAll(List<E> items);

	/**
	 * Returns the adapter's items; setItems replaces them, while addAll, per its own comment, adds
	 * to them.
	 */
	public abstract List<E> getItems();

	public abstract void setItems(List<E> items);
}
