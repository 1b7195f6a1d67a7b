/*
 * Renders one category as a grid cell: an icon looked up by category id, the localized name, and a
 * highlighted background when the model is selected. The constructor inflates the cell layout
 * without attaching it to the parent and binds the three views, so bindModel can run as soon as
 * the holder exists. A holder is reused for many models, so bindModel sets every visual state on
 * each call.
 */
package sea.olxsulley.category.presentation.main;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.auto.factory.AutoFactory;

import olx.modules.category.data.models.response.CategoryModel;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

import sea.olxsulley.R;

@AutoFactory
public class OlxIdCategoryItemViewHolder extends BaseViewHolder<CategoryModel, BaseListener> {

    @BindView(R.id.imgCategory) protected ImageView mCategoryImage;
    @BindView(R.id.tvCategoryTitle) protected TextView mCategoryName;
    @BindView(R.id.layoutContainer) protected RelativeLayout mLayout;

    public OlxIdCategoryItemViewHolder(ViewGroup parent) {
        super(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_category_grid_item, parent, false)
        );
        ButterKnife.bind(this, this.itemView);
    }
    @Override
    public void setListener(BaseListener listener) {

    }

    @Override
    public void bindModel(CategoryModel model) {
        // The resource name is built from the id, e.g. id 7 gives "@drawable/cat_7"; getIdentifier
        // returns 0 when the app package has no drawable by that name.
        String drawableIdentifier = "@drawable/cat_" + model.id;
        int imageResource = itemView.getResources().getIdentifier(
                drawableIdentifier, null, itemView.getContext().getPackageName()
        );
        try {
            Drawable imageDrawable = ContextCompat.getDrawable(itemView.getContext(), imageResource);
            mCategoryImage.setImageDrawable(imageDrawable);
        } catch (Resources.NotFoundException exc) {
            mCategoryImage.setImageResource(R.drawable.cat_default);
        }

        if (model.selected) {
            mLayout.setBackgroundResource(R.drawable.btn_category_card);
        } else {
            // Zero clears the background, so a recycled holder that showed a selected category
            // does not keep its highlight.
            mLayout.setBackgroundResource(0);
        }

        mCategoryName.setText(model.getLocalizedName());

        itemView.setTag(model);
    }

}
