package olx.modules.details;

public final class BuildConfig {
}
