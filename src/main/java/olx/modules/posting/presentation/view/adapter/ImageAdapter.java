/*
 * Backs a RecyclerView of picked images. The adapter keeps its own list of image models and draws
 * one extra trailing slot, bound to null, for adding an image until maxItemCount is reached. It
 * registers itself as listener on every holder, and the holder events it receives through the
 * PostingImageContainerListener methods are forwarded to the outer listener set by setListener, or
 * dropped while none is set. Every change to the list calls notifyDataSetChanged, which redraws
 * all rows.
 */
package olx.modules.posting.presentation.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.presentation.view.PostingImageContainerListener;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolder;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public class ImageAdapter extends BaseRecyclerViewAdapter<PostingImageContainerListener, ImageRequestModel, RecyclerView.ViewHolder>
        implements PostingImageContainerListener {

    private final List<ImageRequestModel> images;
    private final Map<Integer, BaseViewHolderFactory> viewHolderFactories;
    private PostingImageContainerListener listener;
    private final int maxItemCount;

    public ImageAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories, final int maxItemCount){
        this.images = new ArrayList<>();
        this.viewHolderFactories = viewHolderFactories;
        this.maxItemCount = maxItemCount;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolderFactories.get(viewType).createViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {

        // Every row reports type 2, so viewHolderFactories must map 2 to a factory; a missing key
        // gives null and onCreateViewHolder fails.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((BaseViewHolder) holder).setListener(this);
        // Positions past the end of the list are the add slot, which is bound with a null model.
        if(images.size()>position)
            ((BaseViewHolder) holder).bindModel(images.get(position));
        else
            ((BaseViewHolder) holder).bindModel(null);
    }

    @Override
    public void setListener(PostingImageContainerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With maxItemCount 5, three images give 4 rows (three plus the add slot), four give 5,
        // and five give 5 with no add slot.
        return images.size() + 1 > maxItemCount ? images.size() : images.size() + 1;
    }

    @Override
    public void setItems(List items) {

        this.images.clear();
        this.images.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        this.images.clear();
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List items) {
        this.images.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void addModel(ImageRequestModel model) {
        this.images.add(model);
        notifyDataSetChanged();
    }

    @Override
    public List getItems() {
        // Returns the internal list itself, so changing it directly skips notifyDataSetChanged.
        return images;
    }


    @Override
    public void openImageSource() {
        if(listener!=null)
            listener.openImageSource();
    }

    @Override
    public void selectImage(int position, ImageRequestModel image) {
        if(listener!=null)
            listener.selectImage(position,image);
    }

    @Override
    public void confirmImageDelete(int position, ImageRequestModel image) {
        if(listener!=null)
            listener.confirmImageDelete(position, image);
    }

    @Override
    public void onImageRetry(int position, ImageRequestModel image) {
        if(listener!=null)
            listener.onImageRetry(position, image);
    }
}
