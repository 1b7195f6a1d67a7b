/*
 * Shows autocomplete suggestions for typed text. The Filter returned by getFilter fetches
 * SuggestionModel items from the injected repository using the bound FilterRequestModel, and
 * publishResults swaps them into the adapter's own list, which getCount, getItem and getView all
 * read. bindRequestModel must run before any filtering, because performFiltering writes the query
 * into that model without a null check.
 */
package olx.modules.filter.presentation.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.modules.filter.R;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.data.models.response.SuggestionModel;
import olx.modules.filter.domain.repository.SuggestionsRepository;

public class SuggestionsAdapter extends BaseArrayAdapter<SuggestionModel, FilterRequestModel>
        implements Filterable {
    private final SuggestionsRepository repository;
    private final int layoutResId;
    /**
     * Backing list for getCount, getItem and getView. Only publishResults changes its contents,
     * clearing it before adding each new batch.
     */
    private final List<SuggestionModel> suggestions;
    private final LayoutInflater inflater;
    /**
     * Set through bindRequestModel; the filter writes the typed query into this same object before
     * each fetch.
     */
    private FilterRequestModel filterRequest;

    public SuggestionsAdapter(@NonNull Context context, @LayoutRes int layoutResId,
                              @NonNull SuggestionsRepository repository) {
        super(context, layoutResId);
        this.layoutResId = layoutResId;
        this.suggestions = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.repository = repository;
    }

    @Override
    public void bindRequestModel(@NonNull FilterRequestModel filterRequest) {
        this.filterRequest = filterRequest;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent. Recycled views skip this and are simply rebound below.
            convertView = inflater.inflate(layoutResId, null);
        }
        SuggestionModel model = getSuggestion(position);

        TextView keyword = (TextView) convertView.findViewById(R.id.tvKeyword);
        TextView categoryName = (TextView) convertView.findViewById(R.id.tvCategoryName);

        keyword.setText(model.keyword);
        // Rows with no category hide that line with GONE instead of leaving an empty gap. The
        // VISIBLE branch restores it for a recycled row that was hidden earlier.
        if (TextUtils.isEmpty(model.categoryName)) {
            categoryName.setVisibility(View.GONE);
        } else {
            categoryName.setVisibility(View.VISIBLE);
            categoryName.setText(model.categoryName);
        }

        // The row's tag holds its model, so code that has only the view can read the suggestion
        // back.
        convertView.setTag(model);
        return convertView;
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public SuggestionModel getItem(int position) {
        return getSuggestion(position);
    }

    public SuggestionModel getSuggestion(int position) {
        return suggestions.get(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Runs off the UI thread. Only text strictly longer than the threshold resource
                // triggers a fetch: with a threshold of 2, "ab" returns empty results and "abc"
                // sends a request.
                if (constraint != null && constraint.length() > getContext()
                        .getResources().getInteger(R.integer.title_autocomplete_threshold)) {
                    // The typed text is written into the bound request object itself, which the
                    // repository then reads.
                    filterRequest.searchQuery = constraint.toString();
                    try {
                        ListModel<Model> arrayResponse = repository.getSuggestions(filterRequest);

                        if (arrayResponse != null) {
                            results.values = arrayResponse.getList();
                            results.count = arrayResponse.size();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (BadRequestException e) {
                        e.printStackTrace();
                    }
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // An empty or failed fetch leaves the previous suggestions in the list and only
                // calls notifyDataSetInvalidated.
                if (results != null && results.count > 0) {
                    suggestions.clear();
                    // Assumes the repository's list holds SuggestionModel items; this cast is what
                    // the unchecked suppression covers.
                    suggestions.addAll((List<SuggestionModel>) results.values);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
