/*
 * Backs a RecyclerView with an appended list of DeactivateReasonModel entries, one
 * DeactivateReasonViewHolder row each. Creating and binding a row both go through the public
 * createReasonViewHolder and bindReasonViewHolder, so a subclass can replace either step.
 */
package olx.modules.deactivateads.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import olx.modules.deactivateads.data.model.response.DeactivateReasonModel;

public class DeactivateReasonAdapter extends RecyclerView.Adapter {

    protected final List<DeactivateReasonModel> reasons = new ArrayList<>();

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createReasonViewHolder, whose return type
        // is DeactivateReasonViewHolder.
        bindReasonViewHolder((DeactivateReasonViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createReasonViewHolder(viewGroup, viewType);
    }

    public DeactivateReasonViewHolder createReasonViewHolder(ViewGroup viewGroup, int viewType) {
        return new DeactivateReasonViewHolder(viewGroup);
    }

    public void bindReasonViewHolder(DeactivateReasonViewHolder holder, int position) {
        holder.bind(reasons.get(position));
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    @SuppressWarnings("unchecked")
    public void addReasons( List reasons) {
        this.reasons.addAll(reasons);
        notifyDataSetChanged();
    }
}
