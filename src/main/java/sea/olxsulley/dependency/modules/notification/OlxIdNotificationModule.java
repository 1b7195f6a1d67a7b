/*
 * Builds the notification stack as a chain in which each provider consumes the previous one's
 * result. The stored context and database name make a SQLite helper, which yields a writable
 * database. That database is wrapped by a data source, then a cache, then a data store factory,
 * and finally the data store that factory creates. A presenter sits over the store, and the
 * manager pairs the presenter with a handler array. Bindings up to the data store carry the
 * application scope; the presenter and manager carry none.
 */
package sea.olxsulley.dependency.modules.notification;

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
import olx.modules.notification.data.databases.NotificationDataSource;
import olx.modules.notification.data.databases.NotificationSQLiteDatabaseHelper;
import olx.modules.notification.data.datasource.NotificationDataStore;
import olx.modules.notification.data.datasource.NotificationDataStoreFactory;
import olx.modules.notification.data.repository.cache.NotificationCacheImpl;
import olx.modules.notification.presentation.presenters.NotificationPresenter;
import olx.presentation.dependency.ApplicationScope;

import sea.olxsulley.notification.presenter.OlxIdNotificationManagerImpl;

@dagger.Module
public class OlxIdNotificationModule {

    private final Context context;
    private final String databaseName;

    public OlxIdNotificationModule(Context context, String databaseName) {
        this.context = context;
        this.databaseName = databaseName;
    }

    @Provides @ApplicationScope @Named
    protected SQLiteOpenHelper provideDatabaseHelper() {
        // Version 1 is passed alongside the database name given at construction. The same stored
        // context is reused by the data store factory and the presenter.
        return new NotificationSQLiteDatabaseHelper(this.context, this.databaseName, 1);
    }

    @Provides @ApplicationScope @Named
    protected SQLiteDatabase provideDatabase(@Named SQLiteOpenHelper sqLiteOpenHelper) {
        // getWritableDatabase opens or creates the database file and can throw SQLiteException if
        // that fails, so resolving this binding may do disk work.
        return sqLiteOpenHelper.getWritableDatabase();
    }

    @Provides @ApplicationScope @Named
    protected DataSource provideDataSource(@Named SQLiteDatabase database) {
        return new NotificationDataSource(database);
    }

    @Provides @ApplicationScope @Named
    protected CacheableResponse provideCacheableResponse(@Named DataSource dataSource) {
        return new NotificationCacheImpl(dataSource);
    }

    @Provides @ApplicationScope @Named
    protected DataStoreFactory provideNotificationDataStoreFactory(@Named CacheableResponse cacheableResponse) {
        return new NotificationDataStoreFactory(this.context, cacheableResponse);
    }

    @Provides @ApplicationScope @Named
    protected NotificationDataStore provideNotificationDataStore(@Named DataStoreFactory notificationDataStoreFactory) {
        // The cast assumes create() returns a NotificationDataStore; any other type fails here
        // with ClassCastException.
        return (NotificationDataStore)notificationDataStoreFactory.create();
    }

    @Provides @Named
    protected NotificationPresenter provideNotificationPresenter(@Named NotificationDataStore notificationDataStore) {
        return new NotificationPresenter(this.context, notificationDataStore);
    }

    @Provides @Named
    protected NotificationManager provideNotificationManager(@Named NotificationPresenter notificationPresenter, @Named NotificationHandler[] notificationHandlers) {
        return new OlxIdNotificationManagerImpl(notificationPresenter, notificationHandlers);
    }

}
