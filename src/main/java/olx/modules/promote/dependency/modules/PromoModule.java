/*
 * Dagger module that exposes the promote feature's settings and shared infrastructure. It returns
 * the API version and cache expiry given to its constructor, and a Retrofit-created
 * OlxPromoteAdsService. It also opens an SQLite database through a PromoItemsSQLiteDatabaseHelper
 * built from the Context and database name. provideDatabase depends on the helper from
 * provideOpenHelper.
 */
package olx.modules.promote.dependency.modules;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.promote.data.cache.PromoItemsSQLiteDatabaseHelper;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
public class PromoModule {

    private final Context context;
    private final String apiVersion;
    private int cacheExpireInSeconds;
    private final String databaseName;

    public PromoModule(final Context context, final String apiVersion, final String databaseName, final int cacheExpireInSeconds){
        this.context = context;
        this.apiVersion = apiVersion;
        this.cacheExpireInSeconds = cacheExpireInSeconds;
        this.databaseName = databaseName;
    }

    @Provides
    @Named
    @ApplicationScope
    public OlxPromoteAdsService provideService(@Named final RestAdapter adapter) {
        // Retrofit's RestAdapter.create returns an implementation of the service interface backed
        // by that adapter.
        return adapter.create(OlxPromoteAdsService.class);
    }

    @Provides
    @Named
    @ApplicationScope
    protected String providePromoApiVersion(){
        return apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    protected int provideCacheExpireInSeconds(){
        return cacheExpireInSeconds;
    }

    @Provides
    @Named
    public SQLiteDatabase provideDatabase(@Named final SQLiteOpenHelper sqLiteOpenHelper){
        // getWritableDatabase opens the database, creating it if needed, on the calling thread, so
        // the first injection does disk work.
        return sqLiteOpenHelper.getWritableDatabase();
    }

    @Provides
    @Named
    protected SQLiteOpenHelper provideOpenHelper(){
        return new PromoItemsSQLiteDatabaseHelper(context, databaseName, 2);
    }
}
