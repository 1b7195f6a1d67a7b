package olx.presentation;

import olx.presentation.dependency.components.AppComponent;

/**
 * Application contract that builds the dependency graph and exposes AppComponent, which
 * BaseActivity casts the application to.
 */
public interface InjectableApplication {
    void initInjector();

    AppComponent getComponent();
}
