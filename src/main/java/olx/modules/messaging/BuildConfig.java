package olx.modules.messaging;

public final class BuildConfig {
}
