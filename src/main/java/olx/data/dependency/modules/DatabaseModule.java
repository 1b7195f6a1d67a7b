/*
 * Dagger module that hands out the database name and version given to its constructor, unchanged,
 * to whatever injects them.
 */
package olx.data.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class DatabaseModule
{

    private String databaseName;

    private int databaseVersion;

    /**
     * No checks are made: a null name or any int version is stored as given.
     */
    public DatabaseModule(String databaseName, int databaseVersion)
    {
        this.databaseName = databaseName;
        this.databaseVersion = databaseVersion;
    }

    @Provides
    @Named
    public String getDatabaseName()
    {
        return databaseName;
    }

    @Provides
    @Named
    public int getDatabaseVersion()
    {
        return databaseVersion;
    }

}
