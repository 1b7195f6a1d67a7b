/*
 * Supplies a Google Analytics Tracker by taking a Context from its provider and calling
 * OlxIdTrackerModule.provideGATracker. That method sets the GoogleAnalytics instance's dry-run
 * flag from testMode and asks it for a tracker. Nothing is cached here, so each get() repeats
 * those steps.
 */
package sea.olxsulley.dependency.modules.tracker;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OlxIdTrackerModule_ProvideGATrackerFactory implements Factory<Tracker> {
  private final OlxIdTrackerModule module;

  private final Provider<Context> contextProvider;

  public OlxIdTrackerModule_ProvideGATrackerFactory(OlxIdTrackerModule module, Provider<Context> contextProvider)   {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override  
  public Tracker get() {  
    return Preconditions.checkNotNull(
        module.provideGATracker(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(OlxIdTrackerModule module, Provider<Context> contextProvider) {  
    return new OlxIdTrackerModule_ProvideGATrackerFactory(module, contextProvider);
  }
}
