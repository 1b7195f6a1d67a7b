/*
 * Builds the app-wide object graph from an AppModule and an OlxIdAppModule. Builder collects both
 * modules, build() rejects a missing one, and the constructor wires the providers once in
 * initialize(). Callers then read the context, activity callback and database helper, or inject a
 * BaseActivity, through the OlxIdAppComponent methods. Only the database helper is cached, so
 * repeated calls return the same helper, while the context and callback go back to AppModule's
 * factories on each call.
 */
package sea.olxsulley.dependency.components;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity;
import olx.presentation.BaseActivity_MembersInjector;
import olx.presentation.dependency.modules.AppModule;
import olx.presentation.dependency.modules.AppModule_ProvideActivityCallbacksFactory;
import olx.presentation.dependency.modules.AppModule_ProvideAppContextFactory;

import sea.olxsulley.dependency.modules.OlxIdAppModule;
import sea.olxsulley.dependency.modules.OlxIdAppModule_ProvideDatabaseHelperFactory;

public final class DaggerOlxIdAppComponent implements OlxIdAppComponent {
  private Provider<ActivityCallback> activityCallbackProvider;

  private MembersInjector<BaseActivity> baseActivityInjector;

  private Provider<Context> appContextProvider;

  private Provider<SQLiteOpenHelper> databaseHelperProvider;

  private DaggerOlxIdAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order matters: the database helper factory receives appContextProvider, so that
   * field must be set first. A provider passed before its field is assigned would be captured as
   * null.
   */
  private void initialize(final Builder builder) {

    this.activityCallbackProvider =
        AppModule_ProvideActivityCallbacksFactory.create(builder.appModule);

    this.baseActivityInjector = BaseActivity_MembersInjector.create(activityCallbackProvider);

    this.appContextProvider = AppModule_ProvideAppContextFactory.create(builder.appModule);

    // DoubleCheck keeps the first helper it gets, so getDatabaseHelper() returns one shared
    // SQLiteOpenHelper for the life of this component.
    this.databaseHelperProvider =
        DoubleCheck.provider(
            OlxIdAppModule_ProvideDatabaseHelperFactory.create(
                builder.olxIdAppModule, appContextProvider));
  }

  @Override
  public void injectBaseActivity(BaseActivity baseActivity) {
    baseActivityInjector.injectMembers(baseActivity);
  }

  @Override
  public Context getAppContext() {
    return appContextProvider.get();
  }

  @Override
  public ActivityCallback getActivityCallback() {
    return activityCallbackProvider.get();
  }

  @Override
  public SQLiteOpenHelper getDatabaseHelper() {
    return databaseHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private OlxIdAppModule olxIdAppModule;

    private Builder() {}

    /**
     * Both modules are required. A missing one fails here with an IllegalStateException that names
     * the module class, rather than later during a lookup.
     */
    public OlxIdAppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(
            AppModule.class.getCanonicalName() + " must be set");
      }
      if (olxIdAppModule == null) {
        throw new IllegalStateException(
            OlxIdAppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOlxIdAppComponent(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a null module never reaches build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setOlxIdAppModule(OlxIdAppModule olxIdAppModule) {
      this.olxIdAppModule = Preconditions.checkNotNull(olxIdAppModule);
      return this;
    }
  }
}
