package olx.modules.favorites;

public final class BuildConfig {
}
