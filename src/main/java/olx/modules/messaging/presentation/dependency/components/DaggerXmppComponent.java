/*
 * Implements XmppComponent. A Builder first collects an XmppModule and an AppComponent, and build
 * refuses to proceed while either is missing. The constructor then wires a provider from the
 * module's config factory, and xmppConfig reads from that provider on every call.
 */
package olx.modules.messaging.presentation.dependency.components;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.presentation.dependency.modules.XmppModule;
import olx.modules.messaging.presentation.dependency.modules.XmppModule_ProvideXmppConfigFactory;
import olx.modules.xmpp.presentation.XmppConfig;
import olx.presentation.dependency.components.AppComponent;

public final class DaggerXmppComponent implements XmppComponent {
  private Provider<XmppConfig> xmppConfig;

  private DaggerXmppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // No caching wrapper is added here, so whether repeated xmppConfig calls share one instance
    // depends on the factory itself.
    this.xmppConfig = XmppModule_ProvideXmppConfigFactory.create(builder.xmppModule);
  }

  @Override
  public XmppConfig xmppConfig() {
    return xmppConfig.get();
  }

  public static final class Builder {
    private XmppModule xmppModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called first; otherwise this throws IllegalStateException naming the
     * missing type.
     */
    public XmppComponent build() {
      if (xmppModule == null) {
        throw new IllegalStateException(XmppModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerXmppComponent(this);
    }

    public Builder xmppModule(XmppModule xmppModule) {
      // checkNotNull throws at once on null, so a null module fails here rather than later at
      // build.
      this.xmppModule = Preconditions.checkNotNull(xmppModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately, in the same way as for the module.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
