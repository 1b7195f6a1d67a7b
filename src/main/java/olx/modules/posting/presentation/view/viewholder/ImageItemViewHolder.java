/*
 * Draws one row of the image grid. For an image model, bindModel shows the picked image with its
 * upload state and a delete button; for a null model it shows the add icon without delete. onClick
 * routes clicks to the listener the adapter sets: the delete and retry buttons are told apart by
 * the Integer tag set in the constructor, and a click on the row itself opens the image source on
 * the add slot or selects the bound image. The positions it passes on come from getLayoutPosition.
 */
package olx.modules.posting.presentation.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.auto.factory.AutoFactory;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import olx.modules.posting.R;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.presentation.view.PostingImageContainerListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

@AutoFactory
public class ImageItemViewHolder extends BaseViewHolder<ImageRequestModel, PostingImageContainerListener> implements View.OnClickListener {

    /**
     * The delete tag is compared by reference in onClick; getTag returns the same Integer object
     * stored here, so == matches.
     */
    private static final Integer DELETE_TAG = 1;
    private static final Integer RE_UPLOAD_TAG = 2;
    private final ImageView imageView;
    private final ImageButton deleteButton;
    private PostingImageContainerListener listener;
    private ImageRequestModel imageRequest;
    private ImageButton reUploadButton;
    private TextView waitingText;
    private MaterialProgressBar uploadProgress;


    public ImageItemViewHolder(final ViewGroup parent){

        super(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.view_posting_image_item,parent,false));
        imageView = (ImageView)itemView.findViewById(R.id.imgImage);
        deleteButton = (ImageButton)itemView.findViewById(R.id.btnDelete);
        deleteButton.setTag(DELETE_TAG);
        deleteButton.setOnClickListener(this);
        reUploadButton = (ImageButton)itemView.findViewById(R.id.btnReUpload);
        reUploadButton.setTag(RE_UPLOAD_TAG);
        reUploadButton.setOnClickListener(this);
        waitingText = (TextView)itemView.findViewById(R.id.tvWaitingToUpload);
        uploadProgress = (MaterialProgressBar)itemView.findViewById(R.id.imageUploadProgress);

    }

    @Override
    public void bindModel(ImageRequestModel image) {

        this.imageRequest = image;
        // Holders are recycled, so all three status views are hidden first; otherwise a state from
        // the previously bound image would stay visible.
        reUploadButton.setVisibility(View.GONE);
        uploadProgress.setVisibility(View.GONE);
        waitingText.setVisibility(View.GONE);
        if(image!=null) {
            // Bounds and scale type are set in both branches because the add slot uses different
            // values and a recycled view keeps whatever was set last.
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(itemView.getContext()).load(image.uri).fitCenter().into(imageView);
            // status 1: uploading, 4: upload failed, 3: waiting for upload
            if(image.status == 1) {
                uploadProgress.setVisibility(View.VISIBLE);
            }else if(image.status == 4) {
                reUploadButton.setVisibility(View.VISIBLE);
            }else if(image.status == 3) {
                waitingText.setVisibility(View.VISIBLE);
            }
            // Any status other than 1, 4 or 3 leaves every indicator hidden, while the delete
            // button shows whatever the status.
            deleteButton.setVisibility(View.VISIBLE);
        }else{
            imageView.setAdjustViewBounds(false);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(R.drawable.add);
            deleteButton.setVisibility(View.GONE);
        }
        itemView.setOnClickListener(this);
    }

    @Override
    public void setListener(PostingImageContainerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if(v instanceof ImageButton){

            // Any ImageButton not carrying DELETE_TAG is treated as the retry button.
            if(listener!=null)
                if(v.getTag()==DELETE_TAG)
                    listener.confirmImageDelete(getLayoutPosition(), imageRequest);
                else{
                    listener.onImageRetry(getLayoutPosition(),imageRequest);
                }
        }else if(imageRequest==null) {
            if(listener!=null)
                listener.openImageSource();
        }else if(listener!=null)
            listener.selectImage(getLayoutPosition(),imageRequest);
    }
}
