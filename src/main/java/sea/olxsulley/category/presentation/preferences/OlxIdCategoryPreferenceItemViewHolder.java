/*
 * Shows one category as an image, a localized title and a selection mark, and flips that selection
 * when the row is tapped. bindModel reads the model's selected flag to set the background and
 * checkbox, then stores the model as the item view's tag. onClick reads the model back from that
 * tag, inverts its selected flag, and reports the new state to the listener given by setListener.
 * Because the model object itself is changed, the selection survives when a recycled row is
 * rebound.
 */
package sea.olxsulley.category.presentation.preferences;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.auto.factory.AutoFactory;

import olx.modules.category.data.models.response.CategoryModel;
import olx.presentation.adapters.viewholder.BaseViewHolder;

import sea.olxsulley.R;

/**
 * View holder for a category item shown by {@link OlxIdCategoryPreferenceListAdapter}
 *
 * @see BaseViewHolder
 */
@AutoFactory
public class OlxIdCategoryPreferenceItemViewHolder extends BaseViewHolder<CategoryModel, OlxIdCategoryPreferenceListener> implements View.OnClickListener {
    @BindView(R.id.imgCategory)
    protected ImageView mCategoryImage;

    @BindView(R.id.tvCategoryTitle)
    protected TextView mCategoryName;

    @BindView(R.id.imgCheckbox)
    protected ImageView mCheckbox;

    @BindView(R.id.layoutContainer)
    protected RelativeLayout mLayout;

    /**
     * Set by the adapter before bindModel. If it is null, a tap still toggles the row but nothing
     * is notified.
     */
    private OlxIdCategoryPreferenceListener listener;

    /**
     * Creates a new {@link OlxIdCategoryPreferenceItemViewHolder} instance, inflating its layout with the {@link LayoutInflater}
     *
     * @param container The parent {@link ViewGroup} used to inflate the item layout
     */
    public OlxIdCategoryPreferenceItemViewHolder(ViewGroup container) {
        super(LayoutInflater.from(container.getContext()).inflate(R.layout.view_category_preference_item, container, false));
        ButterKnife.bind(this, itemView);
        // The row starts out looking unselected; bindModel then applies the model's real state.
        mCheckbox.setVisibility(View.GONE);
    }

    @Override
    public void bindModel(CategoryModel model) {
        // The image is looked up by name, so a model id of 5 gives "@drawable/cat_5".
        // getIdentifier returns 0 when no such drawable exists, getDrawable then throws
        // NotFoundException, and the catch falls back to cat_default.
        String drawableResourceName = "@drawable/cat_" + model.id;
        int drawableId = itemView.getResources().getIdentifier(drawableResourceName, null, itemView.getContext().getPackageName());
        try {
            Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), drawableId);
            mCategoryImage.setImageDrawable(drawable);
        } catch (Resources.NotFoundException e) {
            mCategoryImage.setImageResource(R.drawable.cat_default);
        }

        mCategoryName.setText(model.getLocalizedName());

        if (model.selected) {
            mLayout.setBackgroundResource(R.drawable.btn_category_card);
            mCheckbox.setVisibility(View.VISIBLE);
        } else {
            // Resource id 0 removes the background.
            mLayout.setBackgroundResource(0);
            mCheckbox.setVisibility(View.GONE);
        }

        // The tag is how onClick finds this row's model, since the holder keeps no model field of
        // its own.
        itemView.setTag(model);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setListener(OlxIdCategoryPreferenceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        CategoryModel categoryModel = (CategoryModel) v.getTag();

        // The checkbox's visibility, not model.selected, decides the current state. The two stay
        // in step only because bindModel and both branches here always set them together.
        if (mCheckbox.getVisibility() == View.GONE) {
            categoryModel.selected = true;
            mLayout.setBackgroundResource(R.drawable.btn_category_card);
            mCheckbox.setVisibility(View.VISIBLE);
        } else {
            categoryModel.selected = false;
            mLayout.setBackgroundResource(0);
            mCheckbox.setVisibility(View.GONE);
        }

        if (listener != null) {
            listener.onCategoryToggled(categoryModel, categoryModel.selected);
        }
    }
}
