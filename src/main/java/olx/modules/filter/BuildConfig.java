package olx.modules.filter;

public final class BuildConfig {
}
