package sea.olxsulley.dependency.modules.tracker;

import android.content.Context;

import com.solrarel.clm.jninja.ClientConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;

import sea.olxsulley.OlxIdUserManager;

/**
 * Supplies the jninja ClientConfig. On every get() it resolves a Context, a String preference and
 * an OlxIdUserManager from their providers and passes them to
 * OlxIdTrackerModule.provideClientConfig. The module combines them with its deviceId and testMode
 * into a new OlxIdNinjaConfig, and no instance is kept between calls.
 */
public final class OlxIdTrackerModule_ProvideClientConfigFactory implements Factory<ClientConfig> {
  private final OlxIdTrackerModule module;

  private final Provider<Context> contextProvider;

  /**
   * Feeds the module's appVersionCodePreference parameter. Any Preference<String> would compile
   * here, so the matching named binding must be the one passed in.
   */
  private final Provider<Preference<String>> preferenceProvider;

  private final Provider<OlxIdUserManager> userManagerProvider;

  public OlxIdTrackerModule_ProvideClientConfigFactory(OlxIdTrackerModule module, Provider<Context> contextProvider, Provider<Preference<String>> preferenceProvider, Provider<OlxIdUserManager> userManagerProvider)   {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override  
  public ClientConfig get() {  
    // Providers are read left to right, in the module method's parameter order. A null config
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideClientConfig(contextProvider.get(), preferenceProvider.get(), userManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClientConfig> create(OlxIdTrackerModule module, Provider<Context> contextProvider, Provider<Preference<String>> preferenceProvider, Provider<OlxIdUserManager> userManagerProvider) {  
    return new OlxIdTrackerModule_ProvideClientConfigFactory(module, contextProvider, preferenceProvider, userManagerProvider);
  }
}
