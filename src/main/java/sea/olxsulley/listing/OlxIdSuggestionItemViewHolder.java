/*
 * Binds one search suggestion into a row that shows its keyword and, when one is present, its
 * category name.
 */
package sea.olxsulley.listing;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;

import olx.modules.filter.data.models.response.SuggestionModel;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

import sea.olxsulley.R;

@AutoFactory
public class OlxIdSuggestionItemViewHolder extends BaseViewHolder<SuggestionModel, BaseListener> {
    private TextView keywordView;
    private TextView categoryNameView;

    /**
     * Inflates the row without attaching it to parent, since the RecyclerView attaches it itself,
     * and caches both text views so binding does no lookups.
     */
    public OlxIdSuggestionItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_filter_suggestion_item, parent, false));
        keywordView = (TextView) itemView.findViewById(R.id.tvKeyword);
        categoryNameView = (TextView) itemView.findViewById(R.id.tvCategoryName);
    }

    @Override
    public void setListener(BaseListener baseListener) {

    }

    @Override
    public void bindModel(SuggestionModel model) {
        keywordView.setText(model.keyword);
        // A null or empty category hides the line with GONE so it takes no space; otherwise the
        // name is filled into the suggestion_category format string and the view is made visible
        // again, which matters because a reused holder may have been hidden before.
        if (TextUtils.isEmpty(model.categoryName)) {
            categoryNameView.setVisibility(View.GONE);
        } else {
            String categoryText = String.format(itemView.getContext().getString(R.string.suggestion_category), model.categoryName);
            categoryNameView.setVisibility(View.VISIBLE);
            categoryNameView.setText(categoryText);
        }
    }
}
