/*
 * Abstract data source base that holds the SQLiteDatabase handed to its constructor, for
 * subclasses to use.
 */
package olx.data.databases;

import android.database.sqlite.SQLiteDatabase;

import olx.data.repository.datasource.DataSource;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

/**
 * Common class for SQLite based data sources.
 */
public abstract class SQLiteDataSource<T extends Model, E extends RequestModel>
        extends DataSource<T, E>
{

    /**
     * Set from the constructor without a null check; subclasses read it directly.
     */
    protected SQLiteDatabase database;

    public SQLiteDataSource(SQLiteDatabase database)
    {
        this.database = database;
    }

}
