/*
 * Supplies the category feature's settings and services to a Dagger object graph. A caller fills
 * in a Builder, `build()` copies its values into the module through the private constructor, and
 * the `@Provides` methods then hand them out. The cache expiry, API version, new category version
 * and offline resource come straight from those copied fields. The stored category version, the
 * two REST service proxies and the database are derived from other bindings that the graph passes
 * in as parameters.
 */
package sea.olxsulley.dependency.modules.category;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.modules.category.data.contract.OpenApi2CategoryService;
import olx.modules.category.data.contract.OpenApiCategoryService;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@Module
public class OlxIdCategoryModule
{
  private final Context context;
  private final int cacheExpireInSeconds;
  private final String categoryApiVersion;
  private final int newCategoryVersion;
  private final String databaseName;
  private int offlineCategoryResource;

  /**
   * Private, so `Builder.build()` is the only way to create a module. The settings are read once
   * here, so later Builder changes do not reach a module that already exists.
   */
  private OlxIdCategoryModule(Builder builder)
  {
    this.context = builder.context;
    this.cacheExpireInSeconds = builder.cacheExpireInSeconds;
    this.categoryApiVersion = builder.categoryApiVersion;
    // An unset offline resource falls back to 0
    this.offlineCategoryResource = builder.offlineCategoryResource != null ? builder.offlineCategoryResource : 0;
    this.newCategoryVersion = builder.newCategoryVersion;
    this.databaseName = builder.databaseName;
  }

  @Provides
  @Named
  @ApplicationScope
  Preference<Integer> provideCurrentCategoryVersion(@Named OlxSharedPreferences olxSharedPreferences)
  {
    // Reads the integer preference under `prefs.categoryVersion`, with 0 as the default when
    // nothing has been stored under that key.
    return olxSharedPreferences.integerPreference("prefs.categoryVersion", 0);
  }

  @Provides
  @Named
  @ApplicationScope
  protected int provideNewCategoryVersion()
  {
    return newCategoryVersion;
  }

  @Provides
  @Named
  @ApplicationScope
  protected String provideCategoryApiVersion()
  {
    return categoryApiVersion;
  }

  @Provides
  @Named
  @ApplicationScope
  protected int provideCacheExpireInSeconds()
  {
    return cacheExpireInSeconds;
  }

  @Provides
  @Named
  @ApplicationScope
  protected OpenApiCategoryService provideCategoryService(@Named RestAdapter restAdapter)
  {
    // Retrofit's `create` builds a proxy that implements the interface's annotated methods over
    // the given adapter. Each call of this method makes a new proxy.
    return restAdapter.create(OpenApiCategoryService.class);
  }

  @Provides
  @Named
  @ApplicationScope
  protected OpenApi2CategoryService provideOpenApiCategoryService(@Named RestAdapter restAdapter)
  {
    return restAdapter.create(OpenApi2CategoryService.class);
  }

  @Provides
  @Named
  @ApplicationScope
  protected SQLiteDatabase provideDatabase(@Named SQLiteOpenHelper dbHelper)
  {
    // Opens the database, creating or upgrading it through the helper when needed. Android throws
    // `SQLiteException` if it cannot be opened for writing, and that exception propagates to
    // whoever asked for the binding.
    return dbHelper.getWritableDatabase();
  }

  @Provides
  @Named
  @ApplicationScope
  protected ObjectMapper provideObjectMapper()
  {
    // A new mapper with Jackson's default configuration is built on every call.
    return new ObjectMapper();
  }

  @Provides
  @Named
  @ApplicationScope
  protected int provideOfflineCategoryResource()
  {
    // Returns the configured resource id, or 0 when none was set. For example, if
    // `setOfflineCategoryResource` was never called, the Builder field stays null, the constructor
    // stores 0, and this method returns 0.
    if (offlineCategoryResource != 0)
    {
      return offlineCategoryResource;
    }
    return 0;
  }

  /**
   * Only the Context is required up front. Unset ints stay 0, `categoryApiVersion` stays null and
   * `databaseName` defaults to `category.db`. Each setter returns the builder so calls can be
   * chained.
   */
  public static final class Builder
  {
    private Context context;
    private int cacheExpireInSeconds;
    private String categoryApiVersion;
    /**
     * Boxed, so that "not set" (null) differs from an explicit value. The module's constructor
     * turns null into 0.
     */
    private Integer offlineCategoryResource;
    private int newCategoryVersion;
    private String databaseName = "category.db";

    public Builder(Context context)
    {
      this.context = context;
    }

    public Builder setCacheExpireInSeconds(int cacheExpireInSeconds)
    {
      this.cacheExpireInSeconds = cacheExpireInSeconds;
      return this;
    }

    /**
     * If this is never called, the module holds null. The API-version factory then throws
     * `NullPointerException` on `get()`.
     */
    public Builder setCategoryApiVersion(String categoryApiVersion)
    {
      this.categoryApiVersion = categoryApiVersion;
      return this;
    }

    public Builder setOfflineCategoryResource(Integer offlineCategoryResource)
    {
      this.offlineCategoryResource = offlineCategoryResource;
      return this;
    }

    public Builder setNewCategoryVersion(int newCategoryVersion)
    {
      this.newCategoryVersion = newCategoryVersion;
      return this;
    }

    public Builder setDatabaseName(String name)
    {
      this.databaseName = name;
      return this;
    }

    /**
     * Each call creates a separate module from the builder's current values.
     */
    public OlxIdCategoryModule build()
    {
      return new OlxIdCategoryModule(this);
    }
  }
}
