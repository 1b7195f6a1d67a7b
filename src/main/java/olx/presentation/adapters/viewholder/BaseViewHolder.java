/*
 * An abstract RecyclerView holder that subclasses fill in by taking a listener through setListener
 * and a model through bindModel.
 */
package olx.presentation.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import olx.data.responses.Model;
import olx.presentation.BaseListener;

public abstract class BaseViewHolder<T extends Model, E extends BaseListener> extends RecyclerView.ViewHolder
{

	public BaseViewHolder(View itemView)
	{
		super(itemView);
	}


	public abstract void setListener(E listener);


	public abstract void bindModel(T model);
}
