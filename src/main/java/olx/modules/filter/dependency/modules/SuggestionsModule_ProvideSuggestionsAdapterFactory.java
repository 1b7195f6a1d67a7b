/*
 * Supplies the suggestions list adapter through Dagger's Factory interface. It fetches the
 * Activity and the SuggestionsRepository from their Providers and calls
 * SuggestionsModule.provideSuggestionsAdapter. Nothing is cached here, so each get() yields a new
 * SuggestionsAdapter bound to the view_filter_suggestion_item layout.
 */
package olx.modules.filter.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.filter.domain.repository.SuggestionsRepository;
import olx.modules.filter.presentation.view.BaseArrayAdapter;

public final class SuggestionsModule_ProvideSuggestionsAdapterFactory implements Factory<BaseArrayAdapter> {
  private final SuggestionsModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<SuggestionsRepository> repositoryProvider;

  public SuggestionsModule_ProvideSuggestionsAdapterFactory(SuggestionsModule module, Provider<Activity> activityProvider, Provider<SuggestionsRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseArrayAdapter get() {  
    return provideSuggestionsAdapter();
  }

  /**
   * The Activity is resolved before the repository, matching the module's parameter order. A null
   * adapter from the module becomes an exception with the fixed message instead of reaching the
   * caller.
   */
  public BaseArrayAdapter provideSuggestionsAdapter() {  
    return Preconditions.checkNotNull(
        module.provideSuggestionsAdapter(activityProvider.get(), repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseArrayAdapter> create(SuggestionsModule module, Provider<Activity> activityProvider, Provider<SuggestionsRepository> repositoryProvider) {  
    return new SuggestionsModule_ProvideSuggestionsAdapterFactory(module, activityProvider, repositoryProvider);
  }
}
