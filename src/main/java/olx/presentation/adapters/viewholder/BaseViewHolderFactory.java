/*
 * Builds a RecyclerView view holder for the given parent view.
 */
package olx.presentation.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface BaseViewHolderFactory
{
	RecyclerView.ViewHolder createViewHolder(ViewGroup parent);
}
