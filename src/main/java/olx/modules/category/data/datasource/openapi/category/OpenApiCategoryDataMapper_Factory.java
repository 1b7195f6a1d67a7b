/*
 * Dagger factory for OpenApiCategoryDataMapper. Each get builds a new mapper and pulls the
 * language preference from its provider at that moment. create wraps the provider without building
 * anything.
 */
package olx.modules.category.data.datasource.openapi.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.data.preferences.Preference;

public final class OpenApiCategoryDataMapper_Factory
    implements Factory<OpenApiCategoryDataMapper> {

  private Provider<Preference<String>> languageProvider;

  public OpenApiCategoryDataMapper_Factory(Provider<Preference<String>> languageProvider) {
    // The null check applies only when assertions are enabled.
    assert languageProvider != null;
    this.languageProvider = languageProvider;
  }

  @Override public OpenApiCategoryDataMapper get() {
    return newOpenApiCategoryDataMapper();
  }

  public OpenApiCategoryDataMapper newOpenApiCategoryDataMapper() {
    return new OpenApiCategoryDataMapper(languageProvider.get());
  }

  public static Factory<OpenApiCategoryDataMapper> create(Provider<Preference<String>> languageProvider) {
    return new OpenApiCategoryDataMapper_Factory(languageProvider);
  }
}
