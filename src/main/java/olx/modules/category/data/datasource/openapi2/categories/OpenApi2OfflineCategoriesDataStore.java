/*
 * Supplies the category list from a JSON file bundled as a raw resource, with no network call. The
 * file is parsed with Jackson into the same response type as the cloud store and mapped with the
 * given mapper. It is cached the same way: the cache is cleared first for a null model or
 * allCategories, and then all items are stored. Requests by parent or for a subset are then
 * answered from the cache's findAll.
 */
package olx.modules.category.data.datasource.openapi2.categories;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.RawRes;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.datasource.CategoriesDataStore;
import olx.modules.category.data.models.request.CategoryRequestModel;

import retrofit.RetrofitError;

public class OpenApi2OfflineCategoriesDataStore implements CategoriesDataStore<CategoryRequestModel> {

    private final Resources resources;
    private final ListModel categories;
    private final ObjectMapper objectMapper;
    private final CacheableResponse cache;
    /**
     * Must name a raw resource whose JSON matches OpenApi2CategoriesDataResponse.
     */
    private final Integer rawResId;
    private final ApiToDataMapper<ListModel<Model>, OpenApi2CategoriesDataResponse> mapper;

    public OpenApi2OfflineCategoriesDataStore(
            @NonNull Resources resources,
            @NonNull ListModel categories,
            @NonNull ObjectMapper objectMapper,
            @NonNull CacheableResponse cache,
            @NonNull ApiToDataMapper mapper,
            @NonNull @RawRes Integer rawResId) {
        this.resources = resources;
        this.categories = categories;
        this.objectMapper = objectMapper;
        this.cache = cache;
        this.rawResId = rawResId;
        this.mapper = mapper;
    }

    @Override
    public ListModel<Model> fetchCategories(CategoryRequestModel model) throws RetrofitError, BadRequestException, IOException {
        boolean deleteOldData = model == null || model.allCategories;

        InputStream inputStream;
        inputStream = resources.openRawResource(rawResId);
        // A malformed file throws IOException here, before the cache is touched, so the cache
        // keeps its earlier contents.
        OpenApi2CategoriesDataResponse dataResponse = objectMapper.readValue(inputStream, OpenApi2CategoriesDataResponse.class);
        ListModel<Model> response = mapper.transform(dataResponse);

        if (deleteOldData)
            cache.clear();

        cache.putAll(response.getList());

        // Narrower than the cloud store: categoryId and shouldGetParents are not checked, so
        // parentId 0 with allCategories true returns the full list even when a categoryId is set.
        if (model != null && (model.parentId != 0 || !model.allCategories)) {
            // A new list on every call, so a list returned earlier keeps its items.
            ListModel categories = new ListModel();
            categories.addAll(cache.findAll(model));
            response = categories;
        }

        return response;
    }
}
