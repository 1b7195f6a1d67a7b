/*
 * Dagger factory that builds a new OpenApi2CategoryDataMapper on every get, taking the language
 * preference from its provider at that moment.
 */
package olx.modules.category.data.datasource.openapi2.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.data.preferences.Preference;

public final class OpenApi2CategoryDataMapper_Factory implements Factory<OpenApi2CategoryDataMapper> {
  private final Provider<Preference<String>> preferenceProvider;

  public OpenApi2CategoryDataMapper_Factory(Provider<Preference<String>> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override public OpenApi2CategoryDataMapper get() {
      return createMapper();
  }

  /**
   * Nothing is cached here, so two calls return two separate mappers.
   */
  public OpenApi2CategoryDataMapper createMapper() {
    return new OpenApi2CategoryDataMapper(
        preferenceProvider.get()
    );
  }
}
