/*
 * Base for recycler adapters whose item layout can be switched at runtime through setLayoutType,
 * built on the shared typed adapter base.
 */
package olx.modules.listing.presentation.view;

import android.support.v7.widget.RecyclerView;

import olx.data.responses.Model;
import olx.presentation.BaseListener;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public abstract class SwitchableRecyclerViewAdapter<T extends BaseListener, E extends Model, VH extends RecyclerView.ViewHolder>
        extends BaseRecyclerViewAdapter<T, E, VH> {

    public abstract void setLayoutType(int layoutType);
}
