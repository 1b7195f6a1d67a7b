/*
 * Holds application-wide settings given at construction (context, API version, database name and
 * cache expiry) and exposes them alongside the Retrofit service, three part mappers, a composite
 * ad mapper, and the SQLite helper and database. The database is obtained from the helper, and the
 * composite mapper is built from the param, promotion and photo mappers, so those must resolve
 * first.
 */
package olx.modules.details.dependency.modules;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.Provides;

import javax.inject.Named;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.details.data.contract.OpenApi2DetailsService;
import olx.modules.details.data.database.AdDetailsSQLiteDatabaseHelper;
import olx.modules.details.data.datasource.openapi2.ad.OpenApi2AdDataMapper;
import olx.modules.details.data.datasource.openapi2.ad.params.OpenApi2ParamDataMapper;
import olx.modules.details.data.datasource.openapi2.ad.photos.OpenApi2PhotoDataMapper;
import olx.modules.details.data.datasource.openapi2.ad.promotion.OpenApi2PromotionsDataMapper;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

/**
 * AdDetails's PerApplication dependency module.
 */
@dagger.Module
public class AdDetailsMainModule
{
    private int cacheExpireSeconds;

    private final Context context;

    private final String databaseName;

    private final String apiVersion;

    /**
     * Values are stored without any check, so a null context or database name only shows up when
     * the helper is built.
     */
    public AdDetailsMainModule(Context context, String apiVersion, String databaseName, int cacheExpireSeconds)
    {
        this.context = context;
        this.apiVersion = apiVersion;
        this.cacheExpireSeconds = cacheExpireSeconds;
        this.databaseName = databaseName;
    }

    @ApplicationScope @Named @Provides
    protected int provideCacheExpireInSeconds()
    {
        return cacheExpireSeconds;
    }

    @ApplicationScope @Named @Provides
    protected String provideApiVersion()
    {
        return apiVersion;
    }

    /**
     * Each call asks the adapter for a new implementation of the service interface.
     */
    @Named @Provides
    protected OpenApi2DetailsService provideAdDetailsService(@Named RestAdapter restAdapter)
    {
        return restAdapter.create(OpenApi2DetailsService.class);
    }

    @Named @Provides
    protected ApiToDataMapper provideParamDataMapper()
    {
        return new OpenApi2ParamDataMapper();
    }

    @Named @Provides
    protected ApiToDataMapper providePromotionDataMapper()
    {
        return new OpenApi2PromotionsDataMapper();
    }

    @Named @Provides
    protected ApiToDataMapper providePhotoDataMapper()
    {
        return new OpenApi2PhotoDataMapper();
    }

    /**
     * The three mappers go to OpenApi2AdDataMapper in the order param, promotion, photo.
     */
    @Named @Provides
    protected ApiToDataMapper provideOpenApi2AdDetailDataMapper(
        @Named ApiToDataMapper paramDataMapper,
        @Named ApiToDataMapper promotionDataMapper,
        @Named ApiToDataMapper photoDataMapper)
    {
        return new OpenApi2AdDataMapper(paramDataMapper, promotionDataMapper, photoDataMapper);
    }

    @ApplicationScope @Named @Provides
    protected SQLiteOpenHelper provideDatabaseHelper()
    {
        return new AdDetailsSQLiteDatabaseHelper(context, databaseName, 2);
    }

    /**
     * getWritableDatabase opens the database through the helper, creating or upgrading it when
     * needed, and throws SQLiteException if it cannot be opened for writing.
     */
    @Named @ApplicationScope @Provides
    public SQLiteDatabase provideDatabase(@Named SQLiteOpenHelper helper)
    {
        return helper.getWritableDatabase();
    }
}
