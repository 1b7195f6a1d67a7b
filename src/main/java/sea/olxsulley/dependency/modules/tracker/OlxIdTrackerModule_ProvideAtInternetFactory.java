/*
 * Supplies the AT Internet Tracker by taking a Context from its provider and calling
 * OlxIdTrackerModule.provideAtInternet, which builds a new Tracker and applies its configuration
 * map. Each get() repeats that work, because this class keeps no tracker between calls.
 */
package sea.olxsulley.dependency.modules.tracker;

import android.content.Context;

import com.atinternet.tracker.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OlxIdTrackerModule_ProvideAtInternetFactory implements Factory<Tracker> {
  private final OlxIdTrackerModule module;

  private final Provider<Context> contextProvider;

  public OlxIdTrackerModule_ProvideAtInternetFactory(OlxIdTrackerModule module, Provider<Context> contextProvider)   {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override  
  public Tracker get() {  
    return Preconditions.checkNotNull(
        module.provideAtInternet(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(OlxIdTrackerModule module, Provider<Context> contextProvider) {  
    return new OlxIdTrackerModule_ProvideAtInternetFactory(module, contextProvider);
  }
}
