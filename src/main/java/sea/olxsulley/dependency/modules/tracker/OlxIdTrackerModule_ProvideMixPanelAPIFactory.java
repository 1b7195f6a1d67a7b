/*
 * Supplies the MixpanelAPI by taking a Context from its provider and calling
 * OlxIdTrackerModule.provideMixPanelAPI, which picks one of two tokens from testMode and asks
 * MixpanelAPI.getInstance for the matching client. The class holds nothing but the module and the
 * provider, and a null result throws NullPointerException.
 */
package sea.olxsulley.dependency.modules.tracker;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OlxIdTrackerModule_ProvideMixPanelAPIFactory implements Factory<MixpanelAPI> {
  private final OlxIdTrackerModule module;

  private final Provider<Context> contextProvider;

  public OlxIdTrackerModule_ProvideMixPanelAPIFactory(OlxIdTrackerModule module, Provider<Context> contextProvider)   {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override  
  public MixpanelAPI get() {  
    return Preconditions.checkNotNull(
        module.provideMixPanelAPI(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MixpanelAPI> create(OlxIdTrackerModule module, Provider<Context> contextProvider) {  
    return new OlxIdTrackerModule_ProvideMixPanelAPIFactory(module, contextProvider);
  }
}
