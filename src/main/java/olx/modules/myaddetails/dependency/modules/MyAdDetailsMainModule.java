/*
 * Holds app-wide settings (context, API version, cache expiry) and turns them into bindings: the
 * two settings themselves, a service created from an injected RestAdapter, four response mappers,
 * and an SQLite helper plus the writable database it opens. The constructor's values flow into
 * getApiVersion and getCacheExpireInSeconds, which feed createDatabaseHelper, whose helper in turn
 * feeds createDatabase. The three leaf mappers are combined by createAdDetailDataMapper into one
 * ad mapper.
 */
package olx.modules.myaddetails.dependency.modules;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.Provides;

import javax.inject.Named;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myaddetails.data.contract.OpenApi2DetailsService;
import olx.modules.myaddetails.data.database.MyAdDetailsSQLiteDatabaseHelper;
import olx.modules.myaddetails.data.datasource.openapi2.myaddetails.OpenApi2AdDataMapper;
import olx.modules.myaddetails.data.datasource.openapi2.myaddetails.params.OpenApi2ParamDataMapper;
import olx.modules.myaddetails.data.datasource.openapi2.myaddetails.photos.OpenApi2PhotoDataMapper;
import olx.modules.myaddetails.data.datasource.openapi2.myaddetails.promotion.OpenApi2PromotionsDataMapper;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
public class MyAdDetailsMainModule {
    private final Context context;
    private final String apiVersion;
    private int cacheExpireInSeconds;
    public MyAdDetailsMainModule(Context context, String apiVersion, int cacheExpireInSeconds) {
        this.context = context;
        this.apiVersion = apiVersion;
        this.cacheExpireInSeconds = cacheExpireInSeconds;
    }

    @Provides
    @Named
    @ApplicationScope
    protected int getCacheExpireInSeconds(){
        return cacheExpireInSeconds;
    }

    @Provides
    @Named
    @ApplicationScope
    protected String getApiVersion(){
        return apiVersion;
    }

    /**
     * This method is unscoped, so each request asks the adapter for a new service object.
     * Retrofit's create returns a proxy implementing the OpenApi2DetailsService interface.
     */
    @Provides
    @Named
    protected OpenApi2DetailsService createDetailsService(@Named RestAdapter serviceAdapter){
        return serviceAdapter.create(OpenApi2DetailsService.class);
    }

    @Provides
    @Named
    protected ApiToDataMapper createParamDataMapper(){
        return new OpenApi2ParamDataMapper();
    }

    @Provides
    @Named
    protected ApiToDataMapper createPromotionDataMapper(){
        return new OpenApi2PromotionsDataMapper();
    }

    @Provides
    @Named
    protected ApiToDataMapper createPhotoDataMapper(){
        return new OpenApi2PhotoDataMapper();
    }

    /**
     * The arguments go straight to OpenApi2AdDataMapper in the order param, promotion, then photo
     * mapper. Being unscoped, each request builds a new composite.
     */
    @Provides
    @Named
    protected ApiToDataMapper createAdDetailDataMapper( @Named ApiToDataMapper paramDataMapper,  @Named ApiToDataMapper promotionDataMapper,  @Named ApiToDataMapper photoDataMapper){
        return new OpenApi2AdDataMapper(paramDataMapper, promotionDataMapper, photoDataMapper);
    }

    /**
     * The helper also gets the context stored at construction. Under application scope, one helper
     * is kept for the component's lifetime.
     */
    @Provides
    @Named
    @ApplicationScope
    protected SQLiteOpenHelper createDatabaseHelper(@Named String apiVersion, @Named int cacheExpireInSeconds){
        return new MyAdDetailsSQLiteDatabaseHelper(context, apiVersion, cacheExpireInSeconds);
    }

    @Provides
    @Named
    @ApplicationScope
    public SQLiteDatabase createDatabase(@Named SQLiteOpenHelper myAdDetailsSQLiteDatabaseHelper){
        // getWritableDatabase opens or creates the database file and may run the helper's create
        // or upgrade callbacks, so the first call can block on disk work. Under application scope
        // the opened database is then reused.
        return myAdDetailsSQLiteDatabaseHelper.getWritableDatabase();
    }
}
