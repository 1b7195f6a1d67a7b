/*
 * Row view for one category. It inflates the item layout and shows the localized name, bolded when
 * the model is selected, plus a chevron when the category has children. AutoFactory marks the
 * class for factory generation.
 */
package olx.modules.category.presentation.view;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;

import olx.modules.category.R;
import olx.modules.category.data.models.response.CategoryModel;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

@AutoFactory
public class CategoryItemViewHolder extends BaseViewHolder<CategoryModel, BaseListener> {

    /**
     * Field initializers run after the super constructor, so itemView is already the inflated row
     * when these lookups happen.
     */
    TextView titleView = (TextView) itemView.findViewById(R.id.tvCategoryTitle);
    ImageView chevronView = (ImageView) itemView.findViewById(R.id.imgChevronRight);

    public CategoryItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_category_item, parent, false)
        );
    }

    @Override
    public void bindModel(CategoryModel model) {
        titleView.setText(model.getLocalizedName());

        if(model.selected) {
            titleView.setTypeface(null, Typeface.BOLD);
        } else {
            titleView.setTypeface(null, Typeface.NORMAL);
        }

        // INVISIBLE keeps the chevron's space, so titles line up whether or not a row has
        // children. A null children list counts as none.
        if(model.children != null && model.children.size() > 0) {
            chevronView.setVisibility(View.VISIBLE);
        } else {
            chevronView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The adapter wires taps on itemView, so no listener is kept here.
     */
    @Override
    public void setListener(BaseListener baseListener) {

    }


}
