/*
 * Loads a site's categories from the network, caches them, and answers narrower requests from the
 * cache. fetchCategories goes through the inherited sendRequest path, which reaches
 * getCategoriesFromCloud through getResponseFromCloud. Each cloud call downloads every category
 * for the siteId, maps them, and clears the cache first when a null model or allCategories asks
 * for the whole tree. It then stores them all. For a request by parent, a subset or parents of a
 * category, the result is then replaced with the cache's findAll answer.
 */
package olx.modules.category.data.datasource.openapi2.categories;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApi2CategoryService;
import olx.modules.category.data.datasource.CategoriesDataStore;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2CategoriesDataStore extends OpenApiDataStore implements CategoriesDataStore<CategoryRequestModel> {

    private final OpenApi2CategoryService categoryService;
    /**
     * Holds the cloudMapper constructor argument; the mapper argument only goes to the superclass.
     */
    private final ApiToDataMapper<ListModel<Model>, OpenApi2CategoriesDataResponse> mapper;
    private final CacheableResponse cache;
    private final ListModel categories;
    private final String siteId;

    public OpenApi2CategoriesDataStore(
            @NonNull Context context,
            @NonNull String siteId,
            @NonNull CacheableResponse cache,
            @NonNull OpenApi2CategoryService categoryService,
            @NonNull OAuthManager oauthManager,
            @NonNull ApiToDataMapper cloudMapper,
            @NonNull ApiToDataMapper mapper,
            @NonNull ListModel categories) {
        super(context, oauthManager, mapper);
        this.categoryService = categoryService;
        this.mapper = cloudMapper;
        this.cache = cache;
        this.categories = categories;
        this.siteId = siteId;
    }

    @Override
    public ListModel<Model> fetchCategories(CategoryRequestModel model) throws RetrofitError, BadRequestException {
        // The cast relies on the cloud step returning a ListModel, as getCategoriesFromCloud does.
        return (ListModel<Model>) super.sendRequest(model);
    }

    @Override
    public Model getResponseFromCloud(@Nullable RequestModel requestModel) {
        return getCategoriesFromCloud((CategoryRequestModel) requestModel);
    }

    public ListModel<Model> getCategoriesFromCloud(@Nullable CategoryRequestModel model) {
        Boolean deleteOldData;
        ListModel<Model> response;

        // True for a null model or allCategories; otherwise the old cache is kept and the new
        // items are added to it.
        deleteOldData = model == null || model.allCategories;

        // The full site list is always fetched; parentId and categoryId filtering happens only in
        // the cache lookup below.
        OpenApi2CategoriesDataResponse dataResponse = categoryService.getAllCategories(siteId);

        // The mapped list may be the mapper's shared instance, which the next mapping call
        // refills.
        response = mapper.transform(dataResponse);

        if (deleteOldData)
            cache.clear();

        cache.putAll(response.getList());

        // Trace: parentId 12 takes the cache branch; parentId 0, allCategories true, categoryId 5
        // and shouldGetParents true also takes it; parentId 0, allCategories true, categoryId 0
        // returns the full mapped list.
        if (model != null && (model.parentId != 0 || !model.allCategories || (model.categoryId != 0 && model.shouldGetParents))) {
            // A new list on every call, so a list returned earlier keeps its items. A null cache
            // result leaves it empty.
            ListModel categories = new ListModel();
            List cacheData = cache.findAll(model);

            if (cacheData != null)
                categories.addAll(cacheData);

            response = categories;
        }

        return response;
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError e) {
        return parseBadRequest(e);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError e) {
        return (OpenApi2BadRequestResponse) e.getBodyAs(OpenApi2BadRequestResponse.class);
    }

}
