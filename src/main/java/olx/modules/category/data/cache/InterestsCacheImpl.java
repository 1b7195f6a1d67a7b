/*
 * Keeps a user's interest selection in two string preferences: the category ids as JSON array text
 * and the user id as plain text. findOne rebuilds an InterestsModel from them, put writes them,
 * and clear empties both. findAll, putAll, delete and remove all route through findOne or put. The
 * cache never reports expiry, and whether it counts as cached comes from the request's offline
 * flag.
 */
package olx.modules.category.data.cache;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.modules.category.data.models.request.InterestsRequestModel;
import olx.modules.category.data.models.response.InterestsModel;

import org.json.JSONArray;

public class InterestsCacheImpl implements CacheableResponse<InterestsModel, InterestsRequestModel> {
    private final OlxSharedPreferences preferences;

    public InterestsCacheImpl(OlxSharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public InterestsModel findOne(InterestsRequestModel requestModel) {
        InterestsModel model = new InterestsModel();
        Preference<String> value;
        try {
            // If the stored text is missing or is not a JSON array of ints, the catch leaves an
            // empty category set and the id is never read. An unreadable store therefore yields a
            // model with no categories instead of an exception.
            value = preferences.stringPreference("interests.categories", "");
            JSONArray response = new JSONArray(value.get());
            // A fresh HashSet drops duplicate ids, so [4, 4, 9] reads back as {4, 9}.
            model.categories = new HashSet<Integer>();
            for (int i = 0; i < response.length(); i++) {
                model.categories.add(response.getInt(i));
            }
            value = preferences.stringPreference("interests.userId", "");
            model.id = value.get();
        } catch (Exception e) {
            model.categories = Collections.emptySet();
        }
        return model;
    }

    @Override
    public List<InterestsModel> findAll(InterestsRequestModel requestModel) {
        // Always a one-element list wrapping findOne.
        return Arrays.asList(findOne(requestModel));
    }

    @Override
    public void put(InterestsModel interests) {
        // A null model is taken as a request to erase both preferences.
        if (interests != null) {
            Preference<String> categories = preferences.stringPreference("interests.categories");
            categories.set(new JSONArray(interests.categories).toString());

            Preference<String> userId = preferences.stringPreference("interests.userId");
            userId.set(interests.id);
        } else {
            clear();
        }
    }

    @Override
    public void putAll(List<InterestsModel> interestsList) {
        // Only the first element is stored; an empty list throws IndexOutOfBoundsException from
        // get(0).
        put(interestsList.get(0));
    }

    @Override
    public void delete(InterestsRequestModel requestModel) {
        // The request's categories and user id become the new stored state, replacing whatever was
        // there.
        InterestsModel model = new InterestsModel();
        model.categories = requestModel.categories;
        model.id = requestModel.userId;
        put(model);
    }

    @Override
    public void remove(InterestsModel model) {
        put(model);
    }

    @Override
    public boolean isCached(InterestsRequestModel requestModel) {
        // Cached status is decided by the caller through the offline flag, not by looking at the
        // stored preferences.
        return requestModel.offline;
    }

    @Override
    public boolean isExpired(InterestsRequestModel request) {
        return false;
    }

    @Override
    public void invalidate(InterestsRequestModel requestModel) {

    }


    @Override
    public void clear() {
        preferences.stringPreference("interests.categories").clear();
        preferences.stringPreference("interests.userId").clear();
    }
}
