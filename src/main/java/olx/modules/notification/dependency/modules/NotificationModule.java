/*
 * Supplies the notification data stack from one Context and one database name: an SQLite helper,
 * its writable database, a data source over it, a cache over that source, a data store factory,
 * the store it creates, a presenter, and the manager with its handlers. Each method takes the
 * previous method's result, so asking for the manager pulls in the whole chain. Every method is
 * application-scoped, so a component that caches these bindings shares one instance of each.
 */
package olx.modules.notification.dependency.modules;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStoreFactory;
import olx.modules.notification.data.NotificationHandler;
import olx.modules.notification.data.NotificationManager;
import olx.modules.notification.data.NotificationManagerImpl;
import olx.modules.notification.data.databases.NotificationDataSource;
import olx.modules.notification.data.databases.NotificationSQLiteDatabaseHelper;
import olx.modules.notification.data.datasource.NotificationDataStore;
import olx.modules.notification.data.datasource.NotificationDataStoreFactory;
import olx.modules.notification.data.repository.cache.NotificationCacheImpl;
import olx.modules.notification.presentation.presenters.NotificationPresenter;
import olx.presentation.dependency.ApplicationScope;

@dagger.Module
public class NotificationModule {
    /**
     * Used by the helper, the data store factory and the presenter, and held for as long as this
     * module lives.
     */
    private Context context;
    private String databaseName;

    public NotificationModule(Context context, String databaseName) {
        this.context = context;
        this.databaseName = databaseName;
    }

    @Provides @Named @ApplicationScope
    protected SQLiteOpenHelper provideDatabaseHelper() {
        return new NotificationSQLiteDatabaseHelper(context,databaseName,1);
    }

    @Provides @Named @ApplicationScope
    protected SQLiteDatabase provideDatabase(@Named SQLiteOpenHelper dbHelper) {
        // getWritableDatabase opens or creates the database and may run the helper's create or
        // upgrade step, so the first request here does disk work and can throw SQLiteException.
        return dbHelper.getWritableDatabase();
    }

    @Provides @Named @ApplicationScope
    protected DataSource provideDataSource(@Named SQLiteDatabase database) {
        return new NotificationDataSource(database);
    }

    @Provides @Named @ApplicationScope
    protected CacheableResponse provideCacheableResponse(@Named DataSource dataSource) {
        return new NotificationCacheImpl(dataSource);
    }

    @Provides @Named @ApplicationScope
    protected DataStoreFactory provideDataStoreFactory(@Named CacheableResponse cacheableResponse) {
        return new NotificationDataStoreFactory(context, cacheableResponse);
    }

    @Provides @Named @ApplicationScope
    protected NotificationDataStore provideNotificationDataStore(@Named DataStoreFactory dataStoreFactory) {
        // The cast requires create() to return a NotificationDataStore; any other type throws
        // ClassCastException when the store is first requested.
        return (NotificationDataStore) dataStoreFactory.create();
    }

    @Provides @Named @ApplicationScope
    protected NotificationPresenter provideNotificationPresenter(@Named NotificationDataStore dataStore) {
        return new NotificationPresenter(context,dataStore);
    }

    @Provides @Named @ApplicationScope
    protected NotificationManager provideNotificationManager(@Named NotificationPresenter notificationPresenter,
            @Named NotificationHandler[] notificationHandlers) {
        // The handler array is passed on as received, with no copy.
        return new NotificationManagerImpl(notificationPresenter, notificationHandlers);
    }
}
